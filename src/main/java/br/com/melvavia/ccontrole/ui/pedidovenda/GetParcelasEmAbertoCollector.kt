/*
 * Routes each Resource from a flow into BaseViewModel state and callbacks. Message, loading and
 * error states set mensagem, loading or erro, and then call the optional hook. On success the list
 * is not stored in any view model; it is handed to the required callback. The caller therefore
 * decides what to do with the open receivables.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector
import br.com.melvavia.ccontrole.model.contasareceber.ContasaReceber

// Sends each Resource state to the view model; the list on success goes to the callback.
class GetParcelasEmAbertoCollector<T : Any?>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((message: String?) -> Unit)?,
    private val callback: (result: List<ContasaReceber>) -> Unit
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Message -> {
                // Null messages are normalised to an empty string for both the field and the hook.
                val message = value.message ?: ""
                with(baseViewModel) {
                    mensagem.value = message
                    onMessage?.invoke(message)
                }
            }
            is Resource.Loading -> with(baseViewModel) {
                loading.value = value.isLoading
                onLoading?.invoke()
            }
            is Resource.Success -> {
                // The callback is invoked once for each Success emission. A null or non-list data
                // value makes the cast throw before the callback runs.
                callback.invoke(value.data as List<ContasaReceber>)
            }
            is Resource.Error -> with(baseViewModel) {
                // A null error text becomes an empty string before onError is notified.
                erro.value = value.error ?: ""
                onError?.invoke()
            }
        }
    }
}
