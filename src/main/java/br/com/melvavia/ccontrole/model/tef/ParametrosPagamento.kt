/*
 * Payment parameters bound to JSON by Gson, each field mapped to the key in its SerializedName
 * annotation. All fields are mutable and have defaults.
 */
package br.com.melvavia.ccontrole.model.tef

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ParametrosPagamento(

    @SerializedName("tef")
    var tef: Boolean = false,

    @SerializedName("tef_tipo")
    var tef_tipo: String = "",

    @SerializedName("tef_tipo_parcelamento")
    var tef_tipo_parcelamento: String = "",

    @SerializedName("tef_parcelas")
    var tef_parcelas: Int = 0,

    @SerializedName("closmaqpaytipo")
    var closmaqpaytipo: String = "",

    @SerializedName("valor")
    var valor: Double = 0.0,

    @SerializedName("codcaixa")
    var codcaixa: Int = 0,

    @SerializedName("imei_origem")
    var imei_origem: String = ""

) : Serializable
