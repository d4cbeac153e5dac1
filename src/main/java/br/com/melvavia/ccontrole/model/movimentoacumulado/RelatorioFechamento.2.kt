package br.com.melvavia.ccontrole.model.movimentoacumulado

import java.math.BigDecimal
import java.util.ArrayList

fun ArrayList<RelPagamento>.total(): BigDecimal = asSequence().fold(BigDecimal.ZERO) { acc, pagamento ->
    acc.add(pagamento.valor)
}

/**
 * Net of change: valor 50 troco 5 plus valor 20 gives 65.
 */
fun ArrayList<RelPagamento>.totalLiquido(): BigDecimal = asSequence().fold(BigDecimal.ZERO) { acc, pagamento ->
    acc.add(pagamento.valor.subtract(pagamento.troco))
}
