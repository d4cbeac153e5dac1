/*
 * Turns each Resource emitted by a payments flow into view-model updates. Errors, loading state
 * and messages go to the shared BaseViewModel and then to the optional hooks. A successful list
 * replaces the delivery's payments and is passed to the callback.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcial

import kotlinx.coroutines.flow.FlowCollector

class PagamentosCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val viewModel: EntregaViewModel,
    private val callback: (Boolean, ArrayList<PagamentoParcial>) -> Unit
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        // In every branch the shared state is written before the hook runs, so a hook already sees
        // the new value.
        when (value) {
            is Resource.Error -> {
                // A null error text is stored as an empty string.
                baseViewModel.erro.value = value.error ?: ""
                onError?.let { it() }
            }
            is Resource.Loading -> {
                baseViewModel.loading.value = value.isLoading
                onLoading?.let { it() }
            }
            is Resource.Message -> {
                val message = value.message ?: ""
                baseViewModel.mensagem.value = message
                onMessage?.let { it(message) }
            }
            is Resource.Success -> {
                val pagamentos = value.data!! as List<PagamentoParcial>
                // Only payments that were not cancelled are kept
                viewModel.entrega.pagamentos = ArrayList(pagamentos.filter { !it.cancelado })
                // The callback receives the filtered list that was just stored. For example, three
                // payments with one cancelled give two entries, and the flag on this path is true.
                callback(true, viewModel.entrega.pagamentos)
            }
        }
    }
}
