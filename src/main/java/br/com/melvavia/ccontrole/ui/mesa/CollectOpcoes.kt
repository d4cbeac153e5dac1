/*
 * Collects a Resource flow through an OpcoesCollector. Each successful list reaches callback with
 * true, and errors, loading states and messages go to this view model and the optional hooks.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

suspend fun <T> BaseViewModel.collectOpcoes(
    flow: Flow<Resource<T>>,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    callback: (Boolean, List<*>) -> Unit
) {
    flow.collect(
        OpcoesCollector(
            this,
            onError,
            onLoading,
            onMessage,
            callback
        )
    )
}
