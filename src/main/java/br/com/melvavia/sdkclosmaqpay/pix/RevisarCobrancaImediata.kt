/*
 * Cancels an immediate charge by PATCHing {base}/cob/{txId} under the cob.write scope. The body is
 * a CobrancaRevisada built from the status REMOVIDA_PELO_USUARIO_RECEBEDOR, and the PSP's updated
 * charge comes back parsed into CobrancaDetalhada.
 */
package br.com.melvavia.sdkclosmaqpay.pix

import android.util.Log

import br.com.melvavia.sdkclosmaqpay.pix.enuns.ConstPix
import br.com.melvavia.sdkclosmaqpay.pix.exceptions.SdkException
import br.com.melvavia.sdkclosmaqpay.pix.model.ConfigPix
import br.com.melvavia.sdkclosmaqpay.pix.model.Erro
import br.com.melvavia.sdkclosmaqpay.pix.model_pix.CobrancaDetalhada
import br.com.melvavia.sdkclosmaqpay.pix.model_pix.CobrancaRevisada
import br.com.melvavia.sdkclosmaqpay.pix.utils.HttpUtils

import com.google.gson.Gson

import java.io.IOException

class RevisarCobrancaImediata {


    /**
     * Cancela a cobrança imediata
     * com o status REMOVIDA_PELO_USUARIO_RECEBEDOR
     * @param txId String
     * @return CobrancaDetalhada
     */
    fun cancelarCobranca(configPix: ConfigPix, txId: String): CobrancaDetalhada {
        if (configPix.debug) {
            Log.d("PIX_SDK", "cancelarCobranca clientId: ${configPix.clientId} txId: $txId")
        }
        try {

            val url = "${configPix.url()}/cob/$txId"
            val servico = "cob.write"

            val gson = Gson()
            // Cancelling is a status change on the existing charge, not a DELETE. The status
            // string comes from ConstPix.StatusCobranca, so the charge stays addressable by the
            // same txId afterwards.
            val cobranca = CobrancaRevisada(ConstPix.StatusCobranca.REMOVIDA_PELO_USUARIO_RECEBEDOR)
            val body = gson.toJson(cobranca)

            val resposta = HttpUtils.callPatch(configPix, url, servico, "Erro ao cancelar cobrança imediata", body)
            return gson.fromJson(resposta, CobrancaDetalhada::class.java)
        } catch (e: IOException) {
            // This error log is written whether or not configPix.debug is set. The exception is
            // then wrapped in SdkException carrying the original message.
            Log.d("PIX_SDK", "Erro durante execução do SDK! : $e")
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
