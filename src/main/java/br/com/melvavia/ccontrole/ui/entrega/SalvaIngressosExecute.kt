/*
 * Collects the given flow with a SalvaIngressosCollector, passing along the BaseViewModel, the
 * optional error, loading and message hooks, the EntregaViewModel whose delivery receives the
 * saved products, and the callback; collectFlow suspends and returns only when the flow finishes.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.flow.Flow

internal class SalvaIngressosExecute<T>(
    private val flow: Flow<Resource<T>>,
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val entregaViewModel: EntregaViewModel,
    private val callback: (Boolean, Any?) -> Unit
) {
    suspend fun collectFlow() {
        flow.collect(
            SalvaIngressosCollector(
                baseViewModel,
                onError,
                onLoading,
                onMessage,
                entregaViewModel,
                callback
            )
        )
    }
}
