/*
 * Serializable item with a required product code and optional description, quantity, price and
 * total.
 */
package br.com.melvavia.ccontrole.model.produto

import kotlinx.serialization.Serializable

/**
 * When absent from input, quantidade becomes 1.0 and preco and total become 0.0.
 */
@Serializable
data class CalcularPrecoAcrescimoItem(
    val codproduto: Int,
    val descricao: String = "",
    val quantidade: Double = 1.0,
    val preco: Double = 0.0,
    val total: Double = 0.0
)
