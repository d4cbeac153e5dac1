package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

// Collects the flow, routing each resource state to the view model and the callbacks.
suspend fun <T> mesaViewModelClienteProdutos(
    entity: Flow<Resource<T>>,
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((mensagem: String) -> Unit)? = null,
    callback: (ok: Boolean, lista: List<*>) -> Unit
) {
    // Suspends until the flow completes. An exception from the collector, such as a failed cast on
    // Success, reaches the caller.
    entity.collect(
        MesaViewModelClienteProdutosCollector(baseViewModel, onError, onLoading, onMessage, callback)
    )
}
