/*
 * Applies each emitted Resource to the view model and the handlers, in the order the flow delivers
 * them. A Success calls the single-argument callback with the payload list. The other three kinds
 * set erro, loading or mensagem before their optional handler runs, so the handler sees the state
 * already changed.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.flow.FlowCollector

class GetIngressosFlowCollector<T : Any>(
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (List<T>) -> Unit
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        if (value is Resource.Success) {
            callback(value.data as List<T>)
        } else if (value is Resource.Error) {
            // When error is null, erro is set to an empty string instead.
            viewModel.erro.value = value.error ?: ""
            onError?.invoke()
        } else if (value is Resource.Loading) {
            viewModel.loading.value = value.isLoading
            onLoading?.invoke()
        } else {
            // A Resource of any unhandled kind throws and ends collection.
            if (value !is Resource.Message) throw NoWhenBranchMatchedException()
            val mensagem = value.message ?: ""
            viewModel.mensagem.value = mensagem
            onMessage?.invoke(mensagem)
        }
    }
}
