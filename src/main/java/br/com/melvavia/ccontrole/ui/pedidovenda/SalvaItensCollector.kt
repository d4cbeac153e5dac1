/*
 * Applies the result of saving items: on success the returned list replaces the whole item list on
 * pedidoViewModel and onSuccess receives true, while error, loading and message emissions update
 * viewModel.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.pedidovenda.ProdutoPedidoVenda

import kotlinx.coroutines.flow.FlowCollector

class SalvaItensCollector<T>(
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
                @Suppress("UNCHECKED_CAST")
                val result = value.data as List<ProdutoPedidoVenda>
                with(pedidoViewModel) {
                    // Clearing before addAll makes the list match the result exactly, so an empty
                    // result empties it instead of keeping the old items.
                    prodPedidoList.clear()
                    prodPedidoList.addAll(result)
                }
                onSuccess(true)
            }
            is Resource.Error -> {
                viewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }
            is Resource.Loading -> {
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
