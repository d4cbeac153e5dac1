/*
 * Collects a Resource flow with a ClientePadraoCollector built from these arguments, suspending
 * until the flow completes.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.flow.Flow

/**
 * The lambdas are noinline because they are stored in the collector object instead of being
 * inlined.
 */
suspend inline fun <T> Flow<Resource<T>>.clientePadraoExecute(
    viewModel: BaseViewModel,
    noinline onError: (() -> Unit)? = null,
    noinline onLoading: (() -> Unit)? = null,
    noinline onMessage: ((String) -> Unit)? = null,
    pedidoVendaViewModel: PedidoVendaViewModel,
    noinline callback: (hasClienteCadastrado: Boolean) -> Unit
) = collect(
    ClientePadraoCollector(
        viewModel,
        onError,
        onLoading,
        onMessage,
        pedidoVendaViewModel,
        callback
    )
)
