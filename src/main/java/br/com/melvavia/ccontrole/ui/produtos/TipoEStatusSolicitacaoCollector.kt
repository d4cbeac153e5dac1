/*
 * Handles a flow that delivers request types and statuses together in one result. Error, loading
 * and message states update the shared BaseViewModel and then call the optional handlers. On
 * success, one ListaGenerica fills two ProdutosViewModel fields, so a single emission updates both
 * lists. TipoEStatusSolicitacaoExecute creates the collector.
 */
package br.com.melvavia.ccontrole.ui.produtos

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.ListaGenerica
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector
import br.com.melvavia.ccontrole.model.solicitacao.SolicitacaoTipo
import br.com.melvavia.ccontrole.model.solicitacao.SolicitacaoStatus

class TipoEStatusSolicitacaoCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val viewModel: ProdutosViewModel
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Error -> {
                baseViewModel.erro.value = value.error.orEmpty()
                onError?.invoke()
            }
            is Resource.Loading -> {
                baseViewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }
            is Resource.Success -> {
                // items carries the request types, items2 the request statuses
                val lista = value.data!! as ListaGenerica<SolicitacaoTipo, SolicitacaoStatus>
                viewModel.tipoSolicitacao.value = lista.items
                // Types are assigned before statuses, so anything reading tipoSolicitacao at once
                // may still see the old statuses.
                viewModel.statusSolicitacao.value = lista.items2
            }
            is Resource.Message -> {
                val mensagem = value.message.orEmpty()
                baseViewModel.mensagem.value = mensagem
                onMessage?.invoke(mensagem)
            }
        }
    }
}
