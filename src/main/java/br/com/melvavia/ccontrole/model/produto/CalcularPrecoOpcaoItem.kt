/*
 * Serializable option item; only codopcoesitens is required, and the other fields default when
 * absent.
 */
package br.com.melvavia.ccontrole.model.produto

import kotlinx.serialization.Serializable

@Serializable
data class CalcularPrecoOpcaoItem(
    val codopcoesitens: Int,
    val codgrupoopcoes: Int = 0,
    val descricao: String = "",
)
