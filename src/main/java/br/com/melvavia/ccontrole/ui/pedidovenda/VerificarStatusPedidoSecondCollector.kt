/*
 * Consumes status-check Resource results the same way as the first status collector. A Success
 * calls isSuccess with true. Error, Loading and Message set erro, loading or mensagem on the
 * shared model before invoking the matching callback if one was given.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class VerificarStatusPedidoSecondCollector<T>(
    private val model: BaseViewModel,
    private val onError: (() -> Unit)? = null,
    private val onLoading: (() -> Unit)? = null,
    private val onMessage: ((String) -> Unit)? = null,
    private val isSuccess: (Boolean) -> Unit
) : FlowCollector<Resource<T>> {

    override suspend fun emit(result: Resource<T>) {
        when (result) {
            is Resource.Success -> {
                val data = result.data!! as Boolean
                isSuccess(true)
            }
            is Resource.Error -> {
                model.erro.value = result.error ?: ""
                onError?.invoke()
            }
            is Resource.Loading -> {
                // Writing isLoading directly means the model shows whatever the last Loading
                // emission said.
                model.loading.value = result.isLoading
                onLoading?.invoke()
            }
            is Resource.Message -> {
                val message = result.message ?: ""
                model.mensagem.value = message
                onMessage?.invoke(message)
            }
        }
    }
}
