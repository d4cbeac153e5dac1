/*
 * Collects a flow of Resource results from saving a coleta item through a SalvaItemCollector,
 * which merges the saved item into coletaViewModel's current coleta before calling callback.
 */
package br.com.melvavia.ccontrole.ui.coleta

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.coleta.ColetaProduto
import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<Resource<T>>.collectSalvaItem(
    viewModel: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    coletaViewModel: ColetaViewModel,
    callback: (sucesso: Boolean, item: ColetaProduto?) -> Unit,
    item: ColetaProduto
) {
    // item is the item as sent and is used to find its existing entry.
    return collect(
        SalvaItemCollector(
            viewModel,
            onError,
            onLoading,
            onMessage,
            coletaViewModel,
            callback,
            item
        )
    )
}
