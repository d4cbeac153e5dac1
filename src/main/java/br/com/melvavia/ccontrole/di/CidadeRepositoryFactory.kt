/*
 * Creates a CidadeRepository from the Koin scope, pairing the CidadeService with the CControleDB
 * instance resolved there.
 */
package br.com.melvavia.ccontrole.di

import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.cidade.CidadeRepository
import br.com.melvavia.ccontrole.model.cidade.CidadeService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CidadeRepositoryFactory : (Scope, ParametersHolder) -> CidadeRepository {
    override fun invoke(scope: Scope, it: ParametersHolder): CidadeRepository {
        // Koin throws if either type has no definition in the scope.
        return CidadeRepository(
            scope.get<CidadeService>(),
            scope.get<CControleDB>(),
        )
    }
}
