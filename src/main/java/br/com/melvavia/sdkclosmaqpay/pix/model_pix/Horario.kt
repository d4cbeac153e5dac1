/*
 * Two optional Dates, request and settlement, which DevolucaoDetalhada nests under its horario
 * field.
 */
package br.com.melvavia.sdkclosmaqpay.pix.model_pix

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Horario(
    @SerializedName("solicitacao")
    var solicitacao: Date? = null,

    @SerializedName("liquidacao")
    var liquidacao: Date? = null
)
