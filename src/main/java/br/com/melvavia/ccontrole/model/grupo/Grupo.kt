/*
 * Product group that is both a Room row and a Gson-mapped object, with each column name equal to
 * its JSON key. id is the primary key, while the GrupoDao queries locate a group by codgrupo
 * together with cnpj_emitente. The ingresso flag decides whether GrupoDao returns the group from
 * grupoPedido or from grupoEntrega. selecionado has no SerializedName annotation and defaults to
 * false.
 */
package br.com.melvavia.ccontrole.model.grupo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity
data class Grupo(
        @ColumnInfo(name = "cnpj_emitente")
        @SerializedName("cnpj_emitente")
        var cnpj_emitente: String,
        @ColumnInfo(name = "posicaogrupotablet")
        @SerializedName("posicaogrupotablet")
        var posicaogrupotablet: Int,
        @ColumnInfo(name = "codgrupo")
        @SerializedName("codgrupo")
        var codgrupo: Int,
        @PrimaryKey
        @ColumnInfo(name = "id")
        @SerializedName("id")
        var id: Int,
        @ColumnInfo(name = "nomegrupo")
        @SerializedName("nomegrupo")
        var nomegrupo: String,
        @ColumnInfo(name = "exibirgrupotablet")
        @SerializedName("exibirgrupotablet")
        var exibirgrupotablet: Boolean,
        @ColumnInfo(name = "ingresso")
        @SerializedName("ingresso")
        var ingresso: Boolean,
        @ColumnInfo(name = "exibirnoappcliente")
        @SerializedName("exibirnoappcliente")
        var exibirnoappcliente: Boolean,
        @ColumnInfo(name = "created_at")
        @SerializedName("created_at")
        var created_at: String,
        @ColumnInfo(name = "updated_at")
        @SerializedName("updated_at")
        var updated_at: String,
        @ColumnInfo(name = "selecionado")
        var selecionado: Boolean = false
) : Serializable {
    /**
     * No-argument constructor that sets every field to zero, false or an empty string, for code
     * that needs an instance before it has values.
     */
    constructor() : this("", 0, 0, 0, "", false, false, false, "", "", false)
}
