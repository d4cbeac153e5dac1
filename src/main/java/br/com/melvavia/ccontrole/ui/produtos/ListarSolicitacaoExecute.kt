/*
 * Wraps a flow of Resource values and, when invoked, collects it through a new
 * ListarSolicitacaoCollector, so results land in the ProdutosViewModel rather than in a callback.
 */
package br.com.melvavia.ccontrole.ui.produtos

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Executa a listagem de solicitações com tratamento de loading, erro e mensagem e coleta o resultado
 */
class ListarSolicitacaoExecute<T>(
    private val flow: Flow<Resource<T>>,
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)? = null,
    private val onLoading: (() -> Unit)? = null,
    private val onMessage: ((String) -> Unit)? = null,
    private val viewModel: ProdutosViewModel

    ) {

    /**
     * Suspends until the flow completes or fails. Each call builds a fresh collector and collects
     * the flow again.
     */
    suspend operator fun invoke() {
        flow.collect(
            ListarSolicitacaoCollector<T>(
                baseViewModel = baseViewModel,
                onError = onError,
                onLoading = onLoading,
                onMessage = onMessage,
                viewModel = viewModel
            )
        )
    }
}
