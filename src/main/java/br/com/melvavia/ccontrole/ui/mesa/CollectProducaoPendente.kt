/*
 * Collects a Resource flow with a ProducaoPendenteCollector, so a Success lands in
 * mesaViewModel.acaoMesa and every other state in baseViewModel.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<Resource<T>>.collectProducaoPendente(
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    mesaViewModel: MesaViewModel
) {
    // Returns only after the flow completes or the calling coroutine is cancelled.
    collect(ProducaoPendenteCollector(baseViewModel, onError, onLoading, onMessage, mesaViewModel))
}
