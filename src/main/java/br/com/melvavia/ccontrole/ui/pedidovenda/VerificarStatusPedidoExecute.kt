package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Suspends until f completes; each emitted Resource goes, in order, to one
 * VerificarStatusPedidoCollector.
 */
suspend fun <T> verificarStatusPedidoExecute(
    f: Flow<Resource<T>>,
    model: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    isSuccess: (Boolean) -> Unit
) = f.collect(
   VerificarStatusPedidoCollector(
        model = model,
        onError = onError,
        onLoading = onLoading,
        onMessage = onMessage,
        isSuccess = isSuccess
    )
)
