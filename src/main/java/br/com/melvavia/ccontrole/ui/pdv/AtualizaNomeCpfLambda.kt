/*
 * Holds a Resource flow and the callbacks used to update the customer's name and CPF. When
 * invoked, it collects that flow through a new AtualizaNomeCpfCollector and passes callback along,
 * so callback runs after each successful update.
 */
package br.com.melvavia.ccontrole.ui.pdv

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Lambda para atualizar nome/CPF do cliente e avisar o chamador via `callback`.
 */
class AtualizaNomeCpfLambda<T>(
    private val flow: Flow<Resource<T>>,
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val viewModel: PdvViewModel,
    private val callback: () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Returns only when the flow completes. A failing flow or cast propagates out of this
        // call.
        flow.collect(
            AtualizaNomeCpfCollector(
                baseViewModel = baseViewModel,
                onError = onError,
                onLoading = onLoading,
                onMessage = onMessage,
                viewModel = viewModel,
                callback = callback
            )
        )
    }
}
