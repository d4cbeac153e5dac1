/*
 * Holds what gerarRelatorioVendas returns: period, transaction count, grand total, per-type
 * summaries and per-operation entries. The defaults describe an empty report.
 */
package br.com.melvavia.ccontrole.model.tef

import java.io.Serializable
import java.math.BigDecimal

data class RelatorioVendasPos(
    var dataInicial: String = "",
    var dataFinal: String = "",
    var qtdTransacoes: Int = 0,
    var valorTotal: BigDecimal = BigDecimal.valueOf(0L),
    var resumosPorTipo: List<ResumoTipo> = emptyList(),
    var lancamentos: List<ResumoOperacao> = emptyList(),
) : Serializable
