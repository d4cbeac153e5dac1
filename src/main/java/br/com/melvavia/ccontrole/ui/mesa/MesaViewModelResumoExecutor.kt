/*
 * Holds a summary Resource flow with its targets and runs it through a
 * MesaViewModelResumoCollector when execute is called.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

internal class MesaViewModelResumoExecutor<T>(
    private val flow: Flow<Resource<T>>,
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val mesaViewModel: MesaViewModel,
) {

    /**
     * Suspends until collection finishes; each call builds a fresh collector and collects the flow
     * again.
     */
    suspend fun execute() {
        flow.collect(
            MesaViewModelResumoCollector(
                viewModel = viewModel,
                onError = onError,
                onLoading = onLoading,
                onMessage = onMessage,
                mesaViewModel = mesaViewModel,
            ),
        )
    }
}
