/*
 * Koin definition function creating a ProdutoRepository whose two constructor arguments are both
 * resolved from the scope by inferred type.
 */
package br.com.melvavia.ccontrole.di

import br.com.melvavia.ccontrole.model.produto.ProdutoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProdutoRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
            return ProdutoRepository(scope.get(), scope.get())
    }
}
