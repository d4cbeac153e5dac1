/*
 * Suspends while the product-cancellation flow runs to completion, handing each Resource to
 * EntregaViewModelCancelaProdutoCollector. No entregaViewModel is needed because a success only
 * forwards a Boolean.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.flow.Flow

suspend fun <T> executeCancelaProduto(
    execute: Flow<Resource<T>>,
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)?,
    onLoading: (() -> Unit)?,
    onMessage: ((String?) -> Unit)?,
    callback: (Any?) -> Unit
) {
    execute.collect(
        EntregaViewModelCancelaProdutoCollector(
            baseViewModel,
            onError,
            onLoading,
            onMessage,
            callback
        )
    )
}
