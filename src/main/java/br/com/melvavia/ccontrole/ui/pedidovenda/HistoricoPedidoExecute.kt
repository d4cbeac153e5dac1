/*
 * Collects a Resource flow through a HistoricoPedidoCollector, suspending until it ends. Results
 * reach the screen only through pedidoVendaViewModel.historicoPedidos and the BaseViewModel
 * fields, not through a return value.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.flow.Flow

suspend inline fun <T> Flow<Resource<T>>.historicoPedidoExecute(
    viewModel: BaseViewModel,
    noinline onError: (() -> Unit)? = null,
    noinline onLoading: (() -> Unit)? = null,
    noinline onMessage: ((String) -> Unit)? = null,
    pedidoVendaViewModel: PedidoVendaViewModel
) = collect(
    HistoricoPedidoCollector(
        viewModel,
        onError,
        onLoading,
        onMessage,
        pedidoVendaViewModel
    )
)
