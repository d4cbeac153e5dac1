/*
 * Koin definition function returning a ConfiguracaoRepository built with no arguments, so it takes
 * nothing from the scope or parameters.
 */
package br.com.melvavia.ccontrole.di

import br.com.melvavia.ccontrole.model.configuracao.ConfiguracaoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConfiguracaoRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
            return ConfiguracaoRepository()
    }
}
