/*
 * Handles each Resource from a flow by type: a success passes its payload, cast to String, to the
 * callback, and error, loading and message states are stored in the BaseViewModel fields before
 * the matching optional hook is called.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class MesaViewModelEnviarEmailCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (mensagem: String) -> Unit
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // Null or non-String data makes this line throw, which ends the collect call.
                callback(value.data!! as String)
            }

            is Resource.Error -> {
                // A null error is stored as an empty string.
                baseViewModel.erro.value = value.error ?: ""
                onError?.let { it() }
            }

            is Resource.Loading -> {
                baseViewModel.loading.value = value.isLoading
                onLoading?.let { it() }
            }

            is Resource.Message -> {
                baseViewModel.mensagem.value = value.message ?: ""
                onMessage?.let { it(value.message ?: "") }
            }
        }
    }

}
