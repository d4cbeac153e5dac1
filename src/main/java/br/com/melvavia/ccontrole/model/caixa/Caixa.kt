/*
 * A cash register record that Gson fills from JSON keys matching its field names and that Java
 * serialization can write out.
 */
package br.com.melvavia.ccontrole.model.caixa

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property has a default, so missing JSON keys leave zero, false or empty values.
 */
data class Caixa(
    @SerializedName("codcaixa")
    var codcaixa: Int = 0,
    @SerializedName("codmovimentoacumulado")
    var codmovimentoacumulado: Int = 0,
    @SerializedName("codmodeloserie")
    var codmodeloserie: Int = 0,
    @SerializedName("pdvcomandatouch")
    var pdvcomandatouch: Boolean = false,
    @SerializedName("numerocaixa")
    var numerocaixa: String = "",
    @SerializedName("autoatendimento")
    var autoatendimento: Boolean = false,
    @SerializedName("status")
    var status: String = "",
    @SerializedName("controlacaixa")
    var controlacaixa: Boolean = false,

    ) : Serializable
