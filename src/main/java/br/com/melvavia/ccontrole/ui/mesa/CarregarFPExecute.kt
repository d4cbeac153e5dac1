/*
 * Collects the flow with a CarregarFPCollector, suspending until the flow completes.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun <T> carregarFPExecute(
    execute: Flow<Resource<T>>,
    baseModel: BaseViewModel,
    noinline onError: (() -> Unit)? = null,
    noinline onLoading: (() -> Unit)? = null,
    noinline onMessage: ((String) -> Unit)? = null,
    noinline callback: (success: Boolean, data: List<*>) -> Unit
) {
    // callback has no default, so every caller must supply it, and it receives the list only when
    // a Success arrives.
    val collector: FlowCollector<Resource<T>> =
        CarregarFPCollector(baseModel, onError, onLoading, onMessage, callback)
    execute.collect(collector)
}
