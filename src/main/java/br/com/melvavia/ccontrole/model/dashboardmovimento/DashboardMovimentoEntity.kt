/*
 * Holds one record as a flat set of mutable properties: send-tracking fields (statusEnvio,
 * tentativas, ultimaTentativaEm, proximaTentativaEm, enviadoEm, ultimoErro), identifiers, dates,
 * BigDecimal totals and Boolean flags. Every property has a default, so an instance can be built
 * with no arguments and filled field by field.
 */
package br.com.melvavia.ccontrole.model.dashboardmovimento

import java.math.BigDecimal
import java.util.Date

/**
 * Data class equality compares every property, so instances built at different moments differ
 * through criadoEm and atualizadoEm, which take Date() at construction. BigDecimal equals also
 * counts scale, so totalGeral 10.0 and 10.00 make the records unequal. A new instance starts with
 * statusEnvio PENDENTE, tentativas 0 and null attempt dates.
 */
data class DashboardMovimentoEntity(
    var id: Long = 0L,

    var chaveIntegracao: String = "",

    var origem: String = "",
    var operacao: String = "",
    var tipo: String = "",

    var statusMovimento: String = "",

    var statusEnvio: String = "PENDENTE",

    var tentativas: Int = 0,

    var ultimaTentativaEm: Date? = null,

    var proximaTentativaEm: Date? = null,

    var enviadoEm: Date? = null,

    var ultimoErro: String = "",

    var criadoEm: Date = Date(),

    var atualizadoEm: Date = Date(),

    var cnpjEmitente: String = "",

    var imei: String = "",

    var codMovimentoApp: Int = 0,

    var codMovimentoAcumulado: Int = 0,

    var codCaixa: Int = 0,

    var ecf: String = "",

    var codFuncionario: Int = 0,

    var funcionario: String = "",

    var codCliente: Int = 0,

    var cliente: String = "",

    var codMovimentoLocal: Int = 0,

    var codMovimentoServidor: Int = 0,

    var codVenda: Int = 0,

    var codMesa: Int = 0,

    var codPedido: Int = 0,

    var sequencia: Int = 0,

    var dataAbertura: Date? = null,

    var dataFechamento: Date? = null,

    var dataCancelamento: Date? = null,

    var dataSnapshot: Date? = null,

    var totalProdutos: BigDecimal = BigDecimal.ZERO,

    var taxaEntrega: BigDecimal = BigDecimal.ZERO,

    var acrescimo: BigDecimal = BigDecimal.ZERO,
    var desconto: BigDecimal = BigDecimal.ZERO,

    var totalGeral: BigDecimal = BigDecimal.ZERO,

    var troco: BigDecimal = BigDecimal.ZERO,

    var cancelado: Boolean = false,
    var fechado: Boolean = false,

    var observacoes: String = "",

    var extrasJson: String = ""
)
