/*
 * Suspends until the flow completes, sending each Resource through a GrupoCollector that writes
 * into the given view models.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

internal suspend fun grupoExecute(
    value: Flow<Resource<Any?>>,
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)?,
    onLoading: (() -> Unit)?,
    onMessage: ((message: String?) -> Unit)?,
    viewModel: PedidoVendaViewModel) {

    value.collect(GrupoCollector(baseViewModel, onError, onLoading, onMessage, viewModel))
}
