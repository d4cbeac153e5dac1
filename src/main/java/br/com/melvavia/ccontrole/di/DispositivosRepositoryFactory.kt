/*
 * Koin definition function creating a DispositivosRepository whose two constructor arguments are
 * both resolved from the scope by inferred type.
 */
package br.com.melvavia.ccontrole.di

import br.com.melvavia.ccontrole.model.dispositivo.DispositivosRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DispositivosRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
            return DispositivosRepository(scope.get(), scope.get())
    }
}
