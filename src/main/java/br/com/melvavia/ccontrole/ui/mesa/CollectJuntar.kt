/*
 * Suspends while a JuntarCollector collects a Resource flow. Successful results are written into
 * the given MesaViewModel, and errors, loading states and messages go through this view model.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

suspend fun <T> BaseViewModel.collectJuntar(
    flow: Flow<Resource<T>>,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    mesaViewModel: MesaViewModel

) {
    flow.collect(
        JuntarCollector(
            this,
            onError,
            onLoading,
            onMessage,
            mesaViewModel
        )
    )
}
