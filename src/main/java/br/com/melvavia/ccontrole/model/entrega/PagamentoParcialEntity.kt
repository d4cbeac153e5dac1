package br.com.melvavia.ccontrole.model.entrega

import kotlinx.serialization.Serializable
import br.com.melvavia.ccontrole.util.TimestampSerializer
import br.com.melvavia.ccontrole.util.UuidFactory

/**
 * Every property has a default, so kotlinx.serialization accepts input with missing keys. A
 * missing uuid gets a new UuidFactory.generate() value on each decode or construction, while
 * copy() keeps the existing one.
 */
@Serializable
data class PagamentoParcialEntity(
    val codapp: Int = 0,
    val cnpj_emitente: String = "",
    val codpagamentoparcial: Int = 0,
    val codpedido: Int = 0,
    val codformapagamento: Int = 0,
    val forma_pagamento: String = "",
    val valorpago: Double = 0.0,
    val nomepagador: String = "",
    val descformapgto: String = "",
    @Serializable(with = TimestampSerializer::class)
    val horapagamento: Long = 0.toLong(),
    val troco: Double = 0.0,
    val codentrega: Int = 0,
    @Serializable(with = TimestampSerializer::class)
    val datahorainsercao: Long = 0.toLong(),
    val cancelado: Boolean = false,
    val codmovimentoacumulado: Int? = null,
    val codcaixa: Int = 0,
    val imei: String = "",
    val codmovimentoapp: Int? = null,
    val sequenciaapp: Int = 0,
    val codentregaapp: Int = 0,
    val codtransacaopagamento: Int? = null,
    val uuid: String = UuidFactory.generate(),
    val desconto: Double = 0.0,
    val acrescimo: Double = 0.0,
)
