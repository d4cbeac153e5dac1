/*
 * Delivers a list result from a Resource flow through a callback instead of view-model state. On
 * Success, the data is cast to List and handed to callback with true. Error, Loading and Message
 * update baseModel and call the optional callbacks, as the other collectors here do.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class CarregarFPCollector<T>(
    private val baseModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (Boolean, List<*>) -> Unit
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                val data = value.data as List<*>
                // callback is invoked only on Success and always with true; errors never reach it.
                callback.invoke(true, data)
            }
            is Resource.Error -> {
                baseModel.erro.value = value.error ?: ""
                onError?.invoke()
            }
            is Resource.Loading -> {
                baseModel.loading.value = value.isLoading
                onLoading?.invoke()
            }
            is Resource.Message -> {
                val message = value.message ?: ""
                baseModel.mensagem.value = message
                onMessage?.invoke(message)
            }
        }
    }
}
