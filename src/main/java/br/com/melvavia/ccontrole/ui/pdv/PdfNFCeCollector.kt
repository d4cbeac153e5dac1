/*
 * Handles the Resource stream that produces an NFCe image. On Success the data is passed to the
 * callback as a Bitmap without touching any view model. Error, Loading and Message update
 * BaseViewModel's erro, loading and mensagem and then call the matching optional hook.
 */
package br.com.melvavia.ccontrole.ui.pdv

import android.graphics.Bitmap

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.flow.FlowCollector

class PdfNFCeCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val callback: (Bitmap) -> Unit
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                val bitmap = value.data
                callback(bitmap as Bitmap)
            }

            is Resource.Error -> {
                baseViewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }

            is Resource.Loading -> {
                baseViewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {
                // When the message is null, both the stored message and the hook argument fall
                // back to an empty string.
                baseViewModel.mensagem.value = value.message ?: ""
                onMessage?.invoke(value.message ?: "")
            }
        }
    }
}
