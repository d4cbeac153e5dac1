/*
 * Returns a fresh TabelaPrecoVendedorRepository on each invocation, built with its no-argument
 * constructor, so this factory depends on nothing registered in the Koin scope.
 */
package br.com.melvavia.ccontrole.di

import br.com.melvavia.ccontrole.model.tabelaprecovendedor.TabelaPrecoVendedorRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TabelaPrecoVendedorRepositoryFactory : (Scope, ParametersHolder) -> TabelaPrecoVendedorRepository {
    override fun invoke(scope: Scope, it: ParametersHolder): TabelaPrecoVendedorRepository {
        return TabelaPrecoVendedorRepository()
    }
}
