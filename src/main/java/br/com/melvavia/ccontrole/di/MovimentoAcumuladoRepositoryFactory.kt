/*
 * Supplies Koin with a MovimentoAcumuladoRepository built from the MovimentoAcumuladoService and
 * the CControleDB database resolved in the invoking scope.
 */
package br.com.melvavia.ccontrole.di

import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumuladoRepository
import br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumuladoService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MovimentoAcumuladoRepositoryFactory : (Scope, ParametersHolder) -> MovimentoAcumuladoRepository {
    override fun invoke(scope: Scope, it: ParametersHolder): MovimentoAcumuladoRepository {
        // Failures from scope.get propagate to the caller, so no repository is returned when
        // either dependency is missing.
        return MovimentoAcumuladoRepository(
            scope.get<MovimentoAcumuladoService>(),
            scope.get<CControleDB>(),
        )
    }
}
