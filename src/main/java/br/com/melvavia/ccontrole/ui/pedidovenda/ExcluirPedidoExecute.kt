/*
 * Collects a Resource flow with an ExcluirPedidoCollector built from the given view model, hooks
 * and Boolean callback, suspending until the flow completes.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.flow.Flow

suspend inline fun <T> Flow<Resource<T>>.excluirPedidoExecute(
    viewModel: BaseViewModel,
    noinline onError: (() -> Unit)? = null,
    noinline onLoading: (() -> Unit)? = null,
    noinline onMessage: ((String) -> Unit)? = null,
    noinline callback: (Boolean) -> Unit
) = collect(ExcluirPedidoCollector(viewModel, onError, onLoading, onMessage, callback))
