/*
 * Plain serializable holder, not a Room entity, whose selecionado flag marks a chosen payment
 * method.
 */
package br.com.melvavia.ccontrole.model.pedidovenda

import androidx.room.Ignore
import java.io.Serializable
import java.math.BigDecimal

/*
*   Totais calculados por forma de pagamento, com acréscimo e desconto
* */

data class TotalPorFp (
    var codFormaPagamento: Int,
    var descricao: String,
    var totalCalculado: BigDecimal,
    var acrescimo: BigDecimal,
    var desconto: BigDecimal,
    var selecionado: Boolean

) : Serializable {
    /**
     * Empty constructor: zero amounts, blank description, not selected.
     */
    @Ignore
    constructor() : this(0,"", BigDecimal.valueOf(0),
        BigDecimal.valueOf(0), BigDecimal.valueOf(0), false)
}
