/*
 * Starts collection of a Resource flow with a new DestinoEtiquetaCollector. That collector writes
 * the results into the shared BaseViewModel and into ProdutosViewModel.destinoEtiqueta. The
 * handlers are passed through unchanged and may be null.
 */
package br.com.melvavia.ccontrole.ui.produtos

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

class DestinoEtiquetaExecute<T>(
    private val flow: Flow<Resource<T>>,
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val viewModel: ProdutosViewModel
) {
    /**
     * Suspends until the flow ends. Exceptions thrown by the flow or by the collector's casts
     * reach the caller.
     */
    suspend operator fun invoke() {
        flow.collect(
            DestinoEtiquetaCollector(
                baseViewModel,
                onError,
                onLoading,
                onMessage,
                viewModel
            )
        )
    }
}
