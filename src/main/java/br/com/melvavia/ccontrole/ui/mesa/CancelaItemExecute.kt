/*
 * Collects the given flow with a CancelaItemCollector and returns only when the flow completes or
 * throws.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun <T> cancelaItemExecute(
    execute: Flow<Resource<T>>,
    baseModel: BaseViewModel,
    noinline onError: (() -> Unit)? = null,
    noinline onLoading: (() -> Unit)? = null,
    noinline onMessage: ((String) -> Unit)? = null,
    mesaModel: MesaViewModel
) {
    // The callbacks default to null, so callers pass only the ones they need, and baseModel is
    // still updated without them.
    val collector: FlowCollector<Resource<T>> =
        CancelaItemCollector(baseModel, onError, onLoading, onMessage, mesaModel)
    execute.collect(collector)
}
