package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

// Collects the flow, routing each resource state to the view model and the callbacks.
suspend fun <T> mesaViewModelConta(
    entity: Flow<Resource<T>>,
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((mensagem: String) -> Unit)? = null,
    viewModel: MesaViewModel
) {
    // Returns only when the flow completes. An exception thrown while emitting ends collection and
    // is rethrown here.
    entity.collect(
        MesaViewModelContaCollector(baseViewModel, onError, onLoading, onMessage, viewModel)
    )
}
