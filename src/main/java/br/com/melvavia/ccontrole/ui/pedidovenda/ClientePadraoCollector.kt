/*
 * Routes each Resource emitted by a flow: a Success with a Cliente stores it on the
 * PedidoVendaViewModel and calls the callback with true, and a Success without one calls it with
 * false. Errors, loading state and messages are written to the BaseViewModel fields before the
 * matching optional hook runs.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.cliente.Cliente

import kotlinx.coroutines.flow.FlowCollector

class ClientePadraoCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)? = null,
    private val onLoading: (() -> Unit)? = null,
    private val onMessage: ((String) -> Unit)? = null,
    private val pedidoVendaViewModel: PedidoVendaViewModel,
    private val callback: (hasClienteCadastrado: Boolean) -> Unit
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // The nullable cast sends empty data to the false branch, while data of another
                // type makes the cast throw.
                val cliente = value.data as Cliente?
                if (cliente != null) {
                    pedidoVendaViewModel.cliente = cliente
                    callback(true)
                } else {
                    callback(false)
                }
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
