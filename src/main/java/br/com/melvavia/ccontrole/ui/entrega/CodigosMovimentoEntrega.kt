/*
 * Groups codmovimentoapp and codmovimentoacumulado as one immutable value with structural
 * equality.
 */
package br.com.melvavia.ccontrole.ui.entrega

data class CodigosMovimentoEntrega(
    val codmovimentoapp: Int,
    val codmovimentoacumulado: Int
)
