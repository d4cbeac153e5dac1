/*
 * Runs a product save flow through a SalvaProdutoCollector that gets the view model, the optional
 * hooks and the callback; collectFlow suspends and returns only when the flow finishes, so it
 * needs a coroutine.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.flow.Flow

internal class SalvaProdutoExecute<T>(
    private val flow: Flow<Resource<T>>,
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (Boolean, Any?) -> Unit
) {
    suspend fun collectFlow() {
        flow.collect(
            SalvaProdutoCollector(
                viewModel,
                onError,
                onLoading,
                onMessage,
                callback
            )
        )
    }
}
