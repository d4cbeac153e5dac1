/*
 * Collects a Resource flow whose success result is a PedidoVenda and hands that order to the
 * callback. Errors, loading state and messages update the shared BaseViewModel fields and then
 * call the matching optional hook.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVenda

import kotlinx.coroutines.flow.FlowCollector

class GerarVendaCollector<T>(
    private val viewModel: BaseViewModel,
    val onError: (() -> Unit)? = null,
    val onLoading: (() -> Unit)? = null,
    private val onMessage: ((String) -> Unit)? = null,
    private val callback: (pedidoVenda: PedidoVenda) -> Unit
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // A Success must carry a non-null PedidoVenda: null data throws at the !! and data
                // of another type fails the cast.
                callback.invoke(value.data!! as PedidoVenda)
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
