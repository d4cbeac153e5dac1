/*
 * Collects the given flow with an EntregaViewModelListaEntregasCollector, so the entregas list and
 * the status fields update as emissions arrive; it returns only when the flow ends.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

suspend fun <T> EntregaViewModel.listaEntregasExecute(
    flow: Flow<Resource<T>>,
    model: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    entregaViewModel: EntregaViewModel
) {
    flow.collect(
        EntregaViewModelListaEntregasCollector<T>(
            model,
            onError,
            onLoading,
            onMessage,
            entregaViewModel
        )
    )
}
