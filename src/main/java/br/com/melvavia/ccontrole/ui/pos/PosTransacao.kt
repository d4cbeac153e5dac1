/*
 * Starts a payment transaction on a screen chosen from the device settings and the request, and
 * reports (success, payment, message) back to the caller. transacionar routes each request, and
 * each private flow wraps the caller's handler into the shared four-argument callback before
 * opening its screen, so only the latest launch's handler is kept. Parameters and the transaction
 * type sit in companion fields that persist between calls. On success, transacionarPixMelvavia,
 * transacionarPaynet and transacionarFiServ print a receipt before notifying the caller; a missing
 * screen class yields false with a fixed message.
 */
package br.com.melvavia.ccontrole.ui.pos

import android.app.Activity
import br.com.melvavia.ccontrole.base.TIPOTRANSACAO
import br.com.melvavia.ccontrole.base.configuracaoPix
import br.com.melvavia.ccontrole.base.dispositivo
import br.com.melvavia.ccontrole.base.posAtivo
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.model.tef.Pagamento
import br.com.melvavia.ccontrole.model.tef.ParametrosPagamento
import br.com.melvavia.ccontrole.ui.impressao.Impressao
import br.com.melvavia.ccontrole.ui.pix.PixActivity
import br.com.melvavia.ccontrole.ui.terminalRecebimento.TerminalRecebimentoSolicitacaoActivity

class PosTransacao private constructor() {

    companion object {
        /**
         * Every wrapper in this file ignores the second String argument and forwards the rest.
         */
        var callback: ((Boolean, String, Pagamento?, String) -> Unit)? = null
        /**
         * Replaced by reference on each accepted request, so later writes to it also reach the
         * caller's object.
         */
        var parametrosPagamento: ParametrosPagamento = ParametrosPagamento()
        /**
         * Set to VENDA only on the path without the terminal; the terminal path leaves the earlier
         * value untouched.
         */
        var tipoTransacao = TIPOTRANSACAO.NENHUMA


        fun transacionar(
            activity: Activity,
            paramPag: ParametrosPagamento,
            callbackTransacao: (Boolean, Pagamento?, String) -> Unit
        ) {
            // Read once, so the flag check and the stamped codcaixa and imei all come from the
            // same object.
            val dispositivo = dispositivo
            if (dispositivo.usaterminalrecebimento) {
                // A request qualifies when tef is set or closmaqpaytipo is neither empty nor
                // NENHUM in any letter case. For example, tef false with "nenhum" uppercases to
                // NENHUM, so nothing happens and the callback is never called.
                if (
                    paramPag.tef ||
                    (paramPag.closmaqpaytipo != "" && paramPag.closmaqpaytipo.uppercase() != "NENHUM")
                ) {
                    parametrosPagamento = paramPag
                    parametrosPagamento.codcaixa = dispositivo.codcaixa
                    parametrosPagamento.imei_origem = dispositivo.imei
                    transacionaTerminalPagamento(activity, callbackTransacao)
                }
            } else {
                // Without the terminal only closmaqpaytipo counts. Of the accepted values, only
                // the exact, case-sensitive "Pix" starts a flow, so "pix" passes this check but
                // opens nothing.
                if (
                    paramPag.closmaqpaytipo != "" && paramPag.closmaqpaytipo.uppercase() != "NENHUM"
                ) {
                    parametrosPagamento = paramPag
                    tipoTransacao = TIPOTRANSACAO.VENDA
                    if (parametrosPagamento.closmaqpaytipo == "Pix") transacionarPixMelvavia(
                        activity,
                        callbackTransacao
                    )
                }
            }
        }

        private fun transacionaTerminalPagamento(
            activity: Activity,
            callbackTransacao: (Boolean, Pagamento?, String) -> Unit
        ) {
            callback = { r, c, p, m ->
                callbackTransacao(r, p, m)
            }
            try {
                ViewExt.chamaActivity(activity, TerminalRecebimentoSolicitacaoActivity::class.java)
            } catch (e: ClassNotFoundException) {
                callbackTransacao(false, null, "Operação não disponivel")
            }
        }

        private fun transacionarPixMelvavia(
            activity: Activity,
            callbackTransacao: (Boolean, Pagamento?, String) -> Unit
        ) {
            // Returns before touching callback, so a previously stored handler stays in place.
            if (!configuracaoPix.ativo) {
                callbackTransacao(false, null, "Pix não ativado")
                return
            }
            callback = { r, c, p, m ->
                if (r) {
                    // On failure the screen's message is dropped and the caller gets an empty one;
                    // on success p must be non-null.
                    Impressao.imprimirPix(activity!!, p!!, false) {
                        callbackTransacao(true, p, "")
                    }

                } else {
                    callbackTransacao(false, null, "")
                }
            }
            try {
                ViewExt.chamaActivity(activity, PixActivity::class.java)
            } catch (e: ClassNotFoundException) {
                callbackTransacao(false, null, "Operação não disponivel")
            }
        }

        private fun transacionarPaynet(
            activity: Activity,
            callbackTransacao: (Boolean, Pagamento?, String) -> Unit
        ) {
            // posAtivo gates this flow, and the failure is reported without assigning callback.
            if (!posAtivo()) {
                callbackTransacao(false, null, "Equipamento não ativado")
                return
            }
            callback = { r, c, p, m ->
                if (r) {
                    Impressao.comprovanteTransacao(activity!!, p!!, false) {
                        callbackTransacao(true, p, "")
                    }
                } else {
                    callbackTransacao(false, null, "")
                }
            }
            // The Paynet module is optional and is looked up by name
            try {
                ViewExt.chamaActivity(
                    activity,
                    Class.forName("br.com.melvavia.ccontrole_paynet.PaynetActivity")
                )
            } catch (e: ClassNotFoundException) {
                callbackTransacao(false, null, "Operação não disponivel")
                return
            }
        }

        private fun transacionarStone(
            activity: Activity,
            callbackTransacao: (Boolean, Pagamento?, String) -> Unit
        ) {
            // Forwards result, payment and message unchanged, with no receipt.
            callback = { r, c, p, m ->
                callbackTransacao(r, p, m)
            }
            try {
                ViewExt.chamaActivity(
                    activity,
                    Class.forName("br.com.melvavia.ccontrole_stone.StoneCaptureActivity")
                )
            } catch (e: ClassNotFoundException) {
                callbackTransacao(false, null, "Operação não disponivel")
                return
            }
        }

        private fun transacionarFiServ(
            activity: Activity,
            callbackTransacao: (Boolean, Pagamento?, String) -> Unit
        ) {
            callback = { r, c, p, m ->
                if (r) {
                    // A successful result needs both p and its respostaTef to be non-null for the
                    // receipt.
                    Impressao.comprovanteTef(activity!!, p!!.respostaTef!!) {
                        callbackTransacao(true, p, "")
                    }
                } else {
                    callbackTransacao(false, null, "")
                }
            }
            try {
                ViewExt.chamaActivity(
                    activity,
                    Class.forName("br.com.melvavia.ccontrole_fiserv.FiservActivity")
                )
            } catch (e: ClassNotFoundException) {
                callbackTransacao(false, null, "Operação não disponivel")
                return
            }
        }

    }
}
