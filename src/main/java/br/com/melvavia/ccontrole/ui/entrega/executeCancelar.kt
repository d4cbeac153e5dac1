/*
 * Collects the cancellation flow to completion through EntregaViewModelCancelarCollector, so the
 * callback receives true once for each successful emission.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.flow.Flow

suspend fun <T> executeCancelar(
    execute: Flow<Resource<T>>,
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)?,
    onLoading: (() -> Unit)?,
    onMessage: ((String?) -> Unit)?,
    callback: (Any?) -> Unit
) {
    // Nothing here catches exceptions, so failures propagate to the caller.
    execute.collect(EntregaViewModelCancelarCollector(baseViewModel, onError, onLoading, onMessage, callback))
}
