/*
 * Collects a Resource flow carrying a list of HistoricoPedidoVenda and publishes it to
 * historicoPedidos on the PedidoVendaViewModel, with no callback. Errors, loading state and
 * messages go to the BaseViewModel fields and then to the optional hooks.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVenda

import br.com.melvavia.ccontrole.model.historicopedidovenda.HistoricoPedidoVenda
import kotlinx.coroutines.flow.FlowCollector

class HistoricoPedidoCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)? = null,
    private val onLoading: (() -> Unit)? = null,
    private val onMessage: ((String) -> Unit)? = null,
    private val pedidoVendaViewModel: PedidoVendaViewModel
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // Null data throws at the !!. Because element types are erased, the cast checks
                // only that data is a List, so a wrong element type shows up later when items are
                // read.
                val historicoPedido = value.data!! as List<HistoricoPedidoVenda>
                pedidoVendaViewModel.historicoPedidos.value = historicoPedido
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
                viewModel.mensagem.value = value.message ?: ""
                onMessage?.invoke(value.message ?: "")
            }
        }
    }
}
