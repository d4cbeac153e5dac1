/*
 * Feeds a flow's Resource states into the screen's shared BaseViewModel, writing errors, loading
 * and messages there before the caller's optional hooks run, so the hooks read the updated values.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes Resource states to the shared model; on Success the callback gets the Boolean it carries.
 */
class CancelaProdutoCollector<T>(
    private val model: BaseViewModel,
    private val onError: (() -> Unit)? = null,
    private val onLoading: (() -> Unit)? = null,
    private val onMessage: ((String) -> Unit)? = null,
    private val callback: (Boolean) -> Unit
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // The cast throws if Success carries anything but a Boolean.
                val cancela = value.data as Boolean
                callback(cancela)
            }

            is Resource.Error -> {
                model.erro.value = value.error ?: ""
                onError?.invoke()
            }

            is Resource.Loading -> {
                // The value is overwritten on every Loading emission, so the last one decides the
                // model's loading state.
                model.loading.value = value.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {
                // A null message becomes an empty string for both mensagem and onMessage.
                val message = value.message ?: ""
                model.mensagem.value = message
                onMessage?.invoke(message)
            }
        }
    }
}
