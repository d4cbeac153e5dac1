/*
 * Koin definition function creating a GrupoRepository whose two constructor arguments are both
 * resolved from the scope by inferred type.
 */
package br.com.melvavia.ccontrole.di

import br.com.melvavia.ccontrole.model.grupo.GrupoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GrupoRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
            return GrupoRepository(scope.get(), scope.get())
    }
}
