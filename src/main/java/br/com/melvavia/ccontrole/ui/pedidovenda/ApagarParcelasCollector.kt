/*
 * Handles the Resource states of a Boolean flow: on Success it empties the parcelasList of the
 * given PedidoVendaViewModel and then calls the callback, and the other states go to the shared
 * model's erro, loading and mensagem before their optional hooks.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class ApagarParcelasCollector<T>(
    private val model: BaseViewModel,
    private val onError: (() -> Unit)? = null,
    private val onLoading: (() -> Unit)? = null,
    private val onMessage: ((String) -> Unit)? = null,
    private val pedidoVendaViewModel: PedidoVendaViewModel,
    private val callback: (Boolean) -> Unit
) :
    FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                val isSuccess = value.data as Boolean
                // Clearing comes before the callback, so the callback already sees an empty list.
                pedidoVendaViewModel.parcelasList.clear()
                callback(true)
            }

            is Resource.Error -> {
                model.erro.value = value.error ?: ""
                onError?.invoke()
            }

            is Resource.Loading -> {
                model.loading.value = value.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {
                // A null message becomes an empty string for both mensagem and onMessage.
                val message = value.message ?: ""
                model.mensagem.value = message
                onMessage?.invoke(message)
            }
        }
    }
}
