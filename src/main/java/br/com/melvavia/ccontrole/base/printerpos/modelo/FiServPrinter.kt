/*
 * Prints through the FiServ smart-POS printer service obtained from SmartPosHelper, whose jobs
 * finish asynchronously via IOnPrintFinished callbacks. start must run first: it fetches and opens
 * the service, and until then every print call finds no connection and reports "Impressora
 * indisponível". Each print passes images through resizeWithWidth(400) and calls onComplete only
 * from onSuccess. Failures, whether thrown or reported by onFailed, go to the onError callback as
 * ErroDesconhecido carrying the message.
 */
package br.com.melvavia.ccontrole.base.printerpos.modelo

import android.content.Context
import android.graphics.Bitmap
import android.util.Log

import androidx.lifecycle.MutableLiveData

import br.com.melvavia.ccontrole.base.printerpos.ImpressoraErros
import br.com.melvavia.ccontrole.base.printerpos.ImpressoraService
import br.com.melvavia.ccontrole.base.resizeWithWidth
import br.com.quaneren.posmp_api.SmartPosHelper
import br.com.quaneren.posmp_api.printer.PrinterService
import br.com.quaneren.smartPOSService.printer.IOnPrintFinished

import java.util.ArrayList

class FiServPrinter(
    private val context: Context,
    override val impAtiva: MutableLiveData<Boolean>,
) : ImpressoraService {

    private var printerService: PrinterService? = null
    private var onErrorCallback: ((ImpressoraErros) -> Unit)? = null

    override fun start() {
        // If SmartPosHelper has no instance, printerService becomes null and later availability
        // checks return false.
        printerService = SmartPosHelper.getInstance()?.printer
        printerService?.open()
        impAtiva.value = true
    }

    override fun stop() {
        printerService?.close()
    }

    override fun printBitmap(bitmap: Bitmap, onComplete: (() -> Unit)?) {
        if (isPrinterServiceAvailable()) {
            try {
                printerService?.printImage(bitmap.resizeWithWidth(400), object : IOnPrintFinished.Stub() {
                    override fun onSuccess() {
                        onComplete?.invoke()
                    }

                    override fun onFailed(error: Int, msg: String) {
                        Log.i("FiServPrinter", "printImage onFailed error: $error, msg: $msg")
                        erroDesconhecido(msg)
                    }
                })
            } catch (e: Exception) {
                erroDesconhecido(e.message)
            }
        } else {
            erroDesconhecido("Impressora indisponível")
        }
    }

    override fun printBitmap(lista: ArrayList<Bitmap>, onComplete: (() -> Unit)?) {
        if (isPrinterServiceAvailable()) {
            try {
                // Prints the list one image at a time. Each next image is submitted only from the
                // previous one's onSuccess, so order is kept, and a failure stops the chain
                // without calling onComplete.
                fun printNext(index: Int) {
                    // With three bitmaps, indices 0, 1 and 2 are printed and index 3 equals size,
                    // so onComplete runs; an empty list calls onComplete at once.
                    if (index < lista.size) {
                        printerService?.printImage(
                            lista[index].resizeWithWidth(400),
                            object : IOnPrintFinished.Stub() {
                                override fun onSuccess() {
                                    // Imprime o próximo bitmap após este ser concluído
                                    printNext(index + 1)
                                }

                                override fun onFailed(error: Int, msg: String) {
                                    Log.i(
                                        "FiServPrinter",
                                        "printImage onFailed error: $error, msg: $msg"
                                    )
                                    erroDesconhecido(msg)
                                }
                            })
                    } else {
                        onComplete?.invoke() // Todos os bitmaps foram impressos
                    }
                }

                // The surrounding try only covers submitting the first image; later submissions
                // happen inside onSuccess callbacks.
                printNext(0) // começa a impressão

            } catch (e: Exception) {
                erroDesconhecido(e.message)
            }
        } else {
            erroDesconhecido("Impressora indisponível")
        }
    }

    override fun printText(texto: String, onComplete: (() -> Unit)?) {
        if (isPrinterServiceAvailable()) {
            try {
                printerService?.printText(texto, object : IOnPrintFinished.Stub() {
                    override fun onSuccess() {
                        onComplete?.invoke()
                    }

                    override fun onFailed(error: Int, msg: String) {
                        Log.i("FiServPrinter", "printImage onFailed error: $error, msg: $msg")
                        erroDesconhecido(msg)
                    }
                })
            } catch (e: Exception) {
                erroDesconhecido(e.message)
            }
        } else {
            erroDesconhecido("Impressora indisponível")
        }
    }

    override fun avancaPapel(n: Int) {
        // Não implementado no FiServ
    }

    override fun onError(callback: (ImpressoraErros) -> Unit) {
        onErrorCallback = callback
    }

    /**
     * Stores the message in the shared ErroDesconhecido constant and reports it; a null message
     * keeps the stored text.
     */
    private fun erroDesconhecido(msg: String?) {
        ImpressoraErros.ErroDesconhecido.let { erro ->
            erro.msg = msg ?: erro.msg
            onErrorCallback?.invoke(erro)
        }
    }

    private fun isPrinterServiceAvailable(): Boolean {
        // A null service makes the comparison false, and an exception from isConnected is printed
        // and also gives false; the result is logged either way.
        return try {
            (printerService?.isConnected == true)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }.also {
            Log.i("FiServPrinter", "isPrinterServiceAvailable result: $it")
        }
    }
}
