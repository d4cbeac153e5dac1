/*
 * Collects a Resource stream of PedidoVenda lists through a ListaPedidoCollector, so results land
 * in PedidoVendaViewModel.pedidoList while errors, loading and messages go to the shared
 * BaseViewModel.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVenda

class ListaPedidoAction(
    private val flow: Flow<Resource<List<PedidoVenda>>>,
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val pedidoVendaViewModel: PedidoVendaViewModel
) {

    /**
     * Suspends for the whole collection and returns only once the flow completes.
     */
    suspend fun execute() {
        flow.collect(
            collector = ListaPedidoCollector(
                baseViewModel,
                onError,
                onLoading,
                onMessage,
                pedidoVendaViewModel
            )
        )
    }
}
