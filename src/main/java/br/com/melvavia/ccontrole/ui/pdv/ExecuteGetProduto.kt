/*
 * Wraps a flow of Resource results in a GetProdutoCollector and collects it, suspending until the
 * flow completes. The callback is passed through unchanged and receives true once a product has
 * been stored.
 */
package br.com.melvavia.ccontrole.ui.pdv

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<Resource<T>>.executeGetProduto(
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    pdvViewModel: PdvViewModel,
    callback: (Boolean) -> Unit
) {

    val collector = GetProdutoCollector<T>(
        baseViewModel = baseViewModel,
        onError = onError,
        onLoading = onLoading,
        onMessage = onMessage,
        pdvViewModel = pdvViewModel,
        callback = callback
    )
    // Nothing is handled here; every emitted Resource goes straight to the collector's emit.
    collect(collector)
}
