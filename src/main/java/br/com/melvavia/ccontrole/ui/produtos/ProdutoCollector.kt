/*
 * Maps each Resource emitted by a product flow onto UI state. Error, loading and message states go
 * to the shared BaseViewModel and then to the optional handlers. A successful result replaces
 * ProdutosViewModel.produtoList with the emitted list. ProdutoExecute builds a new instance for
 * each collection.
 */
package br.com.melvavia.ccontrole.ui.produtos

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector
import br.com.melvavia.ccontrole.model.produto.Produto

class ProdutoCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val viewModel: ProdutosViewModel
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Error -> {
                baseViewModel.erro.value = value.error.orEmpty()
                onError?.invoke()
            }
            is Resource.Loading -> {
                baseViewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }
            is Resource.Success -> {
                // Null success data throws here. Because the List<Produto> cast is unchecked, an
                // item of another type fails only when code later reads it as a Produto.
                val lista = value.data!!
                viewModel.produtoList.value = lista as List<Produto>
            }
            is Resource.Message -> {
                val mensagem = value.message.orEmpty()
                baseViewModel.mensagem.value = mensagem
                onMessage?.invoke(mensagem)
            }
        }
    }
}
