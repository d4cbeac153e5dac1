/*
 * Gson-mapped serializable record holding a table name, two integer codes and an optional creation
 * date, read from the JSON keys given in each @SerializedName.
 */
package br.com.melvavia.ccontrole.model.registrodeletado

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

data class RegistroDeletado(
        @SerializedName("tabela")
        var tabela: String,
        @SerializedName("codigo")
        var codigo: Int,
        @SerializedName("codigo2")
        var codigo2 : Int,
        @SerializedName("created_at")
        var created_at: Date?) : Serializable {
    /**
     * No-argument constructor for code that needs an empty instance; it sets the table to an empty
     * string, both codes to zero and the date to null.
     */
    constructor() : this("",0, 0,null)
}
