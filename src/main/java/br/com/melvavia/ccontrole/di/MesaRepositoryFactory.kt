/*
 * Builds a MesaRepository from two services resolved in the Koin scope, MesaService and
 * PdvService; unlike most factories here, it takes no CControleDB.
 */
package br.com.melvavia.ccontrole.di

import br.com.melvavia.ccontrole.model.mesa.MesaRepository
import br.com.melvavia.ccontrole.model.mesa.MesaService
import br.com.melvavia.ccontrole.model.pdv.PdvService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MesaRepositoryFactory : (Scope, ParametersHolder) -> MesaRepository {
    override fun invoke(scope: Scope, it: ParametersHolder): MesaRepository {
        return MesaRepository(
            scope.get<MesaService>(),
            scope.get<PdvService>(),
        )
    }
}
