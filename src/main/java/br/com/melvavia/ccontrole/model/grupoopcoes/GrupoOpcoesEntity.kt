/*
 * Describes one options group as both a Room row in the grupoopcoes table and a
 * kotlinx-serialization object, with the emitter key stored and serialized as cnpj_emitente. The
 * unique index allows at most one row per emitter and group code.
 */
package br.com.melvavia.ccontrole.model.grupoopcoes

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Representa o grupo de opções.
 */
@Serializable
@Entity(
    tableName = "grupoopcoes",
    indices = [
        Index(value = ["cnpj_emitente", "codgrupoopcoes"], unique = true)
    ]
)
/**
 * Room keys rows by id, while the index separately constrains each emitter-and-code pair; every
 * property has a default, so deserialization accepts input that omits any field.
 */
data class GrupoOpcoesEntity(
    @SerialName("cnpj_emitente")
    @ColumnInfo(name = "cnpj_emitente")
    val cnpjEmitente: String = "",

    val codgrupoopcoes: Int = 0,
    @PrimaryKey val id: Int = 0,
    val descricao: String = "",
    val observacao: String = "",
    val exibirassistente: Boolean = true,
    val created_at: String = "",
    val updated_at: String = ""
)
