/*
 * Validates a ticket code through TicketRepository and exposes the outcome as a
 * ValidarTicketUiState in a StateFlow. validarCodigo gives launchWithUiState a request that waits
 * for the repository flow's last emission and turns it into a Result. Its success branch maps the
 * response's status text onto one of the four result states. resetarEstado puts the state back to
 * Idle so another code can be shown fresh.
 */
package br.com.melvavia.ccontrole.ui.validarticket

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.TicketRespostaStatus
import br.com.melvavia.ccontrole.compose.uteis.BaseViewModelCompose
import br.com.melvavia.ccontrole.model.validaticket.TicketRepository
import br.com.melvavia.ccontrole.model.validaticket.TicketResposta

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.last

class ValidarTicketViewlModel(
    private val repo: TicketRepository
) : BaseViewModelCompose() {

    /**
     * Only this class writes the state; it starts at Idle.
     */
    private val _uiState = MutableStateFlow<ValidarTicketUiState>(ValidarTicketUiState.Idle)
    /**
     * Read-only view for the UI; a new collector gets the latest state at once.
     */
    val uiState: StateFlow<ValidarTicketUiState> = _uiState.asStateFlow()

    /**
     * The ticket text is sent unchanged together with funcionario's codfuncionario.
     */
    fun validarCodigo(ticket: String) {
        launchWithUiState(
            // The repository's flow ends with its Success or Error, which becomes the Result.
            request = { repo.validarTicket(ticket, funcionario.codfuncionario).last()
                .let { if (it is Resource.Success) Result.success(it.data!!) else Result.failure(Exception(it.error)) }
        },
            onSuccess = { resposta: TicketResposta ->
                when(resposta.status) {
                    // Status is matched by its text; a status matching none of these four leaves
                    // the previous state in place.
                    TicketRespostaStatus.Sucesso.text -> {
                        _uiState.value = ValidarTicketUiState.Sucesso(resposta)
                    }
                    TicketRespostaStatus.JaUtilizado.text -> {
                        _uiState.value = ValidarTicketUiState.JaUtilizado(resposta)
                    }
                    TicketRespostaStatus.Expirado.text -> {
                        _uiState.value = ValidarTicketUiState.Expirado(resposta)
                    }
                    TicketRespostaStatus.Erro.text -> {
                        _uiState.value = ValidarTicketUiState.Erro(resposta)
                    }
                }
            }
        )
    }

    /**
     * validarCodigo never sets Idle, so without this call the last result stays in uiState.
     */
    fun resetarEstado() {
        _uiState.value = ValidarTicketUiState.Idle
    }
}
