/*
 * Collects a save-item flow of Resource values through a SalvaItemSolicitacaoCollector, which
 * reports Success through the callback and other states through the BaseViewModel.
 */
package br.com.melvavia.ccontrole.ui.produtos

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.solicitacao.SolicitacaoProduto
import kotlinx.coroutines.flow.Flow

/**
 * Executa o salvamento de item da solicitação com tratamento de loading, erro e mensagem e coleta o resultado
 */
class SalvaItemSolicitacaoExecute<T>(
    private val flow: Flow<Resource<T>>,
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)? = null,
    private val onLoading: (() -> Unit)? = null,
    private val onMessage: ((String) -> Unit)? = null,
    private val callback: (SolicitacaoProduto?) -> Unit

) {

    /**
     * The callback accepts a nullable SolicitacaoProduto, which Kotlin lets it pass where the
     * collector expects a non-null one. This call suspends until the flow ends.
     */
    suspend operator fun invoke() {
        flow.collect(
            SalvaItemSolicitacaoCollector<T>(
                baseViewModel = baseViewModel,
                onError = onError,
                onLoading = onLoading,
                onMessage = onMessage,
                callback = callback
            )
        )
    }
}
