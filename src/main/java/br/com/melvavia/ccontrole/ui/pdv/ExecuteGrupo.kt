/*
 * Collects a flow of Resource results through a GrupoCollector, which publishes a successful
 * result as the PDV group list. The call suspends until the flow ends, so it must run inside a
 * coroutine.
 */
package br.com.melvavia.ccontrole.ui.pdv

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<Resource<T>>.executeGrupo(
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    pdvViewModel: PdvViewModel
) {

    val collector = GrupoCollector<T>(
        baseViewModel = baseViewModel,
        onError = onError,
        onLoading = onLoading,
        onMessage = onMessage,
        pdvViewModel = pdvViewModel
    )
    collect(collector)
}
