package br.com.melvavia.ccontrole.ui.produtos

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow
import java.math.BigDecimal

/**
 * Classe de execução para criar listener que permite execução de métodos em um bloco de coletor
 * de valores de fluxo de dados.
 */
internal class AtualizaQuantidadeExecute<T>(
    private val flow: Flow<Resource<T>>,
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (sucesso: Boolean, quantidade: BigDecimal) -> Unit
) {

    /**
     * This suspends until the flow finishes. Each call builds a new collector, and that collector
     * holds no mutable state, so nothing carries over between executions.
     */
    suspend fun execute() {
        flow.collect(
            AtualizaQuantidadeCollector(
                viewModel,
                onError,
                onLoading,
                onMessage,
                callback
            )
        )
    }
}
