/*
 * Collects a Resource flow through a GrupoCollector bound to this view model and the given
 * MesaViewModel. The call suspends until the flow completes, because collect returns only then.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

suspend fun <T> BaseViewModel.collectGrupo(
    flow: Flow<Resource<T>>,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    mesaViewModel: MesaViewModel

) {
    flow.collect(
        GrupoCollector(
            this,
            onError,
            onLoading,
            onMessage,
            mesaViewModel
        )
    )
}
