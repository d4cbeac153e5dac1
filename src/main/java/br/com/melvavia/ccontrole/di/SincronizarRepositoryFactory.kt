/*
 * Builds a SincronizarRepository by resolving the SincronizarService and the CControleDB database
 * from the Koin scope and passing them in that order.
 */
package br.com.melvavia.ccontrole.di

import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.sincronizar.SincronizarRepository
import br.com.melvavia.ccontrole.model.sincronizar.SincronizarService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SincronizarRepositoryFactory : (Scope, ParametersHolder) -> SincronizarRepository {
    override fun invoke(scope: Scope, it: ParametersHolder): SincronizarRepository {
        return SincronizarRepository(
            scope.get<SincronizarService>(),
            scope.get<CControleDB>(),
        )
    }
}
