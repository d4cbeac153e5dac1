/*
 * Collects a Resource flow through a SalvaItemIndexCollector so a saved item replaces its match
 * in, or is appended to, the view model's current list before callback runs; suspends until the
 * flow ends.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<Resource<T>>.salvaItemIndexExecute(
    model: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    viewModel: ColetaEntradaViewModel,
    callback: () -> Unit
) {
    collect(
        SalvaItemIndexCollector(
            model = model,
            onError = onError,
            onLoading = onLoading,
            onMessage = onMessage,
            viewModel = viewModel,
            callback = callback
        )
    )
}
