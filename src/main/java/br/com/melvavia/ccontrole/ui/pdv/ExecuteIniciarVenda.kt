/*
 * Routes each Resource emitted by the flow through an IniciarVendaCollector, which replaces the
 * PDV principal state on success. The call returns only when the upstream flow completes or
 * throws.
 */
package br.com.melvavia.ccontrole.ui.pdv

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<Resource<T>>.executeIniciarVenda(
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    pdvViewModel: PdvViewModel
) {

    val collector = IniciarVendaCollector<T>(
        baseViewModel = baseViewModel,
        onError = onError,
        onLoading = onLoading,
        onMessage = onMessage,
        pdvViewModel = pdvViewModel
    )
    collect(collector)
}
