/*
 * Collects a flow of Resource results with a PdfNFCeCollector, so that a successful result reaches
 * the caller's callback as a Bitmap. Error, loading and message results go to the shared
 * BaseViewModel fields.
 */
package br.com.melvavia.ccontrole.ui.pdv

import android.graphics.Bitmap

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<Resource<T>>.executePdfNFCe(
    baseViewModel: BaseViewModel,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    callback: (Bitmap) -> Unit
) {
    val collector = PdfNFCeCollector<T>(
        baseViewModel = baseViewModel,
        onError = onError,
        onLoading = onLoading,
        onMessage = onMessage,
        callback = callback
    )
    collect(collector)
}
