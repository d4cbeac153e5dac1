/*
 * Bundles a Resource flow with the callbacks and view models that the customer-code update needs,
 * so the update can be run later by calling the object like a function. Each call collects the
 * flow through a new AtualizaCodClienteCollector.
 */
package br.com.melvavia.ccontrole.ui.pdv

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Lambda invocado quando o código do cliente da venda precisa ser atualizado.
 */
class AtualizaCodClienteLambda<T>(
    private val flow: Flow<Resource<T>>,
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val viewModel: PdvViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes, and handles emissions one at a time in order.
        // Exceptions from the flow or the collector reach the caller.
        flow.collect(
            AtualizaCodClienteCollector(
                baseViewModel = baseViewModel,
                onError = onError,
                onLoading = onLoading,
                onMessage = onMessage,
                viewModel = viewModel
            )
        )
    }
}
