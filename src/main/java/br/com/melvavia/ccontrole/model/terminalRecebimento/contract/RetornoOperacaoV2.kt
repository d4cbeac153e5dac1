/*
 * Result of a terminal operation: outcome, code, message, payment id, NSU, authorization and both
 * receipts.
 */
package br.com.melvavia.ccontrole.model.terminalrecebimento.contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only resultado is required; absent keys decode to their defaults, and SerialName maps the
 * snake_case keys.
 */
@Serializable
data class RetornoOperacaoV2(
    val resultado: ResultadoOperacaoV2,
    val codigo: String = "",
    val mensagem: String = "",
    @SerialName("transacao_pagamento_id") val transacaoPagamentoId: Int = 0,
    val nsu: String = "",
    val autorizacao: String = "",
    @SerialName("comprovante_estabelecimento") val comprovanteEstabelecimento: String = "",
    @SerialName("comprovante_cliente") val comprovanteCliente: String = "",
)
