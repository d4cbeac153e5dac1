/*
 * Fuller charge mapped by Gson that adds status, txid, revision, location and brcode to the
 * Cobranca fields, plus a mutable list of Pix entries.
 */
package br.com.melvavia.sdkclosmaqpay.pix.model_pix

import com.google.gson.annotations.SerializedName

/**
 * Because status, txid, revisao, location and valor have no defaults, Kotlin callers must pass
 * them when constructing it.
 */
data class CobrancaDetalhada(

    @SerializedName("calendario")
    var calendario: Calendario? = null,

    @SerializedName("status")
    val status: String,

    @SerializedName("txid")
    val txid: String,

    @SerializedName("revisao")
    val revisao: Int,

    @SerializedName("location")
    val location: String,

    @SerializedName("valor")
    val valor: Valor,

    @SerializedName("chave")
    var chave: String? = null,

    @SerializedName("brcode")
    var brcode: String? = null,

    @SerializedName("pix")
    var pix: MutableList<Pix>? = null
)
