package br.com.melvavia.ccontrole.ui.produtos

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow
import java.math.BigDecimal

/**
 * Classe de execução para criar listener que permite execução de métodos em um bloco de coletor
 * de valores de fluxo de dados.
 */
internal class AtualizaPrecoExecute<T>(
    private val flow: Flow<Resource<T>>,
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (sucesso: Boolean, percentual: BigDecimal) -> Unit
) {

    /**
     * collect is terminal, so this suspends until the flow completes or the calling coroutine is
     * cancelled. Every emitted value reaches the same new collector, in order.
     */
    suspend fun execute() {
        flow.collect(
            AtualizaPrecoCollector(
                viewModel,
                onError,
                onLoading,
                onMessage,
                callback
            )
        )
    }
}
