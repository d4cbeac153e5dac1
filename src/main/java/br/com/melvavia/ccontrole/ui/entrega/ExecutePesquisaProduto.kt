/*
 * Collects a flow of product search results by routing each emission through a
 * PesquisaProdutoCollector, which publishes errors, loading state, messages and the found products
 * to the view models.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.produto.Produto

import kotlinx.coroutines.flow.Flow

suspend fun Flow<Resource<ArrayList<Produto>>>.executePesquisaProduto(
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)?,
    onLoading: (() -> Unit)?,
    onMessage: ((String) -> Unit)?,
    viewModel: EntregaViewModel
) {
    // Returns only after the flow completes, so callers resume once the search has finished.
    collect(
        PesquisaProdutoCollector(
            baseViewModel,
            onError,
            onLoading,
            onMessage,
            viewModel
        )
    )
}
