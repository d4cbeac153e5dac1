/*
 * Drives a Sunmi printer through `PrinterSdk`. `start` sets `impAtiva` to false and asks the SDK
 * for the default printer through a listener. The first printer delivered is stored in
 * `selectPrinter`, and `impAtiva` becomes true. Before that, print and feed calls do nothing
 * through `?.` but still invoke `onComplete`. Bitmaps are printed via `lineApi` with a style from
 * `getStyle360`, and exceptions reach `onError` as `ErroDesconhecido`.
 */
package br.com.melvavia.ccontrole.base.printerpos.modelo

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.lifecycle.MutableLiveData
import br.com.melvavia.ccontrole.base.getStyle360
import br.com.melvavia.ccontrole.base.printerpos.ImpressoraErros
import br.com.melvavia.ccontrole.base.printerpos.ImpressoraService
import com.sunmi.printerx.PrinterSdk

class SunmiP2Printer(
    private val context: Context,
    override val impAtiva: MutableLiveData<Boolean>
) :
    ImpressoraService {
    override fun start() {
        try {

            // Observers see the printer as inactive until the SDK hands one over in
            // `onDefPrinter`.
            impAtiva.value = false

            PrinterSdk.getInstance().getPrinter(context, object : PrinterSdk.PrinterListen {
                override fun onDefPrinter(printer: PrinterSdk.Printer?) {
                    // Only the first default printer is kept, and later deliveries are ignored.
                    // `stop` does not clear it, so calling `start` again keeps the earlier
                    // printer.
                    if (selectPrinter == null) {
                        selectPrinter = printer
                        impAtiva.value = true
                    }
                }

                override fun onPrinters(printers: MutableList<PrinterSdk.Printer>?) {
                }

            })
        } catch (e: Exception) {
            // Rethrown so that failures in `start` reach the caller rather than the `onError`
            // callback.
            throw e
        }

    }

    override fun printBitmap(bitmap: Bitmap, onComplete: (() -> Unit)?) {
        try {
            selectPrinter?.lineApi()?.printBitmap(bitmap, getStyle360(bitmap))
            // Called even when `selectPrinter` is still null and nothing was printed.
            onComplete?.invoke()
        } catch (e: Exception) {
            erroDesconhecido(e.message)
        }

    }

    override fun printBitmap(
        lista: ArrayList<Bitmap>,
        onComplete: (() -> Unit)?
    ) {
        try {
            lista.forEach {
                selectPrinter?.lineApi()?.printBitmap(it, getStyle360(it))
                // Paper is fed out after each bitmap. An exception on any item stops the rest of
                // the list and skips `onComplete`.
                selectPrinter?.lineApi()?.autoOut()
            }
            onComplete?.invoke()
        } catch (e: Exception) {
            erroDesconhecido(e.message)
        }

    }

    override fun printText(texto: String, onComplete: (() -> Unit)?) {
        TODO("Not yet implemented")
    }

    override fun avancaPapel(n: Int) {
        //Criar uma lógica para avançar o papel quantas vezes mais forem necessárias
        try {
            // `n` is ignored: each call issues a single `autoOut`.
            selectPrinter?.lineApi()?.autoOut()
        } catch (e: Exception) {
            erroDesconhecido(e.message)
        }

    }

    override fun stop() {
    }

    override fun onError(callback: (ImpressoraErros) -> Unit) {
        this.onErrorCallback = callback
    }

    private var onErrorCallback: ((ImpressoraErros) -> Unit)? = null
    private var onCompleteCallback: (() -> Unit)? = null
    private var selectPrinter: PrinterSdk.Printer? = null

    private fun erroDesconhecido(msg: String?) {
        // Same shared-object rule as the Positivo class: a null message keeps the previous `msg`.
        ImpressoraErros.ErroDesconhecido.msg = msg ?: ImpressoraErros.ErroDesconhecido.msg
        onErrorCallback?.invoke(ImpressoraErros.ErroDesconhecido)
    }

    companion object {
        private const val TAG = "SunmiP2Printer"

        /**
         * For example, a model "P2_PRO" matches because the upper-cased model only has to contain
         * "P2" or "K2". The manufacturer is compared case-insensitively.
         */
        fun isAvailable() = Build.MANUFACTURER.uppercase() == "Sunmi".uppercase()
                && listOf("P2", "K2").any { Build.MODEL.uppercase().contains(it) }
    }
}
