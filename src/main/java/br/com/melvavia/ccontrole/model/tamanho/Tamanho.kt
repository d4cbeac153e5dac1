/*
 * JSON-serializable size record where any absent field takes its default, so max_sabores becomes
 * 1, modo_preco_meio_meio becomes MAIOR and inativo false.
 */
package br.com.melvavia.ccontrole.model.tamanho

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Tamanho(
    val codtamanho: Int = 0,
    val nome: String = "",
    val posicao: Int = 0,
    @SerialName("max_sabores")
    val max_sabores: Int = 1,
    @SerialName("modo_preco_meio_meio")
    val modo_preco_meio_meio: String = "MAIOR",
    val inativo: Boolean = false,
)
