/*
 * Contract for the device printers: start opens the device, print calls take an optional
 * onComplete, failures go to the onError callback, and the implementations set impAtiva true in
 * start.
 */
package br.com.melvavia.ccontrole.base.printerpos

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

import java.util.ArrayList

interface ImpressoraService {

    fun start()

    fun stop()

    fun printBitmap(bitmap: Bitmap, onComplete: (() -> Unit)? = null)

    fun printBitmap(lista: ArrayList<Bitmap>, onComplete: (() -> Unit)? = null)

    fun printText(texto: String, onComplete: (() -> Unit)? = null)

    fun avancaPapel(n: Int)

    fun onError(callback: (ImpressoraErros) -> Unit)

    val impAtiva: MutableLiveData<Boolean>
}
