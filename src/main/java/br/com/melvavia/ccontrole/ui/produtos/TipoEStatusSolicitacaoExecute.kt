/*
 * Starts collection of the combined request type and status flow with a
 * TipoEStatusSolicitacaoCollector. That collector splits each successful result into
 * ProdutosViewModel.tipoSolicitacao and statusSolicitacao and reports other states through the
 * shared BaseViewModel.
 */
package br.com.melvavia.ccontrole.ui.produtos

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

class TipoEStatusSolicitacaoExecute<T>(
    private val flow: Flow<Resource<T>>,
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val viewModel: ProdutosViewModel
) {
    /**
     * Suspends the caller until the flow finishes. Failures in the flow or in the collector's cast
     * reach the caller.
     */
    suspend operator fun invoke() {
        flow.collect(
            TipoEStatusSolicitacaoCollector(
                baseViewModel,
                onError,
                onLoading,
                onMessage,
                viewModel
            )
        )
    }
}
