/*
 * Turns a flow of Resource states into view-model updates. Messages, loading flags and errors are
 * written to the shared BaseViewModel fields first, and then the matching optional callback runs.
 * A success payload goes to the historicoPedidoProdutos LiveData of PedidoVendaViewModel. States
 * are applied one at a time, in the order the flow emits them.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector
import br.com.melvavia.ccontrole.model.historicopedidovenda.HistoricoPedidoVenda

// Sends each Resource state to the LiveData of the view models.
class GetHistoricoPedidoProdutoCollector<T : Any?>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((message: String?) -> Unit)?,
    private val viewModel: PedidoVendaViewModel
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Message -> {
                // A null message becomes an empty string, so both the mensagem field and onMessage
                // receive a non-null text.
                val message = value.message ?: ""
                with(baseViewModel) {
                    mensagem.value = message
                    onMessage?.invoke(message)
                }
            }
            is Resource.Loading -> with(baseViewModel) {
                loading.value = value.isLoading
                // onLoading gets no argument, so it runs both when loading starts and when it
                // stops.
                onLoading?.invoke()
            }
            is Resource.Success -> {
                // The cast checks only that data is a List, not its element type; a null or
                // non-list payload throws and ends the collect.
                viewModel.historicoPedidoProdutos.value = value.data as List<HistoricoPedidoVenda>
            }
            is Resource.Error -> with(baseViewModel) {
                erro.value = value.error ?: ""
                onError?.invoke()
            }
        }
    }
}
