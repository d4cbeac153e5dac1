/*
 * Drives a POS thermal printer through the static Elgin Termica API. The constructor gives Termica
 * the context, and start closes any earlier connection, opens a new one and sets impAtiva to true.
 * Each bitmap print first reads the printer status, then prints and feeds paper, and finally runs
 * the completion callbacks. Exceptions never reach the caller: they become ErroDesconhecido and go
 * only to the callback set through onError, so onError should be registered before any printing.
 */
package br.com.melvavia.testeimpressao.printer.modelo

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.lifecycle.MutableLiveData
import br.com.melvavia.ccontrole.base.printerpos.ImpressoraErros
import br.com.melvavia.ccontrole.base.printerpos.ImpressoraService
import com.elgin.e1.Impressora.Termica

class ElginEP5855Printer(
    private val context: Context,
    override val impAtiva: MutableLiveData<Boolean>
) : ImpressoraService {

    companion object {
        private const val TAG = "ElginEP5855Printer"
        fun isAvailable(): Boolean {
            // Matches only when both manufacturer and model match, ignoring letter case on both
            // sides.
            return (Build.MANUFACTURER.uppercase() == "wizarPOS".uppercase() && Build.MODEL.uppercase()=="EP5855".uppercase())
        }
    }

    private var onCompleteCallback: (() -> Unit)? = null
    private var onErrorCallback: ((ImpressoraErros) -> Unit)? = null

    init {
        // Termica is static, so this context stays in effect for every instance created later.
        Termica.setContext(context)
    }

    override fun start() {
        // Closes any open connection first, so calling start twice does not leave two connections
        // open.
        stop()
        try {
            Termica.AbreConexaoImpressora(
                5,
                "M8" /*Nome da impressora*/,
                "",
                0
            )
            // impAtiva is set only when opening the connection does not throw.
            impAtiva.value = true
        } catch (e: Exception) {
            erroDesconhecido(e.message)
        }
    }


    override fun stop() {
        Termica.FechaConexaoImpressora()
    }


    override fun printBitmap(bitmap: Bitmap, onComplete: (() -> Unit)?) {
        // A failed status check has already reported its error, so the call returns without
        // printing or calling onComplete.
        if (!statusPrinter()) return
        try {
            Termica.ImprimeBitmap(bitmap)
            Termica.AvancaPapel(4)
            // Runs the stored completion callback first and then the one passed to this call.
            onCompleteCallback?.invoke()
            onComplete?.invoke()
        } catch (e: Exception) {
            erroDesconhecido(e.message)
        }
    }

    override fun printBitmap(lista: ArrayList<Bitmap>, onComplete: (() -> Unit)?) {
        if (!statusPrinter()) return
        try {
            // An exception on any bitmap stops the loop, so earlier bitmaps stay printed and
            // neither completion callback runs.
            for (bitmap in lista) {
                Termica.ImprimeBitmap(bitmap)
                Termica.AvancaPapel(4)
            }
            onCompleteCallback?.invoke()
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
            // Unlike printing, feeding paper does not check the printer status first.
            Termica.AvancaPapel(n)
            onCompleteCallback?.invoke()
        } catch (e: Exception) {
            erroDesconhecido(e.message)
        }
    }

    override fun onError(callback: (ImpressoraErros) -> Unit) {
        onErrorCallback = callback
    }


    /**
     * Only status 5 or 6 allows printing. 7 reports PapelAusente, and any other value reports
     * ErroDesconhecido with its current message.
     */
    private fun statusPrinter(): Boolean {
        var status = false
        val result = Termica.StatusImpressora(3)
        when(result){
            7 /* ERRO de Papel */ -> {
                erroPapelAusente()
            }
            /*OK*/
            5,6 -> {
                status = true
            }
            else -> erroDesconhecido(null)
        }
        return status
    }

    private fun erroDesconhecido(msg: String?){
        ImpressoraErros.ErroDesconhecido.apply {
            // ErroDesconhecido is a single shared object, so a null message keeps whatever message
            // an earlier error left on it.
            this.msg = msg ?: this.msg
        }.run {
            onErrorCallback?.invoke(this)
        }
    }
    private fun erroPapelProximoFim() {
        onErrorCallback?.invoke(ImpressoraErros.PaPelProximoFim)
    }

    private fun erroPapelAusente() {
        onErrorCallback?.invoke(ImpressoraErros.PapelAusente)
    }

}
