package br.com.melvavia.ccontrole.model.tef

import java.math.BigDecimal

/**
 * Representa o resumo de transações de uma bandeira dentro de um tipo.
 */
data class ResumoBandeira(
    var bandeira: String,
    var quantidade: Int,
    var valorTotal: BigDecimal,
)
