/*
 * Koin definition function creating a SolicitacaoRepository from its single constructor argument,
 * which is resolved from the scope by inferred type.
 */
package br.com.melvavia.ccontrole.di

import br.com.melvavia.ccontrole.model.solicitacao.SolicitacaoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SolicitacaoRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any
            = SolicitacaoRepository(scope.get())
}
