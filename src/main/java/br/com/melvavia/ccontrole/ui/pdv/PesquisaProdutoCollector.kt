/*
 * Applies each product-search Resource to view model state: a Success replaces the product list in
 * the PDV view model, while errors, loading flags and messages go to the base view model before
 * their optional callbacks run.
 */
package br.com.melvavia.ccontrole.ui.pdv

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.produto.Produto
import kotlinx.coroutines.flow.FlowCollector

class PesquisaProdutoCollector(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val pdvViewModel: PdvViewModel,
) : FlowCollector<Resource<List<Produto>?>> {

    override suspend fun emit(value: Resource<List<Produto>?>) {
        when (value) {
            is Resource.Success -> {
                // A Success whose data is null throws NullPointerException here, so a search with
                // no matches must arrive as an empty list, not null.
                val list = value.data!!
                // The new list replaces the previous search result rather than being added to it.
                pdvViewModel.produtoList.value = list
            }

            is Resource.Error -> {
                baseViewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }

            is Resource.Loading -> {
                baseViewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {
                // A null message becomes an empty string, and that same string is both stored and
                // passed to onMessage.
                val mensagem = value.message ?: ""
                baseViewModel.mensagem.value = mensagem
                onMessage?.invoke(mensagem)
            }
        }
    }
}
