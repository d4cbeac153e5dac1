/*
 * Creates a HistoricoPedidoVendaRepository by resolving its HistoricoPedidoVendaService and the
 * CControleDB database from the Koin scope passed in.
 */
package br.com.melvavia.ccontrole.di

import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.historicopedidovenda.HistoricoPedidoVendaRepository
import br.com.melvavia.ccontrole.model.historicopedidovenda.HistoricoPedidoVendaService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HistoricoPedidoVendaRepositoryFactory : (Scope, ParametersHolder) -> HistoricoPedidoVendaRepository {
    override fun invoke(scope: Scope, it: ParametersHolder): HistoricoPedidoVendaRepository {
        // Dependencies are looked up each time this runs; whether the same instances come back
        // depends on how they are registered in Koin.
        return HistoricoPedidoVendaRepository(
            scope.get<HistoricoPedidoVendaService>(),
            scope.get<CControleDB>(),
        )
    }
}
