/*
 * Collects the start flow and feeds each Resource to a new IniciarColetaCollector, forwarding the
 * callback so the caller learns when a Coleta has been stored as current; errors arrive only
 * through onError.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

suspend fun <T> iniciarColetaExecute(
    flow: Flow<Resource<T>>,
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)?,
    onLoading: (() -> Unit)?,
    onMessage: ((String) -> Unit)?,
    viewModel: ColetaEntradaViewModel,
    callback: (success: Boolean) -> Unit
) {
    flow.collect {
        IniciarColetaCollector<T>(
            baseViewModel,
            onError,
            onLoading,
            onMessage,
            viewModel,
            callback).emit(it)
    }
}
