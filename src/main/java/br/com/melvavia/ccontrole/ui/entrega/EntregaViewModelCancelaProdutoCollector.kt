/*
 * Maps each Resource from the product-cancellation flow. A success passes its Boolean data to the
 * callback. Errors, loading flags and messages are written to baseViewModel's erro, loading and
 * mensagem fields, and then the optional hook runs.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.flow.FlowCollector

class EntregaViewModelCancelaProdutoCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String?) -> Unit)?,
    private val callback: (Any?) -> Unit
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // The cast throws if data is null or not a Boolean; the callback gets that Boolean.
                callback(value.data as Boolean)
            }

            is Resource.Error -> {
                // A null error is stored as an empty string.
                baseViewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }

            is Resource.Loading -> {
                baseViewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {
                // Null becomes an empty string, so onMessage never receives null from this
                // collector.
                val message = value.message ?: ""
                baseViewModel.mensagem.value = message
                onMessage?.invoke(message)
            }
        }
    }
}
