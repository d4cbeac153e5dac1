/*
 * Holds the current payment-request state for a receiving terminal in a StateFlow that starts at
 * AguardandoInicio. Payment and cancellation requests collect repository flows through launchFlow,
 * and each successful result replaces that state; setStatus and limpaSolicitacao set or reset it
 * directly. Payment-return and NFC-e image requests use the same helper, and the image is handed
 * to a caller-supplied callback instead of being stored.
 */
package br.com.melvavia.ccontrole.ui.terminalRecebimento

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.MensagemWs
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.pdv.PdvRepository
import br.com.melvavia.ccontrole.model.tef.Pagamento
import br.com.melvavia.ccontrole.model.tef.ParametrosPagamento
import br.com.melvavia.ccontrole.model.terminalRecebimento.TerminalRecebimentoRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TerminalRecebimentoViewModel(
    private val repTerminalRecebimento : TerminalRecebimentoRepository,
    private val repPdv: PdvRepository
) : BaseViewModel() {

    /**
     * Only this class writes the mutable flow; observers get the read-only view below.
     */
    private val _solicitacaoPagamentoState = MutableStateFlow<SolicitacaoPagamentoState>(SolicitacaoPagamentoState.AguardandoInicio)
    val solicitacaoPagamentoState: StateFlow<SolicitacaoPagamentoState> = _solicitacaoPagamentoState

    fun setStatus(status : SolicitacaoPagamentoState) {
        _solicitacaoPagamentoState.value = status
    }

    fun limpaSolicitacao() {
        _solicitacaoPagamentoState.value = SolicitacaoPagamentoState.AguardandoInicio
    }

     /**
      * Each call starts a new coroutine without cancelling earlier ones, so with overlapping
      * requests the last success to arrive sets the state.
      */
     fun solicitaPagamento(parametroPagamento: ParametrosPagamento) = launchFlow(
        flow = repTerminalRecebimento.solicitaPagamento(parametroPagamento),
        onSuccess = { data: SolicitacaoPagamentoState ->
            _solicitacaoPagamentoState.value = data
        },

    )

    fun solicitaCancelamento(codCaixa : Int, pagamento : Pagamento) = launchFlow(
        flow = repTerminalRecebimento.solicitaCancelamento(codCaixa, pagamento),
        onSuccess = { data: SolicitacaoPagamentoState ->
            _solicitacaoPagamentoState.value = data
        }
    )

    /**
     * The returned MensagemWs is discarded, so callers only see this request's errors, loading and
     * messages.
     */
    fun retornoPagamento(imeiOrigem : String, sucesso : Boolean, pagamento : Pagamento, mensagem : String) = launchFlow(
        flow = repTerminalRecebimento.retornoPagamento(imeiOrigem, sucesso, pagamento, mensagem),
        onSuccess = { data: MensagemWs ->

        }
    )

    /**
     * The callback runs inside the viewModelScope coroutine, on its main dispatcher unless the
     * flow changes context.
     */
    fun pdfNFCe(codvenda : Int, callback : (Bitmap) -> Unit) = launchFlow(
        flow = repPdv.pdfNFCe56c(codvenda),
        onSuccess = { data: Bitmap ->
            callback(data)
        }
    )

    // Collects the flow in viewModelScope: successful data goes to onSuccess, while
    // errors, loading state and messages are published on the base view model.
    private inline fun <T> launchFlow(
        flow: Flow<Resource<T>>,
        crossinline onSuccess: (T) -> Unit
    ): Job = viewModelScope.launch {
        flow.collect { resource ->
            when (resource) {
                is Resource.Success -> {
                    // A Success with null data throws here and ends collection of this flow.
                    onSuccess(resource.data!!)
                }
                is Resource.Error -> {
                    // A null error or message is published as an empty string.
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
