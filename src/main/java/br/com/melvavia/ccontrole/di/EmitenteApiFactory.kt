/*
 * Produces the object returned by emitenteApi for the scope's Retrofit instance; the declared
 * result type is only Any.
 */
package br.com.melvavia.ccontrole.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

class EmitenteApiFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        return emitenteApi(scope.get<Retrofit>())
    }
}
