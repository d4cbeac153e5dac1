/*
 * Collects a flow of Resource results from removing a coleta item through a
 * SalvaItemRemocaoCollector, which drops the item from coletaViewModel's current coleta before
 * calling callback.
 */
package br.com.melvavia.ccontrole.ui.coleta

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.coleta.ColetaProduto
import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<Resource<T>>.collectSalvaItemRemocao(
    viewModel: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    coletaViewModel: ColetaViewModel,
    callback: (sucesso: Boolean, item: ColetaProduto?) -> Unit,
    item: ColetaProduto
) {
    // item is the item as sent and is used to find the entry to drop.
    return collect(
        SalvaItemRemocaoCollector(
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
