/*
 * Gson-mapped charge body that carries only a nullable, mutable status string.
 */
package br.com.melvavia.sdkclosmaqpay.pix.model_pix

import com.google.gson.annotations.SerializedName

data class CobrancaRevisada(
    @SerializedName("status")
    var status: String?
)
