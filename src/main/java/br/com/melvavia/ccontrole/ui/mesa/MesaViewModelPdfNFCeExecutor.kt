/*
 * Holds a Resource flow with its targets and, on execute, collects it through a
 * MesaViewModelPdfNFCeCollector built from the same arguments.
 */
package br.com.melvavia.ccontrole.ui.mesa

import android.graphics.Bitmap
import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow

internal class MesaViewModelPdfNFCeExecutor<T>(
    private val flow: Flow<Resource<T>>,
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (bitmap: Bitmap) -> Unit,
) {

    /**
     * Suspends the caller until the flow completes or fails; each call builds a fresh collector
     * and collects the flow again.
     */
    suspend fun execute() {
        flow.collect(
            MesaViewModelPdfNFCeCollector(
                viewModel = viewModel,
                onError = onError,
                onLoading = onLoading,
                onMessage = onMessage,
                callback = callback,
            ),
        )
    }
}
