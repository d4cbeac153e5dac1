/*
 * Creates an UpdateRepository from the UpdateService and the AuthInterceptor, both resolved from
 * the Koin scope, so the interceptor must be registered there as its own definition.
 */
package br.com.melvavia.ccontrole.di

import br.com.melvavia.ccontrole.api.AuthInterceptor
import br.com.melvavia.ccontrole.model.update.UpdateRepository
import br.com.melvavia.ccontrole.model.update.UpdateService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UpdateRepositoryFactory : (Scope, ParametersHolder) -> UpdateRepository {
    override fun invoke(scope: Scope, it: ParametersHolder): UpdateRepository {
        return UpdateRepository(scope.get<UpdateService>(), scope.get<AuthInterceptor>())
    }
}
