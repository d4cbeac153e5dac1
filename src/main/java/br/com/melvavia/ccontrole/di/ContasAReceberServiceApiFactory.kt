/*
 * Koin definition function that builds contasaReceberServiceApi from one scope-resolved dependency
 * and leaves injection parameters unused.
 */
package br.com.melvavia.ccontrole.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContasAReceberServiceApiFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = contasaReceberServiceApi(scope.get())
}
