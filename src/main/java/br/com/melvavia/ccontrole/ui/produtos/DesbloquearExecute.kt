package br.com.melvavia.ccontrole.ui.produtos

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Classe de execução para criar listener que permite execução de métodos em um bloco de coletor
 * de valores de fluxo de dados.
 */
internal class DesbloquearExecute<T>(
    private val flow: Flow<Resource<T>>,
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (sucesso: Boolean) -> Unit
) {

    /**
     * This suspends the caller until the flow completes. One collector handles every emission, and
     * a cancelled coroutine stops the collection.
     */
    suspend fun execute() {
        flow.collect(
            DesbloquearCollector(
                viewModel,
                onError,
                onLoading,
                onMessage,
                callback
            )
        )
    }
}
