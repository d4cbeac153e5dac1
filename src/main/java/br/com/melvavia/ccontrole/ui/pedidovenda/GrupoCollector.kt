/*
 * Applies each Resource state from a flow to the view models as it arrives. Message, loading and
 * error states go to BaseViewModel fields and then to the optional hooks. A success stores the
 * group list in grupoList and clears the recuperaGrupo flag on PedidoVendaViewModel.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector
import br.com.melvavia.ccontrole.model.grupo.Grupo

// Sends each Resource state to the LiveData of the view models.
class GrupoCollector<T : Any?>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((message: String?) -> Unit)?,
    private val viewModel: PedidoVendaViewModel
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Message -> {
                // Null becomes an empty string, so mensagem and onMessage never see null from this
                // branch.
                val message = value.message ?: ""
                with(baseViewModel) {
                    mensagem.value = message
                    onMessage?.invoke(message)
                }
            }
            is Resource.Loading -> with(baseViewModel) {
                loading.value = value.isLoading
                onLoading?.invoke()
            }
            is Resource.Success -> {
                // The flag is cleared before the list is published, so code that reacts to
                // grupoList changing already reads false.
                viewModel.recuperaGrupo = false
                viewModel.grupoList.value = value.data as List<Grupo>
            }
            is Resource.Error -> with(baseViewModel) {
                // A null error text becomes an empty string, and erro is set before onError runs.
                erro.value = value.error ?: ""
                onError?.invoke()
            }
        }
    }
}
