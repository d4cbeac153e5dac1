/*
 * Defines an operation request for kotlinx.serialization, mapping each property to a snake_case
 * wire name; it pairs a ReferenciaTipoV2 reference with an optional TipoDocumentoV2, payment
 * options and origin data.
 */
package br.com.melvavia.ccontrole.model.terminalrecebimento.contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, referenciaTipo, referenciaId, operadorId, cnpjEmitente and imeiOrigem must be
 * present; any other missing key takes its default, so parcelas becomes 1.
 */
@Serializable
data class SolicitacaoOperacaoV2(
    @SerialName("referencia_tipo")
    val referenciaTipo: ReferenciaTipoV2,
    @SerialName("referencia_id")
    val referenciaId: Int,
    @SerialName("referencia_uuid")
    val referenciaUuid: String = "",
    @SerialName("tipo_documento")
    val tipoDocumento: TipoDocumentoV2? = null,
    @SerialName("valor_esperado")
    val valorEsperado: Double = 0.0,
    @SerialName("operador_id")
    val operadorId: Int,
    @SerialName("descricao")
    val descricao: String = "",
    @SerialName("cnpj_emitente")
    val cnpjEmitente: String,
    @SerialName("imei_origem")
    val imeiOrigem: String,
    @SerialName("imprimir_comprovante_remoto")
    val imprimirComprovanteRemoto: Boolean = true,
    @SerialName("modo_pagamento")
    val modoPagamento: String = "",
    @SerialName("parcelas")
    val parcelas: Int = 1,
    @SerialName("modalidade_credito")
    val modalidadeCredito: String = "",
)
