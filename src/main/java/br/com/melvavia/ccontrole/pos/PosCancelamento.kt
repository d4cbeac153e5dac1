/*
 * Starts cancellation of a payment on an external receiving terminal. cancelamentoPos stores the
 * payment and a wrapped callback in companion-object state, sets the terminal screen's operation
 * type to Cancelamento and opens TerminalRecebimentoSolicitacaoActivity. The static pagamento and
 * callback are the only link between this call and that screen, so a second call before the first
 * finishes replaces both.
 */
package br.com.melvavia.ccontrole.pos

import android.app.Activity
import br.com.melvavia.ccontrole.base.dispositivo
import br.com.melvavia.ccontrole.base.TiposOperacaoTerminal
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.model.tef.Pagamento
import br.com.melvavia.ccontrole.ui.terminalRecebimento.TerminalRecebimentoSolicitacaoActivity

class PosCancelamento private constructor() {
    companion object {
        private var callback: ((Boolean, String) -> Unit)? = null

        private var pagamento = Pagamento()

        fun getPagamento(): Pagamento = pagamento
        fun setPagamento(value: Pagamento) {
            pagamento = value
        }

        fun getCallback(): ((Boolean, String) -> Unit)? = callback
        fun setCallback(value: ((Boolean, String) -> Unit)?) {
            callback = value
        }

        /**
         * @param pag : Pagamento que se deseja efetuar o cancelamento
         * @param callbackCancelamento : retorna true ou false caso tenha cancelado
         */
        fun cancelamentoPos(
            telaPagamento: Boolean,
            activity: Activity,
            pag: Pagamento,
            callbackCancelamento: (Boolean, String) -> Unit
        ) {
            val sessao = dispositivo
            setPagamento(pag)

            // Without a receiving terminal, or when pay_nsu and pay_atk are both empty, success is
            // reported at once and no screen opens.
            if (!sessao.usaterminalrecebimento)
                callbackCancelamento(true, "")
            else if (pag.pay_nsu == "" && pag.pay_atk == "")
                callbackCancelamento(true, "")
            else {
                // On success the wrapper marks the stored payment as cancelled before reporting;
                // on failure it passes the message through unchanged.
                setCallback { cancelado: Boolean, message: String ->
                    if (cancelado) {
                        getPagamento().cancelado = true
                        callbackCancelamento(true, "")
                    } else {
                        callbackCancelamento(false, message)
                    }
                }
                // The stored payment is the same object as pag, so this also sets imei_origem on
                // the caller's payment.
                getPagamento().imei_origem = sessao.imei
                TerminalRecebimentoSolicitacaoActivity.tipoOperacao = TiposOperacaoTerminal.Cancelamento

                with(ViewExt) { activity.chamaActivity(TerminalRecebimentoSolicitacaoActivity::class.java) }
            }
        }
    }
}
