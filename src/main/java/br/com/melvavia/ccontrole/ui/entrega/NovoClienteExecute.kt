/*
 * Collects the given flow with an EntregaViewModelNovoClienteCollector, which replaces
 * entregaViewModel.clienteList with the returned Cliente and signals callback(true); the call
 * suspends until the flow completes.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

suspend fun <T> EntregaViewModel.novoClienteExecute(
    flow: Flow<Resource<T>>,
    model: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    entregaViewModel: EntregaViewModel,
    callback: (result: Boolean) -> Unit
) {
    flow.collect(
        EntregaViewModelNovoClienteCollector<T>(
            model,
            onError,
            onLoading,
            onMessage,
            entregaViewModel,
            callback
        )
    )
}
