/*
 * Handles each Resource from a save-item flow. Success data is cast to SolicitacaoProduto and
 * passed to the callback, while Error, Loading and Message update the BaseViewModel and then call
 * their optional hooks.
 */
package br.com.melvavia.ccontrole.ui.produtos

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.solicitacao.SolicitacaoProduto
import kotlinx.coroutines.flow.FlowCollector

class SalvaItemSolicitacaoCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)? = null,
    private val onLoading: (() -> Unit)? = null,
    private val onMessage: ((String) -> Unit)? = null,
    private val callback: (SolicitacaoProduto) -> Unit

) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                callback(value.data as SolicitacaoProduto)
            }
            is Resource.Error -> {
                baseViewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }
            is Resource.Loading -> {
                baseViewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }
            is Resource.Message -> {
                // Message updates both the shared mensagem field and onMessage with the same text,
                // with null replaced by an empty string in each.
                baseViewModel.mensagem.value = value.message ?: ""
                onMessage?.invoke(value.message ?: "")
            }
        }
    }
}
