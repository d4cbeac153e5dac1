/*
 * Koin definition function that builds ticketApi from one scope-resolved dependency and ignores
 * injection parameters.
 */
package br.com.melvavia.ccontrole.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TicketApiFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = ticketApi(scope.get())
}
