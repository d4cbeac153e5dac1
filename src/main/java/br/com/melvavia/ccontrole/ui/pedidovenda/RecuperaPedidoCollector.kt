/*
 * Maps each Resource emission onto view model state: success passes the payload to onSuccess as a
 * PedidoVendaCompleto, and the other cases write to viewModel and fire an optional callback.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVendaCompleto

import kotlinx.coroutines.flow.FlowCollector

class RecuperaPedidoCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)? = null,
    private val onLoading: (() -> Unit)? = null,
    private val onMessage: ((String) -> Unit)? = null,
    private val onSuccess: (PedidoVendaCompleto) -> Unit
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // A null or differently typed data makes this cast throw, so onSuccess is skipped.
                onSuccess(value.data as PedidoVendaCompleto)
            }
            is Resource.Error -> {
                // A null error is stored as an empty string.
                viewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }
            is Resource.Loading -> {
                // isLoading false clears the flag, and onLoading fires in both states.
                viewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }
            is Resource.Message -> {
                val mensagem = value.message ?: ""
                viewModel.mensagem.value = mensagem
                onMessage?.invoke(mensagem)
            }
        }
    }
}
