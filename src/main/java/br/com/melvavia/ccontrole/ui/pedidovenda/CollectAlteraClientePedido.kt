/*
 * Collects a Resource<PedidoVenda> flow through an AlteraClientePedidoCollector built from the
 * same arguments; it suspends until the flow completes, handling each emission before the next.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVenda
import kotlinx.coroutines.flow.Flow

suspend fun Flow<Resource<PedidoVenda>>.collectAlteraClientePedido(
    model: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((message: String) -> Unit)? = null,
    callback: (PedidoVenda) -> Unit,
) {
    this.collect(
        AlteraClientePedidoCollector(
            model = model,
            onError = onError,
            onLoading = onLoading,
            onMessage = onMessage,
            callback = callback
        )
    )
}
