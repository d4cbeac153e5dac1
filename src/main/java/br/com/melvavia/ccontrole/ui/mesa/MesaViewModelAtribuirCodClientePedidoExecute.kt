/*
 * Suspends while it collects the flow to completion through a new
 * MesaViewModelAtribuirCodClientePedidoCollector, so the callback runs once for each Success
 * emission. Exceptions from the flow or the collector propagate to the caller.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.pedido.Pedido
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> atribuirCodClientePedidoExecute(
    flow: Flow<Resource<T>>,
    base: BaseViewModel,
    onError: (() -> Unit)?,
    onLoading: (() -> Unit)?,
    onMessage: ((String) -> Unit)?,
    callback: (Pedido) -> Unit
) {
    flow.collect(MesaViewModelAtribuirCodClientePedidoCollector(base, onError, onLoading, onMessage, callback))
}
