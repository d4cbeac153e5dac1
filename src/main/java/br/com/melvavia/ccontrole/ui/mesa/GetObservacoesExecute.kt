/*
 * Drains a Resource flow through a GetObservacoesExecuteCollector, so a successful list reaches
 * the callback and the other states reach the shared model.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.produto.Observacoes

import kotlinx.coroutines.flow.Flow

suspend fun <T> getObservacoesExecute(
    flow: Flow<Resource<T>>,
    model: BaseViewModel,
    onError: (() -> Unit)?,
    onLoading: (() -> Unit)?,
    onMessage: ((String) -> Unit)?,
    callback: (Boolean, List<Observacoes?>) -> Unit
) {
    // Suspends until the flow completes; an exception thrown inside emit stops collection and
    // reaches this caller.
    flow.collect(
        GetObservacoesExecuteCollector(
            model,
            onError,
            onLoading,
            onMessage,
            callback
        )
    )
}
