/*
 * Collects a Resource<Boolean> flow through a CaixaLiberadoCollector built from the same
 * arguments, suspending until the flow completes and handling emissions one at a time in order.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

suspend fun Flow<Resource<Boolean>>.collectCaixaLiberado(
    model: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((message: String) -> Unit)? = null,
    callback: (Boolean) -> Unit,
) {
    this.collect(
        CaixaLiberadoCollector(
            model = model,
            onError = onError,
            onLoading = onLoading,
            onMessage = onMessage,
            callback = callback
        )
    )
}
