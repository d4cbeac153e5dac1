/*
 * Creates an immediate charge. Gson serializes the Cobranca to JSON, and HttpUtils sends it as a
 * POST to {base}/cob under the cob.write scope. The PSP's reply is read back as CobrancaDetalhada,
 * the same type the query class returns.
 */
package br.com.melvavia.sdkclosmaqpay.pix

import android.util.Log

import br.com.melvavia.sdkclosmaqpay.pix.exceptions.SdkException
import br.com.melvavia.sdkclosmaqpay.pix.model.ConfigPix
import br.com.melvavia.sdkclosmaqpay.pix.model.Erro
import br.com.melvavia.sdkclosmaqpay.pix.model_pix.Cobranca
import br.com.melvavia.sdkclosmaqpay.pix.model_pix.CobrancaDetalhada
import br.com.melvavia.sdkclosmaqpay.pix.utils.HttpUtils

import com.google.gson.Gson

import java.io.IOException

class CriarCobrancaImediata {

    /**
     * Cria uma cobrança imediata
     * @param cobranca Cobranca
     * @return CobrancaDetalhada
     */
    fun criar(configPix: ConfigPix, cobranca: Cobranca): CobrancaDetalhada {

        if (configPix.debug) {
            Log.d("PIX_SDK", "${CriarCobrancaImediata::class.simpleName} ${configPix.clientId}")
        }
        val url = "${configPix.url()}/cob"

        // Here the POST is inside the try, so an IOException from serializing, sending or parsing
        // is caught. It is logged only when debug is on, then rethrown as SdkException with its
        // message used as both message and Erro detail.
        try {
            val gson = Gson()
            val body = gson.toJson(cobranca)
            val resposta = HttpUtils.callPost(configPix, url, "cob.write", "Erro ao criar cobrança imediata", body)
            return gson.fromJson(resposta, CobrancaDetalhada::class.java)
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
