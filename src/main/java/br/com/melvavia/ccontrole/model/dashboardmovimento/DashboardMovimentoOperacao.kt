package br.com.melvavia.ccontrole.model.dashboardmovimento

/**
 * Tipos de operação para registro do movimento.
 */
object DashboardMovimentoOperacao {
    /**
     * Plain String constants, not an enum, so any other text still compiles.
     */
    const val FINALIZACAO = "FINALIZACAO"

    const val CANCELAMENTO = "CANCELAMENTO"
}
