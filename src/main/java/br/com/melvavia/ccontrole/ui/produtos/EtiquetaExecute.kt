package br.com.melvavia.ccontrole.ui.produtos

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Classe de execução para criar listener que permite execução de métodos em um bloco de coletor
 * de valores de fluxo de dados.
 */
internal class EtiquetaExecute<T>(
    private val flow: Flow<Resource<T>>,
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (sucesso: Boolean) -> Unit
) {

    /**
     * Collection is sequential and suspends until the flow ends. A new collector per call means
     * nothing is shared between executions.
     */
    suspend fun execute() {
        flow.collect(
            EtiquetaCollector(
                viewModel,
                onError,
                onLoading,
                onMessage,
                callback
            )
        )
    }
}
