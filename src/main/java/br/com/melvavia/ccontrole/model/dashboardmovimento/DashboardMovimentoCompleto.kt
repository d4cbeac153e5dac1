/*
 * Room result type that loads one dashboard_movimento row, with the item and payment rows whose
 * dashboard_movimento_id equals that row's id.
 */
package br.com.melvavia.ccontrole.model.dashboardmovimento

import androidx.room.Embedded
import androidx.room.Relation

data class DashboardMovimentoCompleto(
    @Embedded
    val movimento: DashboardMovimentoEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "dashboard_movimento_id"
    )
    val itens: List<DashboardMovimentoItemEntity>,
    @Relation(
        parentColumn = "id",
        entityColumn = "dashboard_movimento_id"
    )
    val pagamentos: List<DashboardMovimentoPagamentoEntity>
)
