package br.com.melvavia.ccontrole.ui.validarticket

import br.com.melvavia.ccontrole.model.validaticket.TicketResposta

/**
 * Idle is the start state; the other four each carry the TicketResposta that produced them.
 */
sealed class ValidarTicketUiState{
    object Idle : ValidarTicketUiState()
    data class Sucesso(val resposta: TicketResposta) : ValidarTicketUiState()
    data class JaUtilizado(val resposta: TicketResposta) : ValidarTicketUiState()
    data class Expirado(val resposta: TicketResposta) : ValidarTicketUiState()
    data class Erro(val resposta: TicketResposta): ValidarTicketUiState()
}
