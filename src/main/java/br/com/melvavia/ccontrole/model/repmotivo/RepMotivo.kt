/*
 * Room row of table repmotivo, keyed by codrepmotivo, with Gson names matching the columns.
 * Serializable lets whole instances be passed along.
 */
package br.com.melvavia.ccontrole.model.repmotivo

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "repmotivo")
data class RepMotivo(
    @SerializedName("cnpj_emitente") var cnpj_emitente: String,
    @PrimaryKey @SerializedName("codrepmotivo") var codrepmotivo: Int,
    @SerializedName("motivo") var motivo: String
) : Serializable
