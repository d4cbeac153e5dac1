/*
 * Handles each Resource from a delivery save flow: success data is cast to Entrega and passed to
 * the callback with true, while error, loading and message states update the shared BaseViewModel
 * before the matching optional hook, if any, is called.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.entrega.Entrega

import kotlinx.coroutines.flow.FlowCollector

internal class SalvarCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (Boolean, Any?) -> Unit
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        // A Success whose data is null or not an Entrega makes the cast throw.
        when (value) {
            is Resource.Success -> {
                (value.data as Entrega).let { entrega ->
                    callback(true, entrega)
                }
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
                // A null message is stored and passed on as an empty string.
                value.message.let { mensagem ->
                    viewModel.mensagem.value = mensagem ?: ""
                    onMessage?.invoke(mensagem ?: "")
                }
            }
        }
    }
}
