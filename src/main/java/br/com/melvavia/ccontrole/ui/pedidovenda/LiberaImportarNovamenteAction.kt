/*
 * Collects a stream of Resource<Boolean> results through a LiberaImportarNovamenteCollector, which
 * updates the shared BaseViewModel and fires the optional hooks or the Boolean callback.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Ação para liberar novamente a importação.
 */
class LiberaImportarNovamenteAction(
    private val flow: Flow<Resource<Boolean>>,
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (Boolean) -> Unit
) {
    /**
     * Suspends until the flow completes, so the caller resumes only after every emission has been
     * handled in order.
     */
    suspend fun execute() {
        flow.collect(
            collector = LiberaImportarNovamenteCollector(
                baseViewModel,
                onError,
                onLoading,
                onMessage,
                callback
            )
        )
    }
}
