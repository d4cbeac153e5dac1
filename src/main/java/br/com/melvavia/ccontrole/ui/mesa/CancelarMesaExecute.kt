/*
 * Runs a table-cancel flow to completion, sending each emitted Resource to a
 * CancelarMesaCollector.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun <T> cancelarMesaExecute(
    execute: Flow<Resource<T>>,
    baseModel: BaseViewModel,
    noinline onError: (() -> Unit)? = null,
    noinline onLoading: (() -> Unit)? = null,
    noinline onMessage: ((String) -> Unit)? = null,
    mesaModel: MesaViewModel
) {
    // The collector object holds the callbacks, which is why they are marked noinline in the
    // inline signature.
    val collector: FlowCollector<Resource<T>> =
        CancelarMesaCollector(baseModel, onError, onLoading, onMessage, mesaModel)
    execute.collect(collector)
}
