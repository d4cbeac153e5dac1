/*
 * One add-on choice, decoded from JSON or filled by the DAO item query through matching column
 * aliases.
 */
package br.com.melvavia.ccontrole.model.produto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProdutoAdicionalItem(
    @SerialName("codproduto") val codproduto: Int = 0,
    @SerialName("nome") val nome: String = "",
    @SerialName("preco") val preco: Double = 0.0,
    @SerialName("nomeimagemapi") val nomeimagemapi: String = ""
)
