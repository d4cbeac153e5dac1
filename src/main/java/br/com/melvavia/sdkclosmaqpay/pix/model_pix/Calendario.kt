/*
 * Gson-mapped timing for a charge: an optional integer expiration and an optional creation Date.
 */
package br.com.melvavia.sdkclosmaqpay.pix.model_pix

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Calendario(

    @SerializedName("expiracao")
    val expiracao: Int? = null,

    @SerializedName("criacao")
    val criacao: Date? = null
)
