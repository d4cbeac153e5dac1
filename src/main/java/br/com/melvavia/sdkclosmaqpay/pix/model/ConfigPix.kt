package br.com.melvavia.sdkclosmaqpay.pix.model

import br.com.melvavia.sdkclosmaqpay.pix.enuns.ConstPix

/**
 * ConfigPix
 * Classe com informações de conexão do PIX
 *
 * @property clientId String - client_id Application
 * @property clientSecret String - client_secret Application
 * @property certificado String - Certificado
 * @property senha String - Senha do certificado
 * @property debug Boolean - Se true imprime dados no log
 * @property controleRateLimit Boolean - Controla os Rates Limit nas consultas api
 * @property psp String - [Sicoob, Sicred]
 * @property chavePix String - Chave para recebimento
 * @property expiracaoCobranca Int - Expiração da cobrança
 */
data class ConfigPix(
    var clientId: String,
    var clientSecret: String,
    var certificado: String,
    var senha: String,
    var debug: Boolean = false,
    var controleRateLimit: Boolean = false,
    var psp: String,
    var chavePix: String,
    var expiracaoCobranca: Int = 3600
) {

    fun authUrl(): String {
        return "${getAuthUrl()}${pathAuthToken()}"
    }

    fun url(): String {
        return "${baseURL()}${pathAPIPix()}"
    }

    /**
     * psp must equal a ConstPix.PSPs value exactly; any other string makes all four helpers return
     * "", so both URLs come out empty.
     */
    private fun getAuthUrl(): String {
        return when (psp) {
            ConstPix.PSPs.SICOOB -> "https://auth.sicoob.com.br"
            // For Sicred, token and API share one host; only the path differs.
            ConstPix.PSPs.SICRED -> "https://api-pix.sicredi.com.br"
            else -> ""
        }
    }

    private fun baseURL(): String {
        return when (psp) {
            ConstPix.PSPs.SICOOB -> "https://api.sicoob.com.br"
            ConstPix.PSPs.SICRED -> "https://api-pix.sicredi.com.br"
            else -> ""
        }
    }

    private fun pathAuthToken(): String {
        return when (psp) {
            ConstPix.PSPs.SICOOB -> "/auth/realms/cooperado/protocol/openid-connect/token"
            ConstPix.PSPs.SICRED -> "/oauth/token"
            else -> ""
        }
    }

    private fun pathAPIPix(): String {
        return when (psp) {
            ConstPix.PSPs.SICOOB -> "/pix/api/v2"
            ConstPix.PSPs.SICRED -> "/api/v2"
            else -> ""
        }
    }
}
