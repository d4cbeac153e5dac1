package br.com.melvavia.ccontrole.ui.produtos

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Executa a busca dos itens da solicitação com tratamento de loading, erro e mensagem e coleta o resultado
 */
class ItensSolicitacaoExecute<T>(
    private val flow: Flow<Resource<T>>,
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)? = null,
    private val onLoading: (() -> Unit)? = null,
    private val onMessage: ((String) -> Unit)? = null,
    private val callback: (List<Any?>) -> Unit
) {

    /**
     * Suspends until the flow completes. A fresh collector handles each emitted Resource in order,
     * so calling this again collects the flow again.
     */
    suspend operator fun invoke() {
        flow.collect(
            ItensSolicitacaoCollector(
                baseViewModel = baseViewModel,
                onError = onError,
                onLoading = onLoading,
                onMessage = onMessage,
                callback = callback
            )
        )
    }
}
