/*
 * Reacts to each Resource from a save flow: success data becomes the current delivery's product
 * list and goes to the callback with true, while error, loading and message states update the
 * shared BaseViewModel before their optional hook runs.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.entrega.ProdutoEntrega

import kotlinx.coroutines.flow.FlowCollector

internal class SalvaIngressosCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val entregaViewModel: EntregaViewModel,
    private val callback: (Boolean, Any?) -> Unit
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        // Success data must be a non-null ArrayList of ProdutoEntrega, otherwise the cast throws.
        when (value) {
            is Resource.Success -> {
                (value.data as ArrayList<ProdutoEntrega>).let { lista ->
                    entregaViewModel.entrega.produtos = lista
                    // The list is already stored on the delivery when the callback runs, so the
                    // callback sees the updated products.
                    callback(true, lista)
                }
            }

            is Resource.Error -> {
                // A null error text is stored as an empty string, and onError runs only after the
                // field is set.
                baseViewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }

            is Resource.Loading -> {
                baseViewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {
                value.message.let { mensagem ->
                    baseViewModel.mensagem.value = mensagem ?: ""
                    onMessage?.invoke(mensagem ?: "")
                }
            }
        }
    }
}
