/*
 * Turns each state of a Resource flow into UI effects: Success hands its PedidoVenda to the
 * callback, while Error, Loading and Message are written to the shared model's erro, loading and
 * mensagem before the matching optional hook runs.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVenda
import kotlinx.coroutines.flow.FlowCollector

class AlteraClientePedidoCollector<T>(
    private val model: BaseViewModel,
    private val onError: (() -> Unit)? = null,
    private val onLoading: (() -> Unit)? = null,
    private val onMessage: ((String) -> Unit)? = null,
    private val callback: (PedidoVenda) -> Unit,
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // The cast throws if Success carries anything but a PedidoVenda.
                callback(value.data as PedidoVenda)
            }

            is Resource.Error -> {
                model.erro.value = value.error ?: ""
                // The model is set first, so a hook that reads it sees the new value.
                onError?.invoke()
            }

            is Resource.Loading -> {
                model.loading.value = value.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {
                val message = value.message ?: ""
                model.mensagem.value = message
                onMessage?.invoke(message)
            }
        }
    }
}
