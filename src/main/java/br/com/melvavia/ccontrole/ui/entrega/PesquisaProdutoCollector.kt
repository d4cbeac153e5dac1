/*
 * Handles each Resource from a product search flow. Errors, loading flags and messages are written
 * to the shared BaseViewModel before the matching optional hook runs, and a success replaces
 * EntregaViewModel's product list.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.produto.Produto

import kotlinx.coroutines.flow.FlowCollector

class PesquisaProdutoCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val viewModel: EntregaViewModel
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Error -> {
                baseViewModel.erro.value = value.error ?: ""
                onError?.let { it() }
            }
            is Resource.Loading -> {
                baseViewModel.loading.value = value.isLoading
                onLoading?.let { it() }
            }
            is Resource.Message -> {
                // A null message becomes an empty string, and that same string is passed to
                // onMessage.
                val message = value.message ?: ""
                baseViewModel.mensagem.value = message
                onMessage?.let { it(message) }
            }
            is Resource.Success -> {
                val list = value.data!! as List<Produto>
                // The list is replaced rather than merged, so observers see only the latest
                // search.
                viewModel.produtoList.value = list
            }
        }
    }
}
