/*
 * Bundles one movement entity with its item and payment entity lists as a single value.
 */
package br.com.melvavia.ccontrole.model.dashboardmovimento

data class DashboardMovimentoPersistencia(
    val movimento: DashboardMovimentoEntity,
    val itens: List<DashboardMovimentoItemEntity>,
    val pagamentos: List<DashboardMovimentoPagamentoEntity>
)
