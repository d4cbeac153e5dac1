/*
 * Holds one item row of a dashboard movement as a mutable record, with quantities and money kept
 * as BigDecimal for exact decimal values.
 */
package br.com.melvavia.ccontrole.model.dashboardmovimento

import java.math.BigDecimal

/**
 * Every property defaults to zero, an empty string or false, so an instance can be built without
 * arguments and filled in field by field; equality compares all fields, id included.
 */
data class DashboardMovimentoItemEntity(
    var id: Long = 0,

    var movimentoId: Long = 0,
    var sequencia: Int = 0,

    var codProduto: Int = 0,
    var codGrupo: Int = 0,
    var grupo: String = "",
    var descricao: String = "",

    var quantidade: BigDecimal = BigDecimal.ZERO,
    var valorUnitario: BigDecimal = BigDecimal.ZERO,
    var valorTotal: BigDecimal = BigDecimal.ZERO,
    var desconto: BigDecimal = BigDecimal.ZERO,
    var acrescimo: BigDecimal = BigDecimal.ZERO,

    var observacao: String = "",
    var situacao: String = "",
    var cancelado: Boolean = false,

    var codFuncionario: Int = 0,
    var funcionario: String = "",

    var imei: String = "",
    var unidade: String = "",

    var extrasJson: String = ""
)
