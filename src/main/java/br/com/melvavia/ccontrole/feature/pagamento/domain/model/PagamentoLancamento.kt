/*
 * Immutable record of one payment entry: payment form, mode, value and transaction details, with
 * defaults so that only the first five fields must be given.
 */
package br.com.melvavia.ccontrole.feature.pagamento.domain.model

import kotlinx.serialization.Serializable

/**
 * When decoded, any field missing from the input takes its default value, for example parcelas 1
 * and aprovado true.
 */
@Serializable
data class PagamentoLancamento(
    val idLocal: Long,
    val codFormaPagamento: Int,
    val descricaoFormaPagamento: String,
    val modo: ModoPagamento,
    val valor: Double,
    val parcelas: Int = 1,
    val idTransacaoPagamento: Int? = null,
    val nsu: String = "",
    val bandeira: String = "",
    val autorizacao: String = "",
    val aprovado: Boolean = true,
    val codPagamentoParcialLocal: Int = 0,
    val codPagamentoParcialServidor: Int = 0,
    val imeiOrigem: String = "",
    val nomePagador: String = "",
    val ajuste: Double = 0.0,
)
