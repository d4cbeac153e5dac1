/*
 * Adapts the Positivo printermodule Printer to ImpressoraService on Positivo L300 and L400
 * devices. start creates the Printer, and every print or feed then waits up to one second if the
 * printer is not ready and checks for paper before sending work with a shared PrinterCallback.
 * That callback turns the library's errors into ErroDesconhecido and passes its completions to
 * onCompleteCallback. Missing paper is reported as PapelAusente through the callback set by
 * onError, and caught exceptions are reported as ErroDesconhecido.
 */
package br.com.melvavia.testeimpressao.printer.modelo

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.lifecycle.MutableLiveData
import br.com.melvavia.ccontrole.base.printerpos.ImpressoraErros
import br.com.melvavia.ccontrole.base.printerpos.ImpressoraService
import br.com.positivo.printermodule.Printer
import br.com.positivo.printermodule.PrinterCallback

class PositivoL3Printer(
    private val context: Context,
    override val impAtiva: MutableLiveData<Boolean>
) : ImpressoraService {

    /**
     * Stays null until start runs, so earlier calls skip every printer call and temPapel reports
     * PapelAusente.
     */
    private var mPrinter: Printer? = null
    private var onCompleteCallback: (() -> Unit)? = null
    private var onErrorCallback: ((ImpressoraErros) -> Unit)? = null

    companion object {
        private const val TAG = "PositivoL3Printer"
        fun isAvailable(): Boolean {
            return (Build.MANUFACTURER.uppercase() == "Positivo".uppercase()
                    && (Build.MODEL == "L300".uppercase()
                    || Build.MODEL == "L400".uppercase()))
        }
    }

    /**
     * Shared by every print, feed and paper query, so library errors and completions from all of
     * them come through this one object.
     */
    private val mCallback = object : PrinterCallback {
        override fun onError(code: Int, message: String) {
            erroDesconhecido(message)
        }

        override fun onComplete() {
            onCompleteCallback?.invoke()
        }

        override fun onRealLength(realLength1: Double, realLength2: Double) {}
    }

    override fun onError(callback: (ImpressoraErros) -> Unit) {
        onErrorCallback = callback
    }

    override fun start() {
        // Each call to start replaces the Printer with a new one.
        mPrinter = Printer(context)
        impAtiva.value = true
    }

    override fun stop() {
    }

    override fun printBitmap(bitmap: Bitmap, onComplete: (() -> Unit)?) {
        try {
            // A null printer gives null, not false, so the wait is skipped.
            if (mPrinter?.isReady() == false) {
                waitForPrinter()
            }
            if (temPapel()) {
                mPrinter?.printBitmap(bitmap, mCallback)
                // avancaPapel checks readiness and paper again before the feed.
                avancaPapel(4)
                // Runs after the print has been submitted, separately from mCallback.onComplete.
                onComplete?.invoke()
            }
        } catch (e: Exception) {
            erroDesconhecido(e.message)
        }
    }

    override fun printBitmap(lista: ArrayList<Bitmap>, onComplete: (() -> Unit)?) {
        try {
            if (mPrinter?.isReady() == false) {
                waitForPrinter()
            }
            for (bitmap in lista){
                // With no paper the method returns early: bitmaps already sent stay printed and
                // onComplete is not called.
                if (temPapel()) {
                    mPrinter?.printBitmap(bitmap, mCallback)
                    avancaPapel(4)
                }else{
                    return
                }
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
            if (mPrinter?.isReady() == false) {
                waitForPrinter()
            }
            if (temPapel()) {
                mPrinter?.printWrapPaper(n, mCallback)
            }
        } catch (e: Exception) {
            erroDesconhecido(e.message)
        }
    }


    private fun temPapel(): Boolean {
        // A missing printer counts as no paper, so it also reports PapelAusente.
        return (mPrinter?.hasPaper(mCallback) ?: false)
            .also {
                if (!it) {
                    onErrorCallback?.invoke(ImpressoraErros.PapelAusente)
                }
            }
    }

    private fun waitForPrinter() {
        synchronized(this) {
            try {
                (this as Object).wait(1000)
            } catch (e: InterruptedException) {
                erroDesconhecido(e.message)
            }
        }
    }


    private fun erroDesconhecido(msg: String?) {
        ImpressoraErros.ErroDesconhecido.apply {
            // Writes to the shared ErroDesconhecido object, so a null message keeps whatever
            // message it already had.
            this.msg = msg ?: this.msg
        }.run {
            onErrorCallback?.invoke(this)
        }
    }

}
