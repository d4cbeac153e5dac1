/*
 * Collects a flow of Resource results from a product search through a PesquisaProdutoCollector, so
 * errors, loading and messages reach the view model and the result list reaches callback.
 */
package br.com.melvavia.ccontrole.ui.coleta

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.coleta.ColetaProduto
import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<Resource<T>>.collectPesquisaProduto(
    viewModel: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    callback: (List<ColetaProduto>) -> Unit,
) {
    return collect(
        PesquisaProdutoCollector(
            viewModel,
            onError,
            onLoading,
            onMessage,
            callback
        )
    )
}
