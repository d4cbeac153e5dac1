/*
 * Creates a PagamentoParcialRepository for Koin, resolving the PagamentoParcialService and
 * CControleDB from the scope and passing them positionally to the constructor.
 */
package br.com.melvavia.ccontrole.di

import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcialRepository
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcialService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PagamentoParcialRepositoryFactory : (Scope, ParametersHolder) -> PagamentoParcialRepository {
    override fun invoke(scope: Scope, it: ParametersHolder): PagamentoParcialRepository {
        // The service precedes the database, as in the other CControleDB-backed factories here.
        return PagamentoParcialRepository(
            scope.get<PagamentoParcialService>(),
            scope.get<CControleDB>(),
        )
    }
}
