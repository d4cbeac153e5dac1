/*
 * Carries two BigDecimal quantities, qtdpedido and qtdproduto, beside order and product keys;
 * every field has a zero or empty default, so it can be built without arguments.
 */
package br.com.melvavia.ccontrole.model.pedidovenda

import java.io.Serializable
import java.math.BigDecimal

data class VerificaQtdProdutoPedidoVenda(
    var codpedidoapp: Int = 0,
    var codproduto: Int = 0,
    var produto_id: Int = 0,
    var qtdpedido: BigDecimal = BigDecimal.ZERO,
    var qtdproduto: BigDecimal = BigDecimal.ZERO,
    var descricao: String = "",
) : Serializable
