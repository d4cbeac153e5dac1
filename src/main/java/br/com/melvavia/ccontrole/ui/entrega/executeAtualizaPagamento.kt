/*
 * Collects the payment-update flow to completion, suspending the caller, and hands each Resource
 * to EntregaViewModelAtualizaPagamentoCollector.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.flow.Flow

suspend fun <T> executeAtualizaPagamento(
    execute: Flow<Resource<T>>,
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)?,
    onLoading: (() -> Unit)?,
    onMessage: ((String?) -> Unit)?,
    entregaViewModel: EntregaViewModel,
    callback: (Any?) -> Unit
) {
    // Exceptions from the upstream flow or from the collector's casts are not caught here and
    // reach the caller.
    execute.collect(
        EntregaViewModelAtualizaPagamentoCollector(
            baseViewModel,
            onError,
            onLoading,
            onMessage,
            entregaViewModel,
            callback
        )
    )
}
