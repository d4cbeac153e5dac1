/*
 * Holds a numeric code and text label, stored by Room in the DestinoEtiqueta table and parsed from
 * JSON by Gson.
 */
package br.com.melvavia.ccontrole.model.destinoetiqueta

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Defaults on every property let Room and Gson build an instance without arguments.
 */
@Entity(tableName = "DestinoEtiqueta")
data class DestinoEtiqueta(
    @PrimaryKey
    @SerializedName("coddestinoetiqueta")
    var coddestinoetiqueta: Int = 0,
    @SerializedName("destinoetiqueta")
    var destinoetiqueta: String = "",
    ): Serializable
