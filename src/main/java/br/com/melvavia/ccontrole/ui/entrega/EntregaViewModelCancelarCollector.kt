/*
 * Maps each Resource from the cancellation flow. A success reports true to the callback. Errors,
 * loading states and messages update baseViewModel's erro, loading and mensagem before the
 * optional hook runs.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.flow.FlowCollector

class EntregaViewModelCancelarCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String?) -> Unit)?,
    private val callback: (Any?) -> Unit
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // The cast's result is not kept; the cast only makes a null or non-Boolean success
                // throw. Even false data reaches the callback as true.
                value.data as Boolean
                callback(true)
            }

            is Resource.Error -> {
                baseViewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }

            is Resource.Loading -> {
                baseViewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {
                val message = value.message ?: ""
                baseViewModel.mensagem.value = message
                onMessage?.invoke(message)
            }
        }
    }
}
