/*
 * Holds a date range's start and end, with Gson names matching the properties.
 */
package br.com.melvavia.ccontrole.base

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class FiltroData(
    @SerializedName("dataInicial")
    var dataInicial: Date,
    @SerializedName("dataFinal")
    var dataFinal: Date
) : Serializable
