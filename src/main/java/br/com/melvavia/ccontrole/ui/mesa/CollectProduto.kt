/*
 * Suspends until the flow ends, passing it to a ProdutoCollector that hands each successful
 * Produto to callback. Each optional hook runs after the matching view model field is updated.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.produto.Produto
import kotlinx.coroutines.flow.Flow

suspend fun <T> BaseViewModel.collectProduto(
    flow: Flow<Resource<T>>,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    callback: (Produto) -> Unit
) {
    flow.collect(
        ProdutoCollector(
            this,
            onError,
            onLoading,
            onMessage,
            callback
        )
    )
}
