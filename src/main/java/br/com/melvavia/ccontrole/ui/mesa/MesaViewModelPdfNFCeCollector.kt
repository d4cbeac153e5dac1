/*
 * Turns each Resource emitted by a flow into view-model state and optional hooks, and passes a
 * successful result to the callback as a Bitmap. Error, loading and message values are written to
 * the base view model before the matching hook runs, so the hook sees the new value.
 */
package br.com.melvavia.ccontrole.ui.mesa

import android.graphics.Bitmap
import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class MesaViewModelPdfNFCeCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (bitmap: Bitmap) -> Unit,
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // Success must carry non-null data that is a Bitmap, or this line throws.
                callback(value.data!! as Bitmap)
            }

            is Resource.Error -> {
                viewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }

            is Resource.Loading -> {
                viewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {
                viewModel.mensagem.value = value.message ?: ""
                onMessage?.invoke(value.message ?: "")
            }
        }
    }
}
