/*
 * Holds one item of a sales-order history record for kotlinx.serialization, flattening order,
 * customer, product and seller codes with price totals and sync fields. Every property has a
 * default, so a field missing from the input decodes to an empty string, zero, false or null.
 */
package br.com.melvavia.ccontrole.model.historicopedidovenda

import kotlinx.serialization.Serializable
import br.com.melvavia.ccontrole.util.DoubleValueSerializer
import br.com.melvavia.ccontrole.util.NullableDoubleValueSerializer

/**
 * The price fields and quantidade go through DoubleValueSerializer, while qtdatual uses the
 * nullable variant, so only qtdatual can stay null instead of 0.0.
 */
@Serializable
data class HistoricoPedidoVendaEntity(
    val cnpj_emitente: String = "",
    val codprodutopedidovenda: Int = 0,
    val codpedidovenda: Int = 0,
    val codcliente: Int = 0,
    val codproduto: Int = 0,
    val codvendedor: Int = 0,
    @Serializable(with = DoubleValueSerializer::class)
    val valorunitario: Double = 0.0,
    @Serializable(with = DoubleValueSerializer::class)
    val valortotalprodutos: Double = 0.0,
    @Serializable(with = DoubleValueSerializer::class)
    val valortotalpedido: Double = 0.0,
    val datapedido: String? = null,
    @Serializable(with = DoubleValueSerializer::class)
    val quantidade: Double = 0.0,
    val idnuvem: Int = 0,
    val created_at: String? = null,
    val updated_at: String? = null,

    val vendedor: String = "",
    val produto: String = "",
    val inativo: Boolean = false,
    val status: String = "",
    val idapp: Int = 0,
    val imei: String = "",

    //  Quantidade atual do produto
    @Serializable(with = NullableDoubleValueSerializer::class)
    val qtdatual: Double? = null
)
