/*
 * Pix settings for one issuer CNPJ. Gson reads them from JSON, and ConfiguracaoPixDao stores them,
 * looking up and deleting rows by cnpj_emitente. The fields cover the PSP, the charge expiration,
 * the timeout, certificate and key file references, and client and consumer credentials.
 */
package br.com.melvavia.ccontrole.model.configuracaoPix

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy all use all seventeen fields. Each SerializedName
 * repeats its property name, so the JSON keys match the Kotlin names.
 */
data class ConfiguracaoPix(
    @SerializedName("cnpj_emitente")
    var cnpj_emitente : String,
    @SerializedName("ativo")
    var ativo : Boolean,
    @SerializedName("psp")
    var psp : String,
    @SerializedName("expiracaocobranca")
    var expiracaocobranca : Int,
    @SerializedName("timeout")
    var timeout : Int,
    @SerializedName("arqcertificado")
    var arqcertificado: String,
    @SerializedName("arqchaveprivada")
    var arqchaveprivada: String,
    @SerializedName("certificadocsr")
    var certificadocsr: String,
    @SerializedName("arqpfx")
    var arqpfx: String,
    @SerializedName("senhapfx")
    var senhapfx : String,
    @SerializedName("chavepix")
    var chavepix : String,
    @SerializedName("clientid")
    var clientid : String,
    @SerializedName("clientsecret")
    var clientsecret: String,
    @SerializedName("consumerkey")
    var consumerkey : String,
    @SerializedName("consumersecret")
    var consumersecret : String,
    @SerializedName("developerapplicationkey")
    var developerapplicationkey: String,
    @SerializedName("certificadobase64")
    var certificadobase64: String
) : Serializable {
    /**
     * The defaults follow declaration order: empty strings, false for ativo, and zero for
     * expiracaocobranca and timeout.
     */
    constructor() : this("",false,"",0,0,"","","","","",
                         "","","","","","","")
}
