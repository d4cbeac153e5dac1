/*
 * Fetches one immediate charge by its txId. The path /cob/{txId} is appended to the PSP base URL
 * from ConfigPix, and HttpUtils makes an authorized GET with the cob.read scope. Gson then maps
 * the JSON reply onto CobrancaDetalhada.
 */
package br.com.melvavia.sdkclosmaqpay.pix

import android.util.Log

import br.com.melvavia.sdkclosmaqpay.pix.exceptions.SdkException
import br.com.melvavia.sdkclosmaqpay.pix.model.ConfigPix
import br.com.melvavia.sdkclosmaqpay.pix.model.Erro
import br.com.melvavia.sdkclosmaqpay.pix.model_pix.CobrancaDetalhada
import br.com.melvavia.sdkclosmaqpay.pix.utils.HttpUtils

import com.google.gson.Gson

import java.io.IOException

class ConsultarCobrancaImediata {

    /**
     * Consulta uma cobrança imediata
     * @return CobrancaDetalhada
     */
    fun consultar(configPix: ConfigPix, txId: String): CobrancaDetalhada {
        if (configPix.debug) {
            Log.d("PIX_SDK", "${ConsultarCobrancaImediata::class.simpleName} clientId: ${configPix.clientId}, txId=$txId")
        }

        val url = "${configPix.url()}/cob/$txId"

        val scope = "cob.read"
        // The GET sits outside the try, so anything HttpUtils throws reaches the caller unwrapped.
        // Only the parsing below is turned into SdkException, whose Erro detail repeats the
        // original message.
        val resposta = HttpUtils.callGet(configPix, url, scope, "Erro ao consultar cobrança imediata")
        try {
            return Gson().fromJson(resposta, CobrancaDetalhada::class.java)
        } catch (e: IOException) {
            if (configPix.debug) {
                Log.e("PIX_SDK", "Erro durante execução do SDK! : $e")
            }
            throw SdkException(
                e.message,
                Erro.Builder()
                    .title("Erro no Certificado!")
                    .detail(e.message)
                    .build()
            )
        }
    }

}
