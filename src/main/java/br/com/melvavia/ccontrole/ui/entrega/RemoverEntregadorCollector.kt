/*
 * Handles each Resource from a flow that yields an Entrega. Errors, loading state and messages are
 * written to the shared BaseViewModel and then forwarded to the optional hooks, while a success
 * hands the Entrega to the callback.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.entrega.Entrega

import kotlinx.coroutines.flow.FlowCollector

class RemoverEntregadorCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (Entrega) -> Unit
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Error -> {
                baseViewModel.erro.value = value.error ?: ""
                onError?.let { it() }
            }
            is Resource.Loading -> {
                // The flag is copied exactly as emitted, so a flow can turn loading on and later
                // off.
                baseViewModel.loading.value = value.isLoading
                onLoading?.let { it() }
            }
            is Resource.Message -> {
                val message = value.message ?: ""
                baseViewModel.mensagem.value = message
                onMessage?.let { it(message) }
            }
            is Resource.Success -> {
                // Nothing is stored in a view model on success; what happens to the returned
                // Entrega is left to the callback.
                callback(value.data!! as Entrega)
            }
        }
    }
}
