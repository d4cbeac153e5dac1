/*
 * Suspends while it collects the flow to completion through a new
 * MesaViewModelAddPagamentoCollector. Exceptions from the flow or the collector propagate to the
 * caller.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> addPagamentoExecute(
    flow: Flow<Resource<T>>,
    base: BaseViewModel,
    onError: (() -> Unit)?,
    onLoading: (() -> Unit)?,
    onMessage: ((String) -> Unit)?,
    mesaViewModel: MesaViewModel
) {
    flow.collect(MesaViewModelAddPagamentoCollector(base, onError, onLoading, onMessage, mesaViewModel))
}
