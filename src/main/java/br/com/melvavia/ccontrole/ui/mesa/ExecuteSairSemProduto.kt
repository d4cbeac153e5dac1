/*
 * Collects a Resource flow through SairSemProdutoCollector, which writes each emission into the
 * shared view models and the optional callbacks.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.flow.Flow

suspend fun <T> executeSairSemProduto(
    flow: Flow<Resource<T>>,
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    mesaViewModel: MesaViewModel,
) {
    // Suspends until the flow completes, and an exception thrown inside the collector, such as a
    // failed cast, propagates here.
    flow.collect(
        SairSemProdutoCollector(
            baseViewModel,
            onError,
            onLoading,
            onMessage,
            mesaViewModel
        )
    )
}
