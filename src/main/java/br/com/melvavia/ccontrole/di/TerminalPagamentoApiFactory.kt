/*
 * Koin definition function that builds terminalPagamentoApi from one scope-resolved dependency and
 * leaves injection parameters unused.
 */
package br.com.melvavia.ccontrole.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TerminalPagamentoApiFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = terminalPagamentoApi(scope.get())
}
