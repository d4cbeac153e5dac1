/*
 * Handles the result of saving one product: a successful ProdutoPedidoVenda is merged into the
 * list on pedidoViewModel by product code, then onSuccess gets true, and other emissions update
 * viewModel state and fire optional callbacks.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.pedidovenda.ProdutoPedidoVenda

import kotlinx.coroutines.flow.FlowCollector

class SalvaProdutoCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)? = null,
    private val onLoading: (() -> Unit)? = null,
    private val onMessage: ((String) -> Unit)? = null,
    private val pedidoViewModel: PedidoVendaViewModel,
    private val onSuccess: (Boolean) -> Unit
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                val result = value.data as ProdutoPedidoVenda
                with(pedidoViewModel) {
                    // Replace the item with the same product code, or append it if absent
                    val prod = prodPedidoList.firstOrNull { p -> p.codproduto == result.codproduto }
                    // The run block returns Unit, not null, so the elvis branch runs only when no
                    // match was found.
                    prod?.run {
                        // Only one matching item is replaced, and any later item with the same
                        // code stays. With codes [10, 20], result 20 overwrites index 1, while
                        // result 30 is appended and the list grows to size 3.
                        val index = prodPedidoList.indexOf(prod)
                        prodPedidoList[index] = result
                    } ?: run {
                        prodPedidoList.add(result)
                    }
                }
                onSuccess(true)
            }
            is Resource.Error -> {
                viewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }
            is Resource.Loading -> {
                // isLoading false clears the flag.
                viewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }
            is Resource.Message -> {
                val message = value.message ?: ""
                viewModel.mensagem.value = message
                onMessage?.invoke(message)
            }
        }
    }
}
