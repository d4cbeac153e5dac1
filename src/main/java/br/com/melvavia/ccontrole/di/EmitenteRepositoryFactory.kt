/*
 * Koin definition function creating an EmitenteRepository whose two constructor arguments are both
 * resolved from the scope by inferred type.
 */
package br.com.melvavia.ccontrole.di

import br.com.melvavia.ccontrole.model.emitente.EmitenteRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EmitenteRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
            return EmitenteRepository(scope.get(), scope.get())
    }
}
