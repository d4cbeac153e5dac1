/*
 * Models one product line of a sales order as a kotlinx.serialization data class, holding
 * quantity, unit and total prices, and item discounts and surcharges as both amounts and
 * percentages. Because every property has a default, decoding accepts input with missing keys.
 */
package br.com.melvavia.ccontrole.model.pedidovenda

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The transient vendafracionada needs its default to compile, so after decoding it is false until
 * changed through copy.
 */
@Serializable
data class ProdutoPedidoVendaEntity(
    val codapp: Int = 0,
    val codprodutopedidovenda: Int = 0,
    val codpedidoapp: Int = 0,
    val codpedidovenda: Int = 0,
    val codproduto: Int = 0,
    val produto_id: Int = 0,
    val quantidade: Double = 0.0,
    val outros: Int = 0,
    val valorunitario: Double = 0.0,
    val valortotal: Double = 0.0,
    val descontoitem: Double = 0.0,
    val descontoitemporcentagem: Double = 0.0,
    val acrescimoitem: Double = 0.0,
    val acrescimoitemporcentagem: Double = 0.0,
    val valorst: Double = 0.0,
    val observacaoitem: String = "",
    val precoalterado: Boolean = false,
    val imei: String = "",
    val sequenciaapp: Int = 0,
    val descricao: String = "",
    val codalternativoa: String = "",
    val qtdbonificacao: Double = 0.0,
    val unitariooriginal: Double? = null,
    val unidade: String = "",
    val deb_cred: Double? = null,

    // não é serializado
    @Transient
    val vendafracionada: Boolean = false
)
