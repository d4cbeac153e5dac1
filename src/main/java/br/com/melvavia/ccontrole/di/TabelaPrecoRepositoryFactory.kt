/*
 * Returns a new TabelaPrecoRepository on each call; the constructor takes no arguments, so nothing
 * is resolved from the Koin scope.
 */
package br.com.melvavia.ccontrole.di

import br.com.melvavia.ccontrole.model.tabelapreco.TabelaPrecoRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TabelaPrecoRepositoryFactory : (Scope, ParametersHolder) -> TabelaPrecoRepository {
    override fun invoke(scope: Scope, it: ParametersHolder): TabelaPrecoRepository {
        return TabelaPrecoRepository()
    }
}
