/*
 * Produces the object returned by formaPagamentoApi for the scope's Retrofit instance, typed only
 * as Any.
 */
package br.com.melvavia.ccontrole.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

class FormaPagamentoApiFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        return formaPagamentoApi(scope.get<Retrofit>())
    }
}
