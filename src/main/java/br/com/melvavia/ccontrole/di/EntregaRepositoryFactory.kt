/*
 * Builds an EntregaRepository from the Koin scope, wiring in the EntregaService, the CControleDB
 * database and a DashboardMovimentoRepository.
 */
package br.com.melvavia.ccontrole.di

import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.dashboardmovimento.DashboardMovimentoRepository
import br.com.melvavia.ccontrole.model.entrega.EntregaRepository
import br.com.melvavia.ccontrole.model.entrega.EntregaService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EntregaRepositoryFactory : (Scope, ParametersHolder) -> EntregaRepository {
    override fun invoke(scope: Scope, it: ParametersHolder): EntregaRepository {
        // The DashboardMovimentoRepository is itself resolved from the scope, so it must have its
        // own definition there or Koin throws.
        return EntregaRepository(
            scope.get<EntregaService>(),
            scope.get<CControleDB>(),
            scope.get<DashboardMovimentoRepository>(),
        )
    }
}
