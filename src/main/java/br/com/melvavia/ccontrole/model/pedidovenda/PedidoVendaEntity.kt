/*
 * Holds one sales order as an immutable, serializable record whose two date fields are stored as
 * nullable Long values and converted by LongDateSerializer. Every property has a default, so
 * partial data still decodes and an order can be built with only some fields set.
 */
package br.com.melvavia.ccontrole.model.pedidovenda

import kotlinx.serialization.Serializable
import br.com.melvavia.ccontrole.util.LongDateSerializer

/**
 * Because each property has a default, kotlinx.serialization treats every key as optional. A
 * missing key falls back to zero, an empty string, false or null. Under the library's default
 * settings, values equal to their defaults are left out when encoding. Changes go through copy(),
 * and equality compares every field.
 */
@Serializable
data class PedidoVendaEntity(
    val idapp: Int = 0,
    val cnpj_emitente: String = "",
    val codpedidovenda: Int = 0,
    val idnuvem: Int = 0,
    val codcliente: Int = 0,
    val cliente_id: Int = 0,
    val idclienteapp: Int = 0,
    val codvendedor: Int = 0,
    val tipo: String = "",
    val status: String = "",
    val condicional: String = "",
    @Serializable(LongDateSerializer::class)
    val dataentrega: Long? = null,
    @Serializable(LongDateSerializer::class)
    val datapedido: Long? = null,
    val valortotalprodutos: Double = 0.0,
    val acrescimo: Double = 0.0,
    val desconto: Double = 0.0,
    val valortotalpedido: Double = 0.0,
    val observacao: String = "",
    val faturamento: String = "",
    val stpedido: Boolean = false,
    val tipobonificacaoapp: Boolean = false,
    val imei: String = "",
    val qtdproduto: Int = 0,
    val qtdtotal: Double = 0.0,
    val razaosocialnome: String = "",
    val valorst: Double = 0.0,
    val descontoporcentagem: Double = 0.0,
    val acrescimoporcentagem: Double = 0.0,
    val codformapagamento: Int = 0,
    val contagem: Boolean = false,
    val exportado: Boolean = false,
    val formapagamento: String = "",
    val natureza_id: Int = 0,
    val estado: String = "",
    val tipo_pagamento: String = "",
    val formapagamentoapp_id: Int = 0,
    val codmovimentoacumulado: Int = 0,
    val codmovimentoapp: Int = 0,
    val usuario_id: Int = 0,
    val tipodfe: String = "",
    val dfe_id: Int? = null,
    val venda_id: Int? = null,
    val codvenda: Int? = null,
    val numeronf: Int? = null,
    val statusnf: String = "",
    val tipopreco: String = "",
    val prontaentrega: Boolean? = null,
    val total_deb_cred: Double? = null
)
