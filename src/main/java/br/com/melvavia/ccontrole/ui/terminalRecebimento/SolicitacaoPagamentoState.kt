/*
 * Payment request states: waiting to start, started, then either approved with the resulting
 * Pagamento or rejected with a message.
 */
package br.com.melvavia.ccontrole.ui.terminalRecebimento

import br.com.melvavia.ccontrole.model.tef.Pagamento

sealed class SolicitacaoPagamentoState {
    data object  AguardandoInicio : SolicitacaoPagamentoState()
    data object PagamentoIniciado : SolicitacaoPagamentoState()
    data class PagamentoAprovado(val pagamento: Pagamento) : SolicitacaoPagamentoState()
    data class PagamentoRejeitado(val mensagem: String) : SolicitacaoPagamentoState()
}
