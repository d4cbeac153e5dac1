/*
 * Maps each Resource from a flow onto view-model state and callbacks: a success calls the callback
 * with true and the data cast to List<*>, while error, loading and message results update
 * BaseViewModel before the matching optional hook runs.
 */
package br.com.melvavia.ccontrole.ui.pdv

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class CarregarFPCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (Boolean, List<*>) -> Unit
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        // Success is the only branch that reaches the callback, so it never sees false here; null
        // error or message text becomes an empty string, and the view-model field is written
        // before the hook runs.
        when (value) {
            is Resource.Success -> callback(true, value.data as List<*>)
            is Resource.Error -> {
                viewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }

            is Resource.Loading -> {
                viewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {
                val message = value.message ?: ""
                viewModel.mensagem.value = message
                onMessage?.invoke(message)
            }
        }
    }
}
