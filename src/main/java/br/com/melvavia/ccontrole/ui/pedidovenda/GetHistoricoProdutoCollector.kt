/*
 * Applies each Resource state from a flow to the view models in emission order. Message, loading
 * and error states update mensagem, loading and erro on BaseViewModel, and then invoke the
 * optional callback. A successful result is placed in the historicoProdutos LiveData instead of
 * historicoPedidoProdutos.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector
import br.com.melvavia.ccontrole.model.historicopedidovenda.HistoricoPedidoVenda

// Sends each Resource state to the LiveData of the view models.
class GetHistoricoProdutoCollector<T : Any?>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((message: String?) -> Unit)?,
    private val viewModel: PedidoVendaViewModel
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Message -> {
                // Null becomes an empty string before the text is stored or passed to onMessage.
                val message = value.message ?: ""
                with(baseViewModel) {
                    mensagem.value = message
                    onMessage?.invoke(message)
                }
            }
            is Resource.Loading -> with(baseViewModel) {
                // The boolean from the Resource is stored as is; onLoading itself is told nothing
                // about whether loading began or ended.
                loading.value = value.isLoading
                onLoading?.invoke()
            }
            is Resource.Success -> {
                // The cast succeeds for any List, whatever its elements; null data makes it throw.
                viewModel.historicoProdutos.value = value.data as List<HistoricoPedidoVenda>
            }
            is Resource.Error -> with(baseViewModel) {
                // A missing error text is stored as an empty string, and erro is set before
                // onError runs.
                erro.value = value.error ?: ""
                onError?.invoke()
            }
        }
    }
}
