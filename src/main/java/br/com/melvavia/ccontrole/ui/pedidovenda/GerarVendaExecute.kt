/*
 * Collects a Resource flow through a GerarVendaCollector, suspending until the flow ends. The
 * callback runs once per Success emission with the generated PedidoVenda.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVenda

import kotlinx.coroutines.flow.Flow

suspend inline fun <T> Flow<Resource<T>>.gerarVendaExecute(
    viewModel: BaseViewModel,
    noinline onError: (() -> Unit)? = null,
    noinline onLoading: (() -> Unit)? = null,
    noinline onMessage: ((String) -> Unit)? = null,
    noinline callback: (pedidoVenda: PedidoVenda) -> Unit
) = collect(GerarVendaCollector(viewModel, onError, onLoading, onMessage, callback))
