/*
 * Turns each Resource emitted while a customer code is being assigned to an order into updates of
 * the shared BaseViewModel fields. A Success passes the resulting Pedido to the required callback,
 * and MesaViewModel is left untouched.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.pedido.Pedido
import kotlinx.coroutines.flow.FlowCollector

// Sends each emitted state to the view model's LiveData; success hands the order to the callback.
internal class MesaViewModelAtribuirCodClientePedidoCollector<T> constructor(
    private val base: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (Pedido) -> Unit
) : FlowCollector<Resource<T>> {
    /**
     * Each emission updates at most one field. A Success does not clear loading, so the loading
     * flag keeps its last Loading value.
     */
    override suspend fun emit(resource: Resource<T>) {
        when (resource) {
            is Resource.Success<T> -> {
                // The cast is unchecked, so a payload that is not a Pedido throws before the
                // callback runs and ends the collection.
                callback(resource.data as Pedido)
            }
            is Resource.Error<T> -> {
                base.erro.value = resource.error ?: ""
                onError?.invoke()
            }
            is Resource.Loading -> {
                base.loading.value = resource.isLoading
                onLoading?.invoke()
            }
            is Resource.Message -> {
                // A null message becomes an empty string, both in the field and in the argument
                // passed to onMessage.
                base.mensagem.value = resource.message ?: ""
                onMessage?.invoke(resource.message ?: "")
            }
        }
    }
}
