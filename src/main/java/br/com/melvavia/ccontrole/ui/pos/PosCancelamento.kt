/*
 * Cancels a payment by picking a flow from its fields and reports the result through a (success,
 * message) callback. The payment and the wrapped handler live in companion fields shared by all
 * calls. Each flow assigns callback and then opens a screen with ViewExt.chamaActivity, so only
 * the latest request's handler is kept. On success the shared payment is marked cancelled and a
 * receipt is printed before the caller is told.
 */
package br.com.melvavia.ccontrole.ui.pos

import android.app.Activity
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.model.tef.Pagamento
import br.com.melvavia.ccontrole.ui.impressao.Impressao
import br.com.melvavia.ccontrole.ui.pix.PixCancelamentoActivity

class PosCancelamento private constructor() {
    companion object {
        /**
         * Handler for the pending cancellation; every flow reassigns it before its launch, so a
         * second launch replaces the first caller's handler.
         */
        var callback: ((Boolean, String) -> Unit)? = null
        var pagamento = Pagamento()

        fun cancelamentoPos(
            activity: Activity,
            pag: Pagamento,
            callbackCancelamento: (Boolean, String) -> Unit
        ) {
            // Stores the caller's own object rather than a copy, so setting cancelado later
            // changes the caller's payment too.
            pagamento = pag

            if (pag.pay_nsu != "") {
            }
            // A non-empty pix_endtoendid selects the Pix flow; with an empty pix_endtoendid the
            // caller gets (true, "") at once and no screen is opened.
            if (pag.pix_endtoendid != "") {
                cancelaPix(activity, callbackCancelamento)
                return
            }
            callbackCancelamento(true, "")
        }

        private fun cancelaPix(
            activity: Activity,
            callbackCancelamento: (Boolean, String) -> Unit
        ) {
            callback = { r, m ->
                if (r) {
                    pagamento.cancelado = true
                    // The caller's success callback runs only from the print completion lambda,
                    // after the receipt has been handled.
                    Impressao.imprimirPix(activity, pagamento, false) {
                        callbackCancelamento(true, "")
                    }
                } else {
                    callbackCancelamento(false, m)
                }
            }
            try {
                ViewExt.chamaActivity(activity, PixCancelamentoActivity::class.java)
            } catch (e: ClassNotFoundException) {
                callbackCancelamento(false, "Operação não disponivel")
                return
            }
        }

        private fun cancelamentoStone(
            activity: Activity,
            callbackCancelamento: (Boolean, String) -> Unit
        ) {
            callback = { r, m ->
                callbackCancelamento(r, m)
            }
            // The Stone module is optional and is looked up by name
            try {
                ViewExt.chamaActivity(
                    activity,
                    Class.forName("br.com.melvavia.ccontrole_stone.StoneCancelamentoActivity")
                )
            } catch (e: ClassNotFoundException) {
                callbackCancelamento(false, "Operação não disponivel")
                return
            }
        }

        private fun cancelaFiServ(activity: Activity, callbackCancelamento: (Boolean, String) -> Unit) {

            callback = { r, m ->
                if (r) {
                    pagamento.cancelado = true
                    // A successful result requires respostaTef to be set on the stored payment for
                    // the receipt.
                    Impressao.comprovanteTef(activity, pagamento.respostaTef!!) {
                        callbackCancelamento(true, "")
                    }
                } else {
                    callbackCancelamento(false, m)
                }
            }
            // The Fiserv module is optional and is looked up by name
            try {
                ViewExt.chamaActivity(
                    activity,
                    Class.forName("br.com.melvavia.ccontrole_fiserv.FiservCancelamentoActivity")
                )
            } catch (e: ClassNotFoundException) {
                callbackCancelamento(false, "Operação não disponivel")
                return
            }
        }

    }
}
