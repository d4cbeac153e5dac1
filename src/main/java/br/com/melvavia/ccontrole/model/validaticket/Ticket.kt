/*
 * Holds a ticket record that Gson maps to and from JSON through the SerializedName keys; it is
 * Serializable, and validade stays optional.
 */
package br.com.melvavia.ccontrole.model.validaticket

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * The secondary constructor fills zeros and blank strings and leaves validade null, so an instance
 * can be built before its fields are set.
 */
data class Ticket(
    @SerializedName("tipo")
    var tipo: String,
    @SerializedName("codigo")
    var codigo: Int,
    @SerializedName("sequencia")
    var sequencia: Int,
    @SerializedName("digito")
    var digito: Int,
    @SerializedName("imei")
    var imei: String,
    @SerializedName("validade")
    var validade: Date? = null
) : Serializable {
    // Construtor sem argumentos
    constructor() : this("", 0, 0, 0, "")
}
