/*
 * Koin definition function creating a FormaPagamentoRepository; its two constructor arguments are
 * resolved from the scope, each typed by its constructor parameter.
 */
package br.com.melvavia.ccontrole.di

import br.com.melvavia.ccontrole.model.formapagamento.FormaPagamentoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FormaPagamentoRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
            return FormaPagamentoRepository(scope.get(), scope.get())
    }
}
