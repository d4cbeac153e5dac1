/*
 * Keeps a Resource flow with the callbacks and view models used for the payment update. Calling
 * the object collects the flow through a new AtualizaPagamentoCollector, which turns each emission
 * into view model state.
 */
package br.com.melvavia.ccontrole.ui.pdv

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Lambda helper para coletar o fluxo de atualização do pagamento. */
class AtualizaPagamentoLambda<T>(
    private val flow: Flow<Resource<T>>,
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val viewModel: PdvViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends the caller until the flow finishes. Each emission is handled before the next
        // one arrives.
        flow.collect(
            AtualizaPagamentoCollector(
                baseViewModel = baseViewModel,
                onError = onError,
                onLoading = onLoading,
                onMessage = onMessage,
                viewModel = viewModel
            )
        )
    }
}
