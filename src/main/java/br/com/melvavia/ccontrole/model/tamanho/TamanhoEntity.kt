/*
 * Describes a size record that Room stores and kotlinx.serialization encodes, with permiteMeioMeio
 * computed from max_sabores on each read.
 */
package br.com.melvavia.ccontrole.model.tamanho

import androidx.room.ColumnInfo
import androidx.room.Entity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The composite key lets one codtamanho repeat under different cnpj_emitente values; only rows
 * matching on both collide.
 */
@Entity(tableName = "Tamanhos", primaryKeys = ["cnpj_emitente", "codtamanho"])
@Serializable
data class TamanhoEntity(
    @ColumnInfo(name = "cnpj_emitente")
    @SerialName("cnpj_emitente")
    val cnpjEmitente: String = "",
    val codtamanho: Int = 0,
    val id: Int = 0,
    val nome: String = "",
    val max_sabores: Int = 0,
    val modo_preco_meio_meio: String = "",
    val posicao: Int = 0,
    val inativo: Boolean = false,
    val created_at: String = "",
    val updated_at: String = ""
) {
    // Regra de Negócio: Permite pizza meio a meio se o limite for maior que 1
    val permiteMeioMeio: Boolean
        get() = max_sabores > 1
}
