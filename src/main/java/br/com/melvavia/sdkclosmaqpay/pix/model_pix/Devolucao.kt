/*
 * Return request body for Gson that holds the amount as a string, plus nature and description, all
 * nullable and mutable.
 */
package br.com.melvavia.sdkclosmaqpay.pix.model_pix

import com.google.gson.annotations.SerializedName

data class Devolucao(

    @SerializedName("valor")
    var valor: String? = null,

    @SerializedName("natureza")
    var natureza: String? = null,

    @SerializedName("descricao")
    var descricao: String? = null

)
