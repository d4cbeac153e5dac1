/*
 * Runs Pix charge and refund operations through the app's Pix SDK and reports each result to a
 * callback supplied by the caller. Each SDK call runs on the IO dispatcher inside the view model's
 * scope. Charge creation returns the charge to the caller, and cobrancaCriada must then hold it
 * before polling or cancelling, because both read its txid. The two monitor methods poll every
 * three seconds until the status leaves its pending value or a deadline passes. Each method
 * returns its Job, so callers can cancel it.
 */
package br.com.melvavia.ccontrole.ui.pix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.melvavia.ccontrole.base.app
import br.com.melvavia.ccontrole.base.configuracaoPix
import br.com.melvavia.ccontrole.base.showToast
import br.com.melvavia.sdkclosmaqpay.pix.exceptions.SdkException
import br.com.melvavia.sdkclosmaqpay.pix.model_pix.CobrancaDetalhada
import br.com.melvavia.sdkclosmaqpay.pix.model_pix.DevolucaoDetalhada
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PixViewModel : ViewModel() {

    /**
     * Read by monitoraRetorno and cancelarCobranca but never assigned in this class, so it must be
     * set before either of them runs.
     */
    var cobrancaCriada: CobrancaDetalhada? = null

    fun criarCobranca(
        valor: Double,
        callback: (Boolean, CobrancaDetalhada?, String) -> Unit,
    ): Job {
        return viewModelScope.launch {
            try {
                // The SDK call runs on the IO dispatcher, and the callback then runs back on the
                // scope's main dispatcher.
                val resposta = withContext(Dispatchers.IO) {
                    app().pixSdK.criarCobrancaImediata(valor = valor)
                }
                callback(true, resposta, "")
            } catch (e: Exception) {
                callback(
                    false,
                    null,
                    "Erro de conexão, verifique a conexão a internet e tente novamente"
                )
            }
        }
    }

    fun monitoraRetorno(callback: (Boolean, CobrancaDetalhada?) -> Unit): Job {
        return viewModelScope.launch {
            // The deadline is now plus the charge's expiry in seconds, so an expiracao of 3600
            // gives one hour of polling. A missing charge or expiry gives zero, so the loop never
            // runs and the callback never fires.
            val expirationTime =
                (System.currentTimeMillis() + ((cobrancaCriada?.calendario?.expiracao ?: 0).toLong() * 1000))
            var i = 1
            while (System.currentTimeMillis() < expirationTime) {
                try {
                    val response = withContext(Dispatchers.IO) {
                        app().pixSdK.consultarCobrancaImediata(cobrancaCriada!!.txid)
                    }
                    // Any status other than ATIVA counts as final and is passed on with success
                    // true.
                    if (response.status != "ATIVA") {
                        callback(true, response)
                        return@launch
                    }

                } catch (e: Exception) {
                    // Gives up after repeated failures: i counts failures only, so the fifth one
                    // ends polling.
                    if (i > 4) {
                        callback(false, null)
                        return@launch
                    }
                    app().applicationContext.showToast("Erro de conexão, verifique a conexão a internet")
                    i++
                }
                // Three-second gap between attempts, applied after failures as well as after ATIVA
                // results.
                delay(3000)
            }
        }
    }

    fun cancelarCobranca(): Job {
        return viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    app().pixSdK.cancelarCobrancaImediata(cobrancaCriada!!.txid)
                }
            } catch (e: SdkException) {
                // SDK errors show the detail text carried by the exception instead of the generic
                // connection message.
                app().applicationContext.showToast(e.erro!!.detail!!)
            } catch (e: Exception) {
                app().applicationContext.showToast("Erro de conexão, verifique a conexão a internet")
            }
        }
    }

    fun solicitarDevolucao(endToEndId: String, valor: Double, callback: (Boolean, String) -> Unit): Job {
        return viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    app().pixSdK.solicitarDevolucao(endToEndId, valor)
                }
                callback(true, "")
            } catch (e: Exception) {
                callback(
                    false,
                    "Erro de conexão, verifique a conexão a internet e tente novamente"
                )
            }
        }
    }

    fun monitoraDevolucao(endToEndId: String, callback: (Boolean, DevolucaoDetalhada) -> Unit): Job {
        return viewModelScope.launch {
            val expirationTime =
                (System.currentTimeMillis() + (configuracaoPix.expiracaocobranca * 1000))
            while (System.currentTimeMillis() < expirationTime) {
                try {
                    val response = withContext(Dispatchers.IO) {
                        app().pixSdK.consultarDevolucao(endToEndId)
                    }
                    if (response.status != "EM_PROCESSAMENTO") {
                        callback(true, response)
                        return@launch
                    }
                } catch (e: Exception) {
                    app().applicationContext.showToast("Erro de conexão, verifique a conexão a internet")
                }
                delay(3000)
            }
        }
    }

}
