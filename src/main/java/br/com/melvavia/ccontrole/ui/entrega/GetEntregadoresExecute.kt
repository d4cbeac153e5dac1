/*
 * Feeds a Resource flow into a GetEntregadoresFlowCollector whose callback receives only the
 * payload list. The call suspends until the flow completes, and failures inside emit rethrow to
 * the caller.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.flow.Flow

suspend fun <T: Any> Flow<Resource<T>>.getEntregadoresExecute(
    viewModel: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    callback: (List<T>) -> Unit
) {
    return collect(
        GetEntregadoresFlowCollector(
            viewModel,
            onError,
            onLoading,
            onMessage,
            callback
        )
    )
}
