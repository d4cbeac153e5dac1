/*
 * Feeds a Resource flow into SalvaItensCollector, which swaps in the saved item list on
 * pedidoViewModel.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.flow.Flow

/**
 * onSuccess stays last so callers can pass it as a trailing lambda.
 */
suspend fun <T> Flow<Resource<T>>.executeSalvaItens(
    viewModel: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    pedidoViewModel: PedidoVendaViewModel,
    onSuccess: (Boolean) -> Unit
) {
    collect(SalvaItensCollector(viewModel, onError, onLoading, onMessage, pedidoViewModel, onSuccess))
}
