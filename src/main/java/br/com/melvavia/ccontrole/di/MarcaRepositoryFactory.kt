/*
 * Creates a MarcaRepository from the Koin scope, passing the MarcaService first and the
 * CControleDB database second, in the constructor's parameter order.
 */
package br.com.melvavia.ccontrole.di

import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.marca.MarcaRepository
import br.com.melvavia.ccontrole.model.marca.MarcaService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MarcaRepositoryFactory : (Scope, ParametersHolder) -> MarcaRepository {
    override fun invoke(scope: Scope, it: ParametersHolder): MarcaRepository {
        return MarcaRepository(
            scope.get<MarcaService>(),
            scope.get<CControleDB>(),
        )
    }
}
