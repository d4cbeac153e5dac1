/*
 * Turns each emitted Resource into UI effects: success data is cast to Pedido and passed to
 * callback, while error, loading and message states are written to the BaseViewModel's erro,
 * loading and mensagem before the matching optional hook runs.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.pedido.Pedido

import kotlinx.coroutines.flow.FlowCollector

class MesaViewModelTransmitirVendaCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: (() -> (Unit))?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (Pedido) -> Unit
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // Success data must be non-null and a Pedido; otherwise !! or the cast throws and
                // stops collection.
                val pedido = value.data!! as Pedido
                callback(pedido)
            }

            is Resource.Error -> {
                // A null error becomes an empty string, so erro is always given a String.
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
