/*
 * Handles each Resource from a flow whose success payload is text. A Success calls callback with
 * that String and touches no view model. Error, Loading and Message states are written to
 * baseViewModel and then forwarded to the optional callbacks.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class WhatsAppCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (String) -> Unit
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        // Success data must be a String, or the cast throws and collection fails.
        when (value) {
            is Resource.Success -> callback.invoke(value.data as String)
            is Resource.Error -> {
                // A null error is stored as an empty string, then onError runs.
                baseViewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }

            is Resource.Loading -> {
                // Loading follows the emitted flag, so Loading(false) turns it off.
                baseViewModel.loading.value = value.isLoading
                onLoading?.let { it() }
            }

            is Resource.Message -> {
                baseViewModel.mensagem.value = value.message ?: ""
                onMessage?.invoke(value.message ?: "")
            }
        }
    }
}
