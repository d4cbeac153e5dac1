/*
 * Collects a Resource flow through a SalvarParcelasCollector, so a successful save refreshes the
 * view model's parcelasList and invokes isSuccess. It returns once the flow completes, or rethrows
 * what the flow or collector throws.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

suspend fun <T> salvarParcelasExecute(
    f: Flow<Resource<T>>,
    model: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    viewModel: PedidoVendaViewModel,
    isSuccess: (Boolean) -> Unit
) = f.collect(
    SalvarParcelasCollector(
        model = model,
        onError = onError,
        onLoading = onLoading,
        onMessage = onMessage,
        viewModel = viewModel,
        isSuccess = isSuccess
    )
)
