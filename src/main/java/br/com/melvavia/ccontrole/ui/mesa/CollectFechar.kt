/*
 * Collects a Resource flow with a FecharCollector, routing each emission into the view models and
 * callbacks.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<Resource<T>>.collectFechar(
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    mesaViewModel: MesaViewModel
) {
    // Suspends until the flow completes or the coroutine is cancelled.
    collect(FecharCollector(baseViewModel, onError, onLoading, onMessage, mesaViewModel))
}
