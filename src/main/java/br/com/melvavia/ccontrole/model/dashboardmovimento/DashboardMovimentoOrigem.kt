package br.com.melvavia.ccontrole.model.dashboardmovimento

/**
 * Tipos de origem para registro do movimento.
 */
object DashboardMovimentoOrigem {
    /**
     * Each value repeats its name; String type leaves other text unchecked.
     */
    const val PEDIDOVENDA = "PEDIDOVENDA"
    const val MESA = "MESA"
    const val BALCAO = "BALCAO"
    const val ENTREGA = "ENTREGA"
    const val FICHA = "FICHA"
    const val INGRESSO = "INGRESSO"
}
