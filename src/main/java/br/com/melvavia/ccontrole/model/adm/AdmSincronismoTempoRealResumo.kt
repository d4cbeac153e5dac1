/*
 * Holds four pending counts as plain values, each defaulting to zero when omitted.
 */
package br.com.melvavia.ccontrole.model.adm

data class AdmSincronismoTempoRealResumo(
    val movimentosPendentes: Int = 0,
    val suprimentosPendentes: Int = 0,
    val sangriasPendentes: Int = 0,
    val entregasPendentes: Int = 0
)
