/*
 * Maps the Resource results of saving an order onto a BaseViewModel. A Success reports true
 * through isSuccess. The other three states fill the model's erro, loading or mensagem value and
 * then call their optional callback, which may be omitted.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class SalvarPedidoCollector<T>(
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
                // A missing error text is stored as an empty string, so erro is never set to null
                // here.
                model.erro.value = result.error ?: ""
                onError?.invoke()
            }
            is Resource.Loading -> {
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
