/*
 * Suspends until the add-payment flow completes, sending each emission to
 * EntregaViewModelAddPagamentoCollector, which updates entregaViewModel and baseViewModel.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.flow.Flow

suspend fun <T> executeAddPagamento(
    execute: Flow<Resource<T>>,
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)?,
    onLoading: (() -> Unit)?,
    onMessage: ((String?) -> Unit)?,
    entregaViewModel: EntregaViewModel,
    callback: (Any?) -> Unit
) {
    // A cast failure inside the collector stops collection and propagates out of this function.
    execute.collect(
        EntregaViewModelAddPagamentoCollector(
            baseViewModel,
            onError,
            onLoading,
            onMessage,
            entregaViewModel,
            callback
        )
    )
}
