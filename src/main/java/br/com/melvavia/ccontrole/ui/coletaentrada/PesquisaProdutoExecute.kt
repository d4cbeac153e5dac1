/*
 * Searches products by collecting a Resource flow through a PesquisaProdutoCollector, which
 * updates model state and passes the found ColetaProduto list to callback; the call suspends until
 * the flow ends.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.coleta.ColetaProduto
import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<Resource<T>>.pesquisaProdutoExecute(
    model: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    callback: (List<ColetaProduto>) -> Unit
) {
    collect(
        PesquisaProdutoCollector(
            model = model,
            onError = onError,
            onLoading = onLoading,
            onMessage = onMessage,
            callback = callback
        )
    )
}
