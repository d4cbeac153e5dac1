package br.com.melvavia.ccontrole.model.tef

import java.math.BigDecimal

/**
 * Representa o resumo consolidado de um tipo de cartão.
 */
data class ResumoTipo(
    var tipo: String,
    var quantidade: Int,
    var valorTotal: BigDecimal,
    var bandeiras: List<ResumoBandeira> = emptyList(),
)
