/*
 * Wraps a Resource flow and collects it with a fresh MesaViewModelNomeClienteCollector, so each
 * Success updates acaoMesa.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

class MesaViewModelNomeClienteExecute<T>(
    private val flow: Flow<Resource<T>>,
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val mesaViewModel: MesaViewModel
) {

    /**
     * Suspends the caller until the flow completes, and exceptions thrown while collecting
     * propagate out of this call.
     */
    suspend fun collectFlow() {
        flow.collect(
            MesaViewModelNomeClienteCollector<T>(
                baseViewModel,
                onError,
                onLoading,
                onMessage,
                mesaViewModel
            )
        )
    }
}
