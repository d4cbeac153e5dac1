/*
 * Koin definition function that builds pdvApi from one scope-resolved dependency and ignores
 * injection parameters.
 */
package br.com.melvavia.ccontrole.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PdvApiFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = pdvApi(scope.get())
}
