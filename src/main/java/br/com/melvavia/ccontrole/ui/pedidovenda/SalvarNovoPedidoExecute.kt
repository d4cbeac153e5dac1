/*
 * Feeds every emission of a Resource flow into a SalvarNovoPedidoCollector built from the given
 * models and callbacks, and suspends until the flow completes.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Names cross over here: model becomes the collector's viewModel, viewModel becomes
 * pedidoViewModel, and isSuccess becomes onSuccess.
 */
suspend fun <T> salvarNovoPedidoExecute(
    f: Flow<Resource<T>>,
    model: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    viewModel: PedidoVendaViewModel,
    isSuccess: (Boolean) -> Unit
) = f.collect(
   SalvarNovoPedidoCollector(
        viewModel = model,
        onError = onError,
        onLoading = onLoading,
        onMessage = onMessage,
        pedidoViewModel = viewModel,
        onSuccess = isSuccess
    )
)
