package br.com.melvavia.sdkclosmaqpay.pix.model_pix

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A payment received for a charge. Every field is nullable with a default, so a partial reply
 * still parses.
 */
data class Pix(
    @SerializedName("endToEndId")
    var endToEndId: String? = null,

    @SerializedName("txid")
    var txid: String? = null,

    @SerializedName("valor")
    var valor: String? = null,

    @SerializedName("horario")
    var horario: Date? = null,

    @SerializedName("devolucoes")
    var devolucoes: MutableList<DevolucaoDetalhada>? = null
)
