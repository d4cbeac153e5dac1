/*
 * Suspends while a SalvarPedidoCollector consumes the whole flow; callers can pass only isSuccess
 * when the model updates are enough, since the other callbacks default to null.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

suspend fun <T> salvarPedidoExecute(
    f: Flow<Resource<T>>,
    model: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    isSuccess: (Boolean) -> Unit
) = f.collect(
   SalvarPedidoCollector(
        model = model,
        onError = onError,
        onLoading = onLoading,
        onMessage = onMessage,
        isSuccess = isSuccess
    )
)
