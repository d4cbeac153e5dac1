package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

// Collects the flow, routing each resource state to the view model and the callbacks.
suspend fun <T> mesaViewModelEnviarEmail(
    entity: Flow<Resource<T>>,
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((mensagem: String) -> Unit)? = null,
    callback: (mensagem: String) -> Unit
) {
    // Blocks the coroutine until the flow completes. An exception from emitting, such as a failed
    // cast, propagates from here.
    entity.collect(
        MesaViewModelEnviarEmailCollector(baseViewModel, onError, onLoading, onMessage, callback)
    )
}
