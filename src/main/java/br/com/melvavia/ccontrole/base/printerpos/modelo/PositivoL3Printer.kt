/*
 * Drives a Positivo printer through the printermodule `Printer`. `start` must run first: it
 * creates `mPrinter` and sets `impAtiva` to true. Each print or feed call first waits up to one
 * second if the printer reports not ready. It then checks for paper and sends the command with the
 * shared `mCallback`. Failures reach the callback registered through `onError`, either as
 * `PapelAusente` or as `ErroDesconhecido` carrying the exception or printer message.
 */
package br.com.melvavia.ccontrole.base.printerpos.modelo

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.lifecycle.MutableLiveData
import br.com.melvavia.ccontrole.base.printerpos.ImpressoraErros
import br.com.melvavia.ccontrole.base.printerpos.ImpressoraService
import br.com.positivo.printermodule.Printer
import br.com.positivo.printermodule.PrinterCallback

class PositivoL3Printer(private val context: Context, override val impAtiva: MutableLiveData<Boolean>) :
    ImpressoraService {
    override fun start() {
        // Until this runs, `mPrinter` is null. The `?.` calls elsewhere then do nothing, and
        // `temPapel` returns false and reports `PapelAusente`.
        mPrinter = Printer(context)

        impAtiva.value = true
    }

    override fun printBitmap(bitmap: Bitmap, onComplete: (() -> Unit)?) {
        try {
            // `isReady == false` holds only for a non-null printer that says it is not ready, so a
            // null printer skips the wait. The wait happens once and printing goes ahead
            // afterwards either way.
            if (mPrinter?.isReady == false) waitForPrinter()
            if (temPapel()) {
                mPrinter?.printBitmap(bitmap, mCallback)
                // `avancaPapel` repeats the ready check and the paper check before feeding 4.
                avancaPapel(4)
                // Runs as soon as the commands are issued, not from `mCallback.onComplete`. It is
                // skipped when there is no paper.
                onComplete?.invoke()
            }
        } catch (e: Exception) {
            erroDesconhecido(e.message)
        }
    }

    override fun printBitmap(
        lista: ArrayList<Bitmap>,
        onComplete: (() -> Unit)?
    ) {
        try {
            if (mPrinter?.isReady == false) waitForPrinter()

            for (bitmap in lista) {
                // Paper is checked before every bitmap. If it runs out partway through, the loop
                // returns early, so the remaining bitmaps are not printed and `onComplete` is not
                // called.
                if (!temPapel()) return
                mPrinter?.printBitmap(bitmap, mCallback)
                avancaPapel(4)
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
        try {
            if (mPrinter?.isReady == false) waitForPrinter()
            if (temPapel()) mPrinter?.printWrapPaper(n, mCallback)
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
    private var mPrinter: Printer? = null

    /**
     * One callback object is passed to every printer command. Errors go to `erroDesconhecido` with
     * only the message; the numeric code is dropped.
     */
    private val mCallback = object : PrinterCallback {

        override fun onError(code: Int, s: String?) {
            erroDesconhecido(s)
        }

        override fun onComplete() {
            onCompleteCallback?.invoke()
        }

        override fun onRealLength(max: Double, min: Double) {
        }
    }

    private fun temPapel(): Boolean {
        // A null printer counts as having no paper.
        val hasPaper = mPrinter?.hasPaper(mCallback) ?: false
        if (!hasPaper) onErrorCallback?.invoke(ImpressoraErros.PapelAusente)
        return hasPaper
    }

    // Gives the printer up to one second to become ready
    private fun waitForPrinter() {
        // No method here calls notify on this monitor, so the wait ends after the 1000 ms timeout
        // or on interrupt.
        synchronized(this) {
            try {
                (this as java.lang.Object).wait(1000)
            } catch (e: InterruptedException) {
                erroDesconhecido(e.message)
            }
        }
    }

    private fun erroDesconhecido(msg: String?) {
        // `ErroDesconhecido` is a shared object whose `msg` is overwritten. A null message keeps
        // the previous text, so the last non-null message carries over to later errors.
        ImpressoraErros.ErroDesconhecido.msg = msg ?: ImpressoraErros.ErroDesconhecido.msg
        onErrorCallback?.invoke(ImpressoraErros.ErroDesconhecido)
    }

    companion object {
        private const val TAG = "PositivoL3Printer"

        /**
         * The manufacturer is compared case-insensitively, but the model must equal "L300" or
         * "L400" exactly.
         */
        fun isAvailable() = Build.MANUFACTURER.uppercase() == "Positivo".uppercase()
                && (Build.MODEL.equals("L300".uppercase()) || Build.MODEL.equals("L400".uppercase()))
    }

}
