/*
 * Drains a Resource flow through a GetAcrescimoExecuteCollector, so success reaches the callback
 * and the other states reach the shared model.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.produto.Acrescimo

import kotlinx.coroutines.flow.Flow

suspend fun <T> getAcrescimoExecute(
    flow: Flow<Resource<T>>,
    model: BaseViewModel,
    onError: (() -> Unit)?,
    onLoading: (() -> Unit)?,
    onMessage: ((String) -> Unit)?,
    callback: (Boolean, List<Acrescimo?>) -> Unit
) {
    // Suspends until the flow completes; an exception thrown inside emit stops collection and
    // propagates to this caller.
    flow.collect(
        GetAcrescimoExecuteCollector(
            model,
            onError,
            onLoading,
            onMessage,
            callback
        )
    )
}
