/*
 * Assembles a ClienteRepository from five dependencies resolved from the Koin scope:
 * ClienteService, ViaCepService, the CControleDB database, CidadeService and ConsultaCnpjService.
 */
package br.com.melvavia.ccontrole.di

import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.cidade.CidadeService
import br.com.melvavia.ccontrole.model.cliente.ClienteRepository
import br.com.melvavia.ccontrole.model.cliente.ClienteService
import br.com.melvavia.ccontrole.model.consultacnpj.ConsultaCnpjService
import br.com.melvavia.ccontrole.model.viacep.ViaCepService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClienteRepositoryFactory : (Scope, ParametersHolder) -> ClienteRepository {
    override fun invoke(scope: Scope, it: ParametersHolder): ClienteRepository {
        // CControleDB is passed third, between ViaCepService and CidadeService, because the
        // arguments are positional and must follow the constructor's parameter order.
        return ClienteRepository(
            scope.get<ClienteService>(),
            scope.get<ViaCepService>(),
            scope.get<CControleDB>(),
            scope.get<CidadeService>(),
            scope.get<ConsultaCnpjService>(),
        )
    }
}
