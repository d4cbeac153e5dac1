/*
 * Charge body mapped by Gson that joins Calendario timing, a Valor amount and a key string; every
 * field is nullable and mutable.
 */
package br.com.melvavia.sdkclosmaqpay.pix.model_pix

import com.google.gson.annotations.SerializedName

data class Cobranca(

    @SerializedName("calendario")
    var calendario: Calendario? = null,

    @SerializedName("valor")
    var valor: Valor? = null,

    @SerializedName("chave")
    var chave: String? = null
)
