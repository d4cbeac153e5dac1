/*
 * Turns a ticket validation request into screen state. The repository returns a flow of Resource
 * values, and validarCodigo collects it in the view model scope. Successful responses are mapped
 * onto ValidaTicketUiState by their status text, while errors, loading and messages go to fields
 * inherited from BaseViewModel. The UI observes uiState, and resetarEstado puts it back to Idle.
 */
package br.com.melvavia.ccontrole.ui.validaticket

import androidx.lifecycle.viewModelScope
import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.TicketRespostaStatus
import br.com.melvavia.ccontrole.model.validaticket.TicketRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ValidaTicketViewlModel(private val repo : TicketRepository) : BaseViewModel() {

    /**
     * Starts at Idle and only this private mutable flow is written; callers get the read-only view
     * below.
     */
    private val _uiState = MutableStateFlow<ValidaTicketUiState>(ValidaTicketUiState.Idle)
    val uiState: StateFlow<ValidaTicketUiState> = _uiState.asStateFlow()

    fun validarCodigo(
        ticket: String,
    ) {
        // Each call builds a new flow and launches its own collector, so calling again before the
        // first finishes leaves both collecting and writing the same state.
        val flow = repo.validarTicket(ticket, funcionario.codfuncionario)
        viewModelScope.launch {
            flow.collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // A Success with null data throws here. The status string is compared with
                        // each TicketRespostaStatus text, and a status that matches none of the
                        // four leaves uiState unchanged.
                        with(resource.data!!) {
                            when (this.status) {
                                TicketRespostaStatus.Sucesso.text -> {
                                    _uiState.value = ValidaTicketUiState.Sucesso(this)
                                }

                                TicketRespostaStatus.JaUtilizado.text -> {
                                    _uiState.value = ValidaTicketUiState.JaUtilizado(this)
                                }

                                TicketRespostaStatus.Expirado.text -> {
                                    _uiState.value = ValidaTicketUiState.Expirado(this)
                                }

                                TicketRespostaStatus.Erro.text -> {
                                    _uiState.value = ValidaTicketUiState.Erro(this)
                                }
                            }
                        }
                    }

                    is Resource.Error -> {
                        // Null error and message texts are stored as empty strings.
                        erro.value = resource.error ?: ""
                    }

                    is Resource.Loading -> {
                        loading.value = resource.isLoading
                    }

                    is Resource.Message -> {
                        mensagem.value = resource.message ?: ""
                    }
                }
            }
        }
    }

    fun resetarEstado() {
        _uiState.value = ValidaTicketUiState.Idle
    }


}
