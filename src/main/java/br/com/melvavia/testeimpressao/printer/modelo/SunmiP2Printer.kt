/*
 * Drives the built-in printer of a Sunmi P2 device through the Sunmi printerx SDK, as an
 * ImpressoraService. Call start first: it clears impAtiva, asks the SDK for the default printer,
 * and sets impAtiva to true once one is stored. Print and paper-feed calls then go through that
 * printer's line API, and do nothing while none is stored. Exceptions reach the callback set with
 * onError as ImpressoraErros.ErroDesconhecido.
 */
package br.com.melvavia.testeimpressao.printer.modelo

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.lifecycle.MutableLiveData
import br.com.melvavia.ccontrole.base.getStyle360
import br.com.melvavia.ccontrole.base.printerpos.ImpressoraErros
import br.com.melvavia.ccontrole.base.printerpos.ImpressoraService
import com.sunmi.printerx.PrinterSdk
import com.sunmi.printerx.PrinterSdk.Printer

class SunmiP2Printer(
    private val context: Context,
    override val impAtiva: MutableLiveData<Boolean>
) : ImpressoraService {

    private var selectPrinter: Printer? = null
    private var onCompleteCallback: (() -> Unit)? = null
    private var onErrorCallback: ((ImpressoraErros) -> Unit)? = null

    companion object {
        private const val TAG = "SunmiP2Printer"

        /**
         * Upper-cases both sides so the maker check ignores case; the model only has to contain
         * "P2", so a name like "P2 Pro" also matches.
         */
        fun isAvailable() =
            Build.MANUFACTURER.uppercase() == "Sunmi".uppercase() && Build.MODEL.uppercase()
                .contains("P2")
    }

    override fun start() {
        impAtiva.value = false
        PrinterSdk.getInstance().getPrinter(context, object : PrinterSdk.PrinterListen {
                override fun onDefPrinter(printer: Printer?) {
                    // Only the first default printer reported is kept
                    if (selectPrinter == null) {
                        selectPrinter = printer
                        impAtiva.value = true
                    }
                }
                override fun onPrinters(printer: MutableList<Printer>) { }
            })
    }

    override fun stop() { }

    /**
     * onComplete runs as soon as the print call returns, and is skipped if that call throws.
     */
    override fun printBitmap(bitmap: Bitmap, onComplete: (() -> Unit)?) {
        try {
            selectPrinter?.lineApi()?.printBitmap(bitmap, getStyle360(bitmap))
            onComplete?.invoke()
        } catch (e: Exception) {
            erroDesconhecido(e.message)
        }
    }

    /**
     * Feeds paper out after each bitmap; one exception stops the rest of the list and skips
     * onComplete.
     */
    override fun printBitmap(lista: ArrayList<Bitmap>, onComplete: (() -> Unit)?) {
        try {
            lista.forEach { bitmap ->
                selectPrinter?.lineApi()?.printBitmap(bitmap, getStyle360(bitmap))
                selectPrinter?.lineApi()?.autoOut()
            }
            onComplete?.invoke()
        } catch (e: Exception) { erroDesconhecido(e.message) }
    }

    override fun printText(texto: String, onComplete: (() -> Unit)?) {
        TODO("Not yet implemented")
    }

    override fun avancaPapel(n: Int) {
        try {
            selectPrinter?.lineApi()?.autoOut()
        } catch (e: Exception) { erroDesconhecido(e.message) }
    }


    override fun onError(callback: (ImpressoraErros) -> Unit) {
        onErrorCallback = callback
    }

    private fun erroDesconhecido(msg: String?) {
        // Writes into the shared ErroDesconhecido object, keeping its previous message when the
        // exception carries none.
        ImpressoraErros.ErroDesconhecido.msg = msg ?: ImpressoraErros.ErroDesconhecido.msg
        onErrorCallback?.invoke(ImpressoraErros.ErroDesconhecido)
    }
}
