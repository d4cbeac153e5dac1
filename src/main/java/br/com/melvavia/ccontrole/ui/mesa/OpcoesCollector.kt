/*
 * Turns each Resource a flow emits into UI updates. A successful result is passed to callback as a
 * list, and the other states fill the shared BaseViewModel fields before triggering the optional
 * hook.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class OpcoesCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (Boolean, List<*>) -> Unit
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // Only the List type is checked, so the elements stay untyped as List<*>. Callback
                // always receives true here, since the Error branch never calls it.
                val list = value.data!! as List<*>
                callback(true, list)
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
                // A null message becomes an empty string, both in mensagem and in the argument
                // passed to onMessage.
                viewModel.mensagem.value = value.message ?: ""
                onMessage?.invoke(value.message ?: "")
            }
        }
    }
}
