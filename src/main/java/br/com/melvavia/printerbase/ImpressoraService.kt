/*
 * Contract for a printer backend: start and stop it, expose activity as LiveData, print text or
 * bitmaps with optional completion callbacks, feed paper and report ImpressoraErros.
 */
package br.com.melvavia.printerbase

import android.content.Intent
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData

interface ImpressoraService {
    val impAtiva: MutableLiveData<Boolean>
    fun start()
    fun stop()

    fun onDeepLinkCallback(intent: Intent)

    fun printText(texto: String, onComplete:(()->Unit)? = null)
    fun printBitmap(bitmap: Bitmap, onComplete: (() -> Unit)? = null)

    fun printBitmap(lista: ArrayList<Bitmap>, onComplete: (() -> Unit)? = null)

    fun avancaPapel(n: Int)

    fun onError(callback: (ImpressoraErros)->Unit)
}
