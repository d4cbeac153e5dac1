/*
 * Collects the search flow and hands each Resource to a fresh BuscarColetasCollector, which keeps
 * no state of its own, so every item is handled independently.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

suspend fun <T> buscarColetasExecute(
    flow: Flow<Resource<T>>,
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)?,
    onLoading: (() -> Unit)?,
    onMessage: ((String) -> Unit)?,
    viewModel: ColetaEntradaViewModel
) {
    // Suspends until the flow completes, or rethrows if it fails.
    flow.collect {
        BuscarColetasCollector<T>(
            baseViewModel,
            onError,
            onLoading,
            onMessage,
            viewModel
        ).emit(it)
    }
}
