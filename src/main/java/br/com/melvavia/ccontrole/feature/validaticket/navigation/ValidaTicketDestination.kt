package br.com.melvavia.ccontrole.feature.validaticket.navigation

import kotlinx.serialization.Serializable

/**
 * Destino de navegacao do modulo Valida Ticket.
 */
@Serializable
data object ValidaTicketDestination
