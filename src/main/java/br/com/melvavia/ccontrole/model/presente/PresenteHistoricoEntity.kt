/*
 * Serializable record of one history entry, linking a sale, its coupons and a product to a
 * quantity, type and buyer.
 */
package br.com.melvavia.ccontrole.model.presente

import kotlinx.serialization.Serializable

@Serializable
data class PresenteHistoricoEntity(
    val id: Int = 0,
    val data_hora: String? = null,
    val codvenda: Int = 0,
    val cupom: String = "",
    val cupomcaixa: String = "",
    val codproduto: Int = 0,
    val descricao: String = "",
    val tipo: String = "",
    val quantidade: Double = 0.0,
    val comprador: String = ""
) {
}
