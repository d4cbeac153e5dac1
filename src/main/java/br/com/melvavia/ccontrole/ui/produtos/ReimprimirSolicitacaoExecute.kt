/*
 * Collects a reprint flow of Resource values through a ReimprimirSolicitacaoCollector, forwarding
 * its hooks and Boolean callback unchanged.
 */
package br.com.melvavia.ccontrole.ui.produtos

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Executa a reimpressão da solicitação com tratamento de loading, erro e mensagem e coleta o resultado
 */
class ReimprimirSolicitacaoExecute<T>(
    private val flow: Flow<Resource<T>>,
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)? = null,
    private val onLoading: (() -> Unit)? = null,
    private val onMessage: ((String) -> Unit)? = null,
    private val callback: (Boolean) -> Unit

) {

    /**
     * Suspends for the whole collection. Success reaches callback only if the collector's Boolean
     * cast succeeds; otherwise the exception propagates out of this call.
     */
    suspend operator fun invoke() {
        flow.collect(
            ReimprimirSolicitacaoCollector<T>(
                baseViewModel = baseViewModel,
                onError = onError,
                onLoading = onLoading,
                onMessage = onMessage,
                callback = callback
            )
        )
    }
}
