/*
 * Dispatches each Resource from a flow. Error, loading and message states update the shared
 * BaseViewModel and call the optional handlers. A successful result goes to the callback and is
 * not stored in any view model, so the caller chooses what to do with the request items.
 */
package br.com.melvavia.ccontrole.ui.produtos

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class ItensSolicitacaoCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (List<Any?>) -> Unit
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Error -> {
                baseViewModel.erro.value = value.error.orEmpty()
                onError?.invoke()
            }
            is Resource.Loading -> {
                baseViewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }
            is Resource.Success -> {
                // Success data must be non-null. The cast to List<Any?> checks only that the data
                // is a List: a non-list throws ClassCastException before the callback runs.
                val lista = value.data!!
                callback(lista as List<Any?>)
            }
            is Resource.Message -> {
                val mensagem = value.message.orEmpty()
                baseViewModel.mensagem.value = mensagem
                onMessage?.invoke(mensagem)
            }
        }
    }
}
