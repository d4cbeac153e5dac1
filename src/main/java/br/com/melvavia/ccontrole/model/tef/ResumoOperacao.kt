package br.com.melvavia.ccontrole.model.tef

import java.math.BigDecimal

/**
 * Representa o resumo de uma operação específica, contendo o total geral e os horários associados.
 */
data class ResumoOperacao(
    var operacao: String,
    var valorTotal: BigDecimal,
    var lancamentos: List<OperacaoHorarios> = emptyList(),
)
