/*
 * Holds one payment row of a movement as a mutable data class, so equals, hashCode, copy and
 * toString are built from all its properties.
 */
package br.com.melvavia.ccontrole.model.dashboardmovimento

import java.math.BigDecimal
import java.util.Date

/**
 * Every property has a default, so a no-argument instance can be created and filled later; only
 * the two dates can be null, and unset numbers are zero.
 */
data class DashboardMovimentoPagamentoEntity(
    var id: Long = 0,
    var movimentoId: Long = 0,
    var sequencia: Int = 0,
    var codFormaPagamento: Int = 0,
    var descricaoFormaPagamento: String = "",
    var valorPago: BigDecimal = BigDecimal.ZERO,
    var troco: BigDecimal = BigDecimal.ZERO,
    var dataPagamento: Date? = null,
    var cancelado: Boolean = false,
    var codFuncionario: Int = 0,
    var funcionario: String = "",
    var imei: String = "",
    var nomePagador: String = "",
    var nsu: String = "",
    var bandeira: String = "",
    var tipoOperacao: String = "",
    var documentoVinculado: String = "",
    var tef: Boolean = false,
    var numeroParcela: Int = 0,
    var dataVencimento: Date? = null,
    var extrasJson: String = ""
)
