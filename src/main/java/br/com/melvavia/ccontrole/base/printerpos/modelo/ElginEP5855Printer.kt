/*
 * Drives the Elgin thermal printer through the static Termica API. The constructor hands it the
 * Context, start reopens the connection and sets impAtiva, and each print checks the printer
 * status first, then prints and feeds paper. Printing failures from the library and bad status
 * codes are not thrown. They are turned into ImpressoraErros values and passed to the callback
 * registered with onError, which must be set before printing for errors to be seen.
 */
package br.com.melvavia.ccontrole.base.printerpos.modelo

import android.content.Context
import android.graphics.Bitmap
import android.os.Build

import androidx.lifecycle.MutableLiveData

import br.com.melvavia.ccontrole.base.printerpos.ImpressoraErros
import br.com.melvavia.ccontrole.base.printerpos.ImpressoraService

import com.elgin.e1.Impressora.Termica

import java.util.ArrayList

class ElginEP5855Printer(
    private val context: Context,
    override val impAtiva: MutableLiveData<Boolean>,
) : ImpressoraService {

    private var onCompleteCallback: (() -> Unit)? = null

    init {
        Termica.setContext(context)
    }

    override fun start() {
        // Closes any earlier connection first, so calling start again reopens the connection
        // instead of keeping the old one.
        stop()
        try {
            Termica.AbreConexaoImpressora(5, "M8", "", 0)
            impAtiva.value = true
        } catch (e: Exception) {
            erroDesconhecido(e.message)
        }
    }

    override fun stop() {
        Termica.FechaConexaoImpressora()
    }

    override fun printBitmap(bitmap: Bitmap, onComplete: (() -> Unit)?) {
        if (statusPrinter()) {
            try {
                Termica.ImprimeBitmap(bitmap)
                // Each image is followed by AvancaPapel(4), here and for every image of a list.
                Termica.AvancaPapel(4)
                onCompleteCallback?.invoke()
                onComplete?.invoke()

            } catch (e: Exception) {
                erroDesconhecido(e.message)
            }
        }
    }

    override fun printBitmap(lista: ArrayList<Bitmap>, onComplete: (() -> Unit)?) {
        if (statusPrinter()) {
            try {
                // If one image throws, the rest of the list is skipped and neither completion
                // callback runs.
                lista.forEach {
                    Termica.ImprimeBitmap(it)
                    Termica.AvancaPapel(4)
                }
                onCompleteCallback?.invoke()
                onComplete?.invoke()

            } catch (e: Exception) {
                erroDesconhecido(e.message)
            }
        }
    }

    override fun printText(texto: String, onComplete: (() -> Unit)?) {
        TODO("Not yet implemented")
    }

    override fun avancaPapel(n: Int) {
        try {
            Termica.AvancaPapel(n)
            onCompleteCallback?.invoke()
        } catch (e: Exception) {
            erroDesconhecido(e.message)
        }
    }

    override fun onError(callback: (ImpressoraErros) -> Unit) {
        onErrorCallback = callback
    }


    private var onErrorCallback: ((ImpressoraErros) -> Unit)? = null

    private fun statusPrinter(): Boolean {
        // Codes 5 and 6 allow printing. Code 7, which is PapelAusente's code, reports that error.
        // Any other code reports ErroDesconhecido with its stored message, and printing is
        // skipped.
        return when (Termica.StatusImpressora(3)) {
            6, 5 -> true
            7 -> {
                erroPapelAusente()
                false
            }
            else -> {
                erroDesconhecido(null)
                false
            }
        }
    }

    private fun erroDesconhecido(msg: String?) {
        // Writes the exception message into the shared ErroDesconhecido constant before reporting
        // it; a null message keeps the text already stored there.
        ImpressoraErros.ErroDesconhecido.let { erro ->
            erro.msg = msg ?: erro.msg
                onErrorCallback?.let { it(erro) }
        }
    }

    private fun erroPapelProximoFim() {
        onErrorCallback?.let {
            it(ImpressoraErros.PaPelProximoFim)
        }
    }

    private fun erroPapelAusente() {
        onErrorCallback?.let {
            it(ImpressoraErros.PapelAusente)
        }
    }

    companion object {
        private const val TAG = "ElginEP5855Printer"

        fun isAvailable(): Boolean {
            val manufacturer = Build.MANUFACTURER.uppercase()
            val model = Build.MODEL.uppercase()

            return manufacturer == "wizarPOS".uppercase() &&
                    model == "EP5855".uppercase()
        }
    }
}
