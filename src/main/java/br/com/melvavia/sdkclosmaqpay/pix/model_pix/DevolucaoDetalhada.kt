/*
 * Detailed return mapped by Gson that holds ids, a string amount, status and reason, with request
 * and settlement times nested in a Horario.
 */
package br.com.melvavia.sdkclosmaqpay.pix.model_pix

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so it can be built with no arguments.
 */
data class DevolucaoDetalhada(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("rtrId")
    var rtrId: String? = null,

    @SerializedName("valor")
    var valor: String? = null,

    @SerializedName("horario")
    var horario: Horario? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("motivo")
    var motivo: String? = null
)
