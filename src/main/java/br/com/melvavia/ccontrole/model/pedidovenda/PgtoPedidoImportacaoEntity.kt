/*
 * Holds one imported sales-order payment installment as a serializable data class, with order,
 * payment-method and invoice codes, issue and due dates, and the installment amount.
 */
package br.com.melvavia.ccontrole.model.pedidovenda

import kotlinx.serialization.Serializable
import br.com.melvavia.ccontrole.util.LongSerializer

/**
 * Every property has a default, so decoding input that lacks a field yields 0, 0.0 or null; both
 * date fields are decoded through LongSerializer.
 */
@Serializable
data class PgtoPedidoImportacaoEntity(
    val codapp: Int = 0,
    val codpedidoapp: Int = 0,
    val codpgtopedidoimportacao: Int = 0,
    val venda_id: Int = 0,
    val codpedidoimportacao: Int = 0,
    val codpedidowebimportacao: Int = 0,
    val codformapagamento: Int = 0,
    @Serializable(with = LongSerializer::class)
    val dataemissao: Long? = null,
    @Serializable(with = LongSerializer::class)
    val datavencimento: Long? = null,
    val valorparcela: Double = 0.0,
    val numeronf: Int = 0,
    val numeroparcela: Int = 0
)
