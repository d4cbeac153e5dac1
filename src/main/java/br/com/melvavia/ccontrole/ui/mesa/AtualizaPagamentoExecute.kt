/*
 * Collects a flow of Resource values with an AtualizaPagamentoCollector, suspending until the flow
 * completes.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun <T> atualizaPagamentoExecute(
    execute: Flow<Resource<T>>,
    baseModel: BaseViewModel,
    noinline onError: (() -> Unit)? = null,
    noinline onLoading: (() -> Unit)? = null,
    noinline onMessage: ((String) -> Unit)? = null,
    mesaModel: MesaViewModel
) {
    // The lambdas are stored in the collector rather than called in place, which is why they must
    // be noinline inside this inline function.
    val collector: FlowCollector<Resource<T>> =
        AtualizaPagamentoCollector(baseModel, onError, onLoading, onMessage, mesaModel)
    execute.collect(collector)
}
