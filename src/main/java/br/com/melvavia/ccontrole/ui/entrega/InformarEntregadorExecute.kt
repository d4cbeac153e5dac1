/*
 * Collects the given flow inline, without a collector class. Success carries no data to keep and
 * only reports true through callback. Error, Loading and Message update the matching fields on
 * model before running their optional hooks.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

suspend fun <T> EntregaViewModel.informarEntregadorExecute(
    flow: Flow<Resource<T>>,
    model: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    callback: (result: Boolean) -> Unit
) {
    // Suspends the caller until the flow completes or throws; emissions are handled one at a time,
    // in order.
    flow.collect {
        when (it) {
            is Resource.Success -> {
                callback(true)
            }

            is Resource.Error -> {
                model.erro.value = it.error ?: ""
                onError?.invoke()
            }

            is Resource.Loading -> {
                model.loading.value = it.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {
                val message = it.message ?: ""
                model.mensagem.value = message
                onMessage?.invoke(message)
            }
        }
    }
}
