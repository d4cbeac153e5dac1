/*
 * Koin definition function creating a ColetaRepository; both constructor arguments come from the
 * scope, each typed by its parameter.
 */
package br.com.melvavia.ccontrole.di

import br.com.melvavia.ccontrole.model.coleta.ColetaRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ColetaRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
            ColetaRepository(scope.get(), scope.get())
}
