/*
 * Koin definition function creating a FuncionarioRepository from eight dependencies resolved out
 * of the scope, with the ParametersHolder ignored.
 */
package br.com.melvavia.ccontrole.di

import br.com.melvavia.ccontrole.model.funcionario.FuncionarioRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FuncionarioRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
            // Each scope.get() takes its type from the constructor parameter in the same position,
            // so a constructor change needs a matching change to these calls.
            return FuncionarioRepository(scope.get(),
                            scope.get(),
                            scope.get(),
                            scope.get(),
                            scope.get(),
                            scope.get(),
                            scope.get(),
                            scope.get())
    }
}
