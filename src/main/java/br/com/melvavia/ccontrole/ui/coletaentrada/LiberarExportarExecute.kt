/*
 * Collects a Flow of Resource values with a LiberarExportarCollector built from the given view
 * models and optional callbacks, suspending the caller until the flow completes or throws.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<Resource<T>>.liberarExportarExecute(
    model: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    viewModel: ColetaEntradaViewModel
) {
    collect(
        LiberarExportarCollector(
            baseViewModel = model,
            onError = onError,
            onLoading = onLoading,
            onMessage = onMessage,
            viewModel = viewModel
        )
    )
}
