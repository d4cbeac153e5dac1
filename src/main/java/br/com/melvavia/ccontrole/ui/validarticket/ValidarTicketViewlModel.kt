package br.com.melvavia.ccontrole.ui.validarticket

import br.com.melvavia.ccontrole.base.TicketRespostaStatus
import br.com.melvavia.ccontrole.compose.uteis.BaseViewModelCompose
import br.com.melvavia.ccontrole.model.validaticket.TicketRepository
import br.com.melvavia.ccontrole.model.validaticket.TicketResposta

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ValidarTicketViewlModel(
    private val repo: TicketRepository
) : BaseViewModelCompose() {

    private val _uiState = MutableStateFlow<ValidarTicketUiState>(ValidarTicketUiState.Idle)
    val uiState: StateFlow<ValidarTicketUiState> = _uiState.asStateFlow()

    fun validarCodigo(ticket: String) {
        launchWithUiState(
            suspendFunction = { repo.validarTicket(ticket, funcionario.codfuncionario)
        },
            onSucesso = { resposta: TicketResposta ->
                when(resposta.status) {
                    // Status is matched by its text; a status matching none of these three leaves
                    // the previous state in place.
                    TicketRespostaStatus.Sucesso.text -> {
                        _uiState.value = ValidarTicketUiState.Sucesso(resposta)
                    }
                    TicketRespostaStatus.JaUtilizado.text -> {
                        _uiState.value = ValidarTicketUiState.JaUtilizado(resposta)
                    }
                    TicketRespostaStatus.Erro.text -> {
                        _uiState.value = ValidarTicketUiState.Erro(resposta)
                    }
                }
            }
        )
    }

    /**
     * StateFlow drops a value equal to the current one, so resetting to Idle lets an identical
     * later result emit again.
     */
    fun resetarEstado() {
        _uiState.value = ValidarTicketUiState.Idle
    }
}
