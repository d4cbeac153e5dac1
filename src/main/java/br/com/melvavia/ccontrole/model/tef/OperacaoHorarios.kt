/*
 * One entry in an operation's list: time, cancelled flag and value.
 */
package br.com.melvavia.ccontrole.model.tef

import java.math.BigDecimal

data class OperacaoHorarios(
    var hora: String,
    var cancelado: Boolean,
    var valor: BigDecimal,
)
