/*
 * Marca holds one row of the marca table, keyed by cnpj_emitente plus codmarca, and Gson fills it
 * from JSON through the SerializedName keys.
 */
package br.com.melvavia.ccontrole.model.marca

import androidx.room.Entity
import androidx.room.Ignore
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Entity(
    tableName = "marca",
    primaryKeys = ["cnpj_emitente", "codmarca"]
)
data class Marca(
    @SerializedName("cnpj_emitente") var cnpj_emitente: String,
    @SerializedName("codmarca") var codmarca: Int,
    @SerializedName("id") var id: Int,
    @SerializedName("marcadescricao") var marcadescricao: String,
    @SerializedName("updated_at") var updated_at: String,
    @SerializedName("created_at") var created_at: String,
    @Ignore var selecionado: Boolean = false
) : Serializable {
    /**
     * MarcaDao_Impl creates rows through this empty form and then assigns each column; selecionado
     * is marked Ignore, so it is never stored.
     */
    constructor() : this(
        cnpj_emitente = "",
        codmarca = 0,
        id = 0,
        marcadescricao = "",
        updated_at = "",
        created_at = ""
    )
}
