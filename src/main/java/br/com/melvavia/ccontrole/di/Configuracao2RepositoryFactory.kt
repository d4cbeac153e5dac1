/*
 * Koin definition function returning a Configuracao2Repository built with no arguments, so it
 * takes nothing from the scope or parameters.
 */
package br.com.melvavia.ccontrole.di

import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2Repository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class Configuracao2RepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
            return Configuracao2Repository()
    }
}
