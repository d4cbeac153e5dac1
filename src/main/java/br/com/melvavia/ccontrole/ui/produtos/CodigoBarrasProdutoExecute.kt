/*
 * Collects a Flow of Resource values with a GetCodigoBarrasProdutoCollector built from the stored
 * view model, the optional handlers and the callback. The collector is built only when invoke
 * runs, so nothing is read from the flow before that.
 */
package br.com.melvavia.ccontrole.ui.produtos

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

class CodigoBarrasProdutoExecute<T>(
    private val flow: Flow<Resource<T>>,
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (Any) -> Unit
) {
    /**
     * Suspends until the flow completes or throws. Each call collects the flow again with a new
     * collector, so a cold flow redoes its work on every invocation.
     */
    suspend operator fun invoke() {
        flow.collect(
            GetCodigoBarrasProdutoCollector(
                baseViewModel,
                onError,
                onLoading,
                onMessage,
                callback
            )
        )
    }
}
