/*
 * Collects a Resource<Boolean> flow through an ApagarParcelasCollector, passing every argument
 * through unchanged; it suspends until the flow completes, and each Success clears the given view
 * model's parcelasList before the callback.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

suspend fun Flow<Resource<Boolean>>.collectApagarParcelas(
    model: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((message: String) -> Unit)? = null,
    pedidoVendaViewModel: PedidoVendaViewModel,
    callback: (Boolean) -> Unit
) {
    this.collect(
        ApagarParcelasCollector(
            model = model,
            onError = onError,
            onLoading = onLoading,
            onMessage = onMessage,
            pedidoVendaViewModel = pedidoVendaViewModel,
            callback = callback
        )
    )
}
