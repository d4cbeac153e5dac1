/*
 * Serializable record holding order, item and product codes, two quantities and a descricao text.
 */
package br.com.melvavia.ccontrole.model.pedidovenda

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding input that omits a field yields zero or an empty string.
 */
@Serializable
data class VerificaQtdProdutoPedidoVendaEntity(
    val codpedidoapp: Int = 0,
    val codpedidovenda: Int = 0,
    val codprodutopedidovenda: Int = 0,
    val codproduto: Int = 0,
    val produto_id: Int = 0,
    val qtdpedido: Double = 0.0,
    val qtdproduto: Double = 0.0,
    val descricao: String = "",
)
