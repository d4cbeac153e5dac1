package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

// Collects the flow, routing each resource state to the view model and the callbacks.
suspend fun <T> mesaViewModelEntra(
    entity: Flow<Resource<T>>,
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((mensagem: String) -> Unit)? = null,
    viewModel: MesaViewModel
) {
    // Suspends until the flow finishes. A throw inside the collector stops collection and
    // propagates to this caller.
    entity.collect(
        MesaViewModelEntraCollector(baseViewModel, onError, onLoading, onMessage, viewModel)
    )
}
