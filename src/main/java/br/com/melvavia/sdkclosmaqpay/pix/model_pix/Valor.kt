package br.com.melvavia.sdkclosmaqpay.pix.model_pix

import com.google.gson.annotations.SerializedName

/**
 * Amount of a charge; the PIX API carries it as text with two decimals, e.g. "10.50".
 */
data class Valor(
    @SerializedName("original")
    var original: String? = null
)
