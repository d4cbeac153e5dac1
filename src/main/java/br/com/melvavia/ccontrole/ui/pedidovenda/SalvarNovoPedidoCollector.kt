/*
 * Handles the result of creating an order: success stores the returned PedidoVenda as
 * pedidoViewModel.pedido and reports true, while error, loading and message emissions write to
 * viewModel and invoke optional callbacks.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVenda

import kotlinx.coroutines.flow.FlowCollector

class SalvarNovoPedidoCollector<T>(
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
                val result = value.data as PedidoVenda
                // This is set before onSuccess runs, so the callback can read the new order from
                // pedidoViewModel.
                pedidoViewModel.pedido = result
                onSuccess(true)
            }
            is Resource.Error -> {
                // A null error becomes an empty string.
                viewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }
            is Resource.Loading -> {
                viewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }
            is Resource.Message -> {
                // The same non-null string goes to viewModel.mensagem and to onMessage, so both
                // always agree.
                val message = value.message ?: ""
                viewModel.mensagem.value = message
                onMessage?.invoke(message)
            }
        }
    }
}
