/*
 * Collects a Resource stream of Produto lists through a PesquisaProdutoCollector, which fills
 * PedidoVendaViewModel.produtoList and reports error, loading and message states through the
 * shared BaseViewModel.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow
import br.com.melvavia.ccontrole.model.produto.Produto

/**
 * Action usado para coletar um FLOW e emitir as chamadas do LISTAR
 */
class PesquisaProdutoAction(
    private val flow: Flow<Resource<List<Produto>>>,
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val pedidoVendaViewModel: PedidoVendaViewModel
) {
    /**
     * Suspends until the search flow completes; emissions are handled one at a time, in order.
     */
    suspend fun execute() {
        flow.collect(
            collector = PesquisaProdutoCollector(
                baseViewModel,
                onError,
                onLoading,
                onMessage,
                pedidoVendaViewModel
            )
        )
    }
}
