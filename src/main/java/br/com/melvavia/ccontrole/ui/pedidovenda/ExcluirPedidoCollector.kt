/*
 * Applies each Resource from a flow to UI state and reports the outcome. Success hands its Boolean
 * payload to callback. Error, Loading and Message update BaseViewModel erro, loading and mensagem,
 * then call the matching optional hook. collectExcluirPedido wraps the flow in a new
 * ExcluirPedidoCollector and suspends until collection finishes, so callback runs once for every
 * Success the flow emits.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun <reified T> collectExcluirPedido(
    flow: Flow<Resource<T>>,
    baseViewModel: BaseViewModel,
    noinline onError: (() -> Unit)? = null,
    noinline onLoading: (() -> Unit)? = null,
    noinline onMessage: ((String) -> Unit)? = null,
    noinline callback: (success: Boolean) -> Unit
) {
    flow.collect(
        ExcluirPedidoCollector(
            baseViewModel = baseViewModel,
            onError = onError,
            onLoading = onLoading,
            onMessage = onMessage,
            callback = callback
        )
    )
}

class ExcluirPedidoCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (success: Boolean) -> Unit
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // The Boolean payload is passed on, so a false payload leads to callback(false).
                callback.invoke(value.data as Boolean)
            }
            is Resource.Error -> {
                // On Error this collector does not call callback; these failures reach callers only
                // through erro and onError.
                baseViewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }
            is Resource.Loading -> {
                // isLoading is copied as it is, so the source flow must emit a false Loading to
                // clear the indicator; neither Success nor Error resets it here.
                baseViewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }
            is Resource.Message -> {
                // A null message becomes an empty string, and onMessage receives that same string.
                val mensagem = value.message ?: ""
                baseViewModel.mensagem.value = mensagem
                onMessage?.invoke(mensagem)
            }
        }
    }
}
