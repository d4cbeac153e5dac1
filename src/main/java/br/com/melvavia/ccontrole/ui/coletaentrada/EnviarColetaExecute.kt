/*
 * Collects the send flow, building an EnviarColetaCollector for each Resource and passing it the
 * same view models and hooks, so every emission is handled on its own.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

suspend fun <T> enviarColetaExecute(
    flow: Flow<Resource<T>>,
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)?,
    onLoading: (() -> Unit)?,
    onMessage: ((String) -> Unit)?,
    viewModel: ColetaEntradaViewModel
) {
    flow.collect {
        EnviarColetaCollector<T>(
            baseViewModel,
            onError,
            onLoading,
            onMessage,
            viewModel
        ).emit(it)
    }
}
