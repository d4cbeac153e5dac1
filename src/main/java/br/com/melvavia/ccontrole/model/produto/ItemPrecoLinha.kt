/*
 * Serializable price line with a default on every field, so kotlinx decoding accepts input missing
 * any of its keys.
 */
package br.com.melvavia.ccontrole.model.produto

import kotlinx.serialization.Serializable

@Serializable
data class ItemPrecoLinha(
    val codproduto: Int = 0,
    val descricao: String = "",
    val tipo: String = "",
    val quantidade: Double = 0.0,
    val valor_unitario: Double = 0.0,
    val valor_total: Double = 0.0,
    val codprodutogrupoadicionais: Int = 0,
)
