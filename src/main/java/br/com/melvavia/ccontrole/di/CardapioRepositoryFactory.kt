/*
 * Builds a CardapioRepository by resolving its three service dependencies from the Koin scope it
 * is invoked with and passing them to the constructor.
 */
package br.com.melvavia.ccontrole.di

import br.com.melvavia.ccontrole.model.cardapio.CardapioRepository
import br.com.melvavia.ccontrole.model.cardapio.CardapioService
import br.com.melvavia.ccontrole.model.grupo.GrupoService
import br.com.melvavia.ccontrole.model.produto.ProdutoService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardapioRepositoryFactory : (Scope, ParametersHolder) -> CardapioRepository {
    override fun invoke(scope: Scope, it: ParametersHolder): CardapioRepository {
        // Arguments are positional, so their order must match the constructor's parameter order.
        return CardapioRepository(
            scope.get<CardapioService>(),
            scope.get<GrupoService>(),
            scope.get<ProdutoService>(),
        )
    }
}
