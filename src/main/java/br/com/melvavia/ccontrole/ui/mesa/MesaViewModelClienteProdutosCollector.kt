/*
 * Routes each Resource from a flow: a success hands its list data to the callback with true, and
 * error, loading and message states are stored in the BaseViewModel fields before the matching
 * optional hook runs.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class MesaViewModelClienteProdutosCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (ok: Boolean, lista: List<*>) -> Unit
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // A null or non-list payload throws here, which ends the collect call.
                callback(true, value.data!! as List<*>)
            }

            is Resource.Error -> {
                baseViewModel.erro.value = value.error ?: ""
                onError?.let { it() }
            }

            is Resource.Loading -> {
                baseViewModel.loading.value = value.isLoading
                onLoading?.let { it() }
            }

            is Resource.Message -> {
                baseViewModel.mensagem.value = value.message ?: ""
                // A null message reaches the hook as an empty string, the same value stored in the
                // field above.
                onMessage?.let { it(value.message ?: "") }
            }
        }
    }

}
