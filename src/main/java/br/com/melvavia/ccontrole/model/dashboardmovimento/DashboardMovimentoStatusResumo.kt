/*
 * Per-status counts of queued movement rows, each defaulting to zero.
 */
package br.com.melvavia.ccontrole.model.dashboardmovimento

data class DashboardMovimentoStatusResumo(
    val pendentes: Int = 0,
    val enviando: Int = 0,
    val enviados: Int = 0
)
