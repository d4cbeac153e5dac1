/*
 * States of the ticket validation screen: Idle, which resumes scanning, and four outcomes, each
 * carrying the TicketResposta that its dialog shows.
 */
package br.com.melvavia.ccontrole.ui.validaticket

import br.com.melvavia.ccontrole.model.validaticket.TicketResposta

sealed class ValidaTicketUiState {
    object Idle : ValidaTicketUiState()
    data class Sucesso(val resposta: TicketResposta) : ValidaTicketUiState()
    data class JaUtilizado(val resposta: TicketResposta) : ValidaTicketUiState()
    data class Expirado(val resposta: TicketResposta) : ValidaTicketUiState()
    data class Erro(val resposta: TicketResposta) : ValidaTicketUiState()
}
