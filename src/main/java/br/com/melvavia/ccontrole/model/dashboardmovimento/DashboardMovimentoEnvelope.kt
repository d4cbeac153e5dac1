package br.com.melvavia.ccontrole.model.dashboardmovimento

import kotlinx.serialization.Serializable

/** Envelope do movimento com seus itens e pagamentos. */
@Serializable
data class DashboardMovimentoEnvelope(
    val movimento: DashboardMovimentoMovimentoDto,
    val itens: List<DashboardMovimentoItemDto>,
    val pagamentos: List<DashboardMovimentoPgtoDto>,
)
