/*
 * Collects a product Resource flow with a new ProdutoCollector. The emitted states and the product
 * list end up in the shared BaseViewModel and in ProdutosViewModel.produtoList.
 */
package br.com.melvavia.ccontrole.ui.produtos

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

class ProdutoExecute<T>(
    private val flow: Flow<Resource<T>>,
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val viewModel: ProdutosViewModel
) {
    /**
     * Suspends until the flow completes. Calling it again collects the flow once more and
     * overwrites produtoList.
     */
    suspend operator fun invoke() {
        flow.collect(
            ProdutoCollector(
                baseViewModel,
                onError,
                onLoading,
                onMessage,
                viewModel
            )
        )
    }
}
