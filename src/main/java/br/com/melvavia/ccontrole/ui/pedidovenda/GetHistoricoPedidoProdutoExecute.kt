/*
 * Suspends until the given flow completes, feeding every Resource it emits to one
 * GetHistoricoPedidoProdutoCollector that is built from these arguments.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

internal suspend fun getHistoricoPedidoProdutoExecute(
    value: Flow<Resource<Any?>>,
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)?,
    onLoading: (() -> Unit)?,
    onMessage: ((message: String?) -> Unit)?,
    viewModel: PedidoVendaViewModel
) {

    // Any exception thrown by the flow or the collector propagates to the caller.
    value.collect(GetHistoricoPedidoProdutoCollector(
        baseViewModel,
        onError,
        onLoading,
        onMessage,
        viewModel
    ))
}
