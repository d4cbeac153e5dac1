/*
 * Serializable product row with code, description, quantity and total value; missing fields decode
 * to zero or an empty description.
 */
package br.com.melvavia.ccontrole.model.movimentoacumulado

import kotlinx.serialization.Serializable

@Serializable
data class RelProduto(
    val codproduto: Int = 0,
    val descricao: String = "",
    val quantidade: Double = 0.0,
    val valortotal: Double = 0.0
)
