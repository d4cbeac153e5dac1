/*
 * Builds a RepFuncionarioRepository, which lives in the repmotivo package, from the
 * RepFuncionarioService and CControleDB resolved in the Koin scope.
 */
package br.com.melvavia.ccontrole.di

import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.repmotivo.RepFuncionarioRepository
import br.com.melvavia.ccontrole.model.repmotivo.RepFuncionarioService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RepFuncionarioRepositoryFactory : (Scope, ParametersHolder) -> RepFuncionarioRepository {
    override fun invoke(scope: Scope, it: ParametersHolder): RepFuncionarioRepository {
        // Each call creates a new repository object; only the injected dependencies may be shared.
        return RepFuncionarioRepository(
            scope.get<RepFuncionarioService>(),
            scope.get<CControleDB>(),
        )
    }
}
