/*
 * Holds one option item as a serializable record whose defaults let missing keys decode to empty
 * strings or zero.
 */
package br.com.melvavia.ccontrole.model.grupoopcoes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only cnpjEmitente is renamed, to cnpj_emitente; other keys match their property names exactly.
 */
@Serializable
data class OpcoesItensEntity(
    @SerialName("cnpj_emitente")
    val cnpjEmitente: String = "",

    val codopcoesitens: Int = 0,
    val id: Int = 0,
    val codgrupoopcoes: Int = 0,
    val descricao: String = "",
    val posicao: Int = 0,
    val created_at: String = "",
    val updated_at: String = ""
)
