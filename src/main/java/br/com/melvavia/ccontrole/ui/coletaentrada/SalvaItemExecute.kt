/*
 * Saves a collected item by collecting a Resource flow through a SalvaItemCollector, which on
 * success removes item from the view model's current list and then calls callback; the call
 * suspends until the flow ends.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.coleta.ColetaProduto
import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<Resource<T>>.salvaItemExecute(
    model: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    viewModel: ColetaEntradaViewModel,
    callback: () -> Unit,
    item: ColetaProduto
) {
    collect(
        SalvaItemCollector(
            model = model,
            onError = onError,
            onLoading = onLoading,
            onMessage = onMessage,
            viewModel = viewModel,
            callback = callback,
            item = item
        )
    )
}
