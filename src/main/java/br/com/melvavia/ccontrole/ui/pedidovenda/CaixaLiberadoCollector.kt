/*
 * Routes each Resource state of a Boolean flow: Success passes its Boolean straight to the
 * callback, and Error, Loading and Message update the model's erro, loading and mensagem and then
 * call the optional hook for that state.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class CaixaLiberadoCollector<T>(
    private val model: BaseViewModel,
    private val onError: (() -> Unit)? = null,
    private val onLoading: (() -> Unit)? = null,
    private val onMessage: ((String) -> Unit)? = null,
    private val callback: (Boolean) -> Unit
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                val isCaixaLiberado = value.data as Boolean
                callback(isCaixaLiberado)
            }

            is Resource.Error -> {
                // A null error is stored as an empty string.
                model.erro.value = value.error ?: ""
                onError?.invoke()
            }

            is Resource.Loading -> {
                // Each Loading emission overwrites loading, so a later Loading with isLoading
                // false clears it.
                model.loading.value = value.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {
                val message = value.message ?: ""
                model.mensagem.value = message
                onMessage?.invoke(message)
            }
        }
    }
}
