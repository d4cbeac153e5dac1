/*
 * Collects a flow of partial-payment resources by handing each emission to a PagamentosCollector,
 * which updates shared view-model state and reports successful payment lists through the callback.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcial

import kotlinx.coroutines.flow.Flow

suspend fun Flow<Resource<ArrayList<PagamentoParcial>>>.executePagamentos(
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)?,
    onLoading: (() -> Unit)?,
    onMessage: ((String) -> Unit)?,
    viewModel: EntregaViewModel,
    callback: ((Boolean, ArrayList<PagamentoParcial>) -> Unit)
) {
    // collect suspends the caller until the flow completes, passing each emitted Resource to the
    // collector's emit in order.
    collect(
        PagamentosCollector(
            baseViewModel,
            onError,
            onLoading,
            onMessage,
            viewModel,
            callback
        )
    )
}
