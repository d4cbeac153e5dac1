/*
 * Carries a ticket validation response whose fields Gson maps from the JSON keys named in each
 * SerializedName, and which can be Java-serialized.
 */
package br.com.melvavia.ccontrole.model.validaticket

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

data class TicketResposta(
    @SerializedName("status")
    var status : String,
    @SerializedName("erro")
    var erro : String,
    @SerializedName("usuariovalidou")
    var usuariovalidou : String,
    @SerializedName("datahora_validacao")
    var datahora_validacao : Date?,
    @SerializedName("item")
    var item : String,
    @SerializedName("nomeimagemapi")
    var nomeimagemapi : String,
    @SerializedName("validade")
    var validade : Date? = null

) : Serializable {
    /**
     * The no-argument constructor sets every string to empty and datahora_validacao to null, while
     * validade keeps its default of null.
     */
    constructor() : this("", "", "", null, "", "")
}
