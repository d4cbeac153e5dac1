/*
 * Starts a payment on an external receiving terminal. transacionar stores the payment parameters
 * and the caller's callback in companion-object state, sets the terminal screen's operation type
 * to Pagamento and opens TerminalRecebimentoSolicitacaoActivity. The static parametrosPagamento
 * and callback are the only link between this call and that screen, so a new call replaces both.
 */
package br.com.melvavia.ccontrole.pos

import android.app.Activity
import br.com.melvavia.ccontrole.base.dispositivo
import br.com.melvavia.ccontrole.base.TiposOperacaoTerminal
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.model.tef.Pagamento
import br.com.melvavia.ccontrole.model.tef.ParametrosPagamento
import br.com.melvavia.ccontrole.ui.terminalRecebimento.TerminalRecebimentoSolicitacaoActivity

class PosTransacao private constructor() {
    companion object {
        private var callback: ((Boolean, Pagamento?, String) -> Unit)? = null

        private var parametrosPagamento = ParametrosPagamento()

        fun getParametrosPagamento(): ParametrosPagamento = parametrosPagamento
        fun setParametrosPagamento(value: ParametrosPagamento) {
            parametrosPagamento = value
        }

        fun getCallback(): ((Boolean, Pagamento?, String) -> Unit)? = callback
        fun setCallback(value: ((Boolean, Pagamento?, String) -> Unit)?) {
            callback = value
        }

        /**
         * @param paramPag : Parâmetros de pagamento a serem informados
         * @param callbackTransacao : tratar o que deve acontecer após finalizar transação
         */
        fun transacionar(
            activity: Activity,
            paramPag: ParametrosPagamento,
            callbackTransacao: (Boolean, Pagamento?, String) -> Unit
        ) {
            val sessao = dispositivo
            // Nothing happens, and the callback is never invoked, without a receiving terminal or
            // when tef is false and closmaqpaytipo is empty or NENHUM in any letter case, e.g.
            // "nenhum".
            if (sessao.usaterminalrecebimento) {
                if (paramPag.tef || (paramPag.closmaqpaytipo != "" && paramPag.closmaqpaytipo.uppercase() != "NENHUM")) {
                    setParametrosPagamento(paramPag)
                    // The stored parameters are the same object as paramPag, so these writes also
                    // change the caller's object.
                    getParametrosPagamento().codcaixa = sessao.codcaixa
                    getParametrosPagamento().imei_origem = sessao.imei
                    // The wrapper only forwards its three arguments to callbackTransacao.
                    setCallback { transacaoAprovada: Boolean, pagamento: Pagamento?, message: String ->
                        callbackTransacao(transacaoAprovada, pagamento, message)
                    }
                    TerminalRecebimentoSolicitacaoActivity.tipoOperacao = TiposOperacaoTerminal.Pagamento

                    // The operation type must be set before this launch so the screen opens in
                    // payment mode.
                    with(ViewExt) { activity.chamaActivity(TerminalRecebimentoSolicitacaoActivity::class.java) }
                }
            }
        }
    }
}
