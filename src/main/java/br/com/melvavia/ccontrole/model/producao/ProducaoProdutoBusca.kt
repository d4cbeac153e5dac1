/*
 * Serializable product lookup row whose defaulted fields let a partial payload still decode.
 */
package br.com.melvavia.ccontrole.model.producao

import kotlinx.serialization.Serializable

@Serializable
data class ProducaoProdutoBusca(
    val codproduto: Int = 0,
    val descricao: String = "",
    val unidademedida: String = "",
    val vendafracionada: Boolean = false,
)
