/*
 * Creates a RepMotivoRepository from the RepMotivoService and the CControleDB database, both
 * looked up in the Koin scope at the moment the factory is invoked.
 */
package br.com.melvavia.ccontrole.di

import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.repmotivo.RepMotivoRepository
import br.com.melvavia.ccontrole.model.repmotivo.RepMotivoService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RepMotivoRepositoryFactory : (Scope, ParametersHolder) -> RepMotivoRepository {
    override fun invoke(scope: Scope, it: ParametersHolder): RepMotivoRepository {
        return RepMotivoRepository(
            scope.get<RepMotivoService>(),
            scope.get<CControleDB>(),
        )
    }
}
