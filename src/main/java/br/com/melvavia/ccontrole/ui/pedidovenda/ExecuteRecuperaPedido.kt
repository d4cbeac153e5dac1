/*
 * Runs a Resource flow through RecuperaPedidoCollector, which updates shared view model state and
 * hands a successful order to onSuccess.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVendaCompleto

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<Resource<T>>.executeRecuperaPedido(
    viewModel: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    onSuccess: (PedidoVendaCompleto) -> Unit
) {
    // Suspends the caller until the flow completes.
    collect(RecuperaPedidoCollector(viewModel, onError, onLoading, onMessage, onSuccess))
}
