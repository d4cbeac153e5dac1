package br.com.melvavia.ccontrole.model.cardapiodigital

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Grupo de opções do cardápio digital.
 */
@Serializable
data class CardapioGrupoOpcoes(
    @SerialName("codgrupoopcoes")
    val codgrupoopcoes: Int = 0,

    @SerialName("descricao")
    val descricao: String = "",

    @SerialName("observacao")
    val observacao: String = ""
)
