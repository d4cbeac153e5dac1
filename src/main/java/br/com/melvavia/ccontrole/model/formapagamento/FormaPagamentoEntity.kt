/*
 * A kotlinx.serialization data class holding one record's fields, decoded from and encoded to a
 * serialized form such as JSON, with a default for every property.
 */
package br.com.melvavia.ccontrole.model.formapagamento

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import br.com.melvavia.ccontrole.util.DoubleSerializer

/**
 * Because every property has a default, a missing key decodes to that default rather than failing.
 * Only cnpjEmitente is renamed, to the key "cnpj_emitente"; the rest use their Kotlin names. The
 * three Double properties are read and written through DoubleSerializer instead of the built-in
 * Double serializer.
 */
@Serializable
data class FormaPagamentoEntity(
    @SerialName("cnpj_emitente")
    val cnpjEmitente: String = "",
    val id: Int = 0,
    val codformapagamento: Int = 0,
    val posicao: Int = 0,
    val descricao: String = "",
    val permitetroco: Boolean = false,
    val tipotratamento: String = "",
    val chavepix: String = "",
    val updated_at: String = "",
    val created_at: String = "",
    val intervalo: Int = 0,
    val nomepagamentonfce: String = "",
    val exibirnoapp: Boolean = false,
    val app_autoatendimento: Boolean = false,
    val tipo_pagamento: String = "",
    val tipopreco: String = "",

    @Serializable(with = DoubleSerializer::class)
    val porcentagemacrescimo: Double = 0.0,

    @Serializable(with = DoubleSerializer::class)
    val porcentagemdesconto: Double = 0.0,

    @Serializable(with = DoubleSerializer::class)
    val app_valor_minimo_pedido: Double = 0.0,
    val modo: String = "",
    val parcelas_maximas: Int = 0,
    val modalidade_credito_padrao: String = "",
    val subtipo_voucher: String = "",
    val app_restrita: Boolean = false
)
