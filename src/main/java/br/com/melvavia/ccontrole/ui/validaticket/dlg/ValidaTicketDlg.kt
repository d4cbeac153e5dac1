/*
 * Shows the outcome of a ticket validation to the user. The success, already-used and expired
 * outcomes each have their own bound dialog, while an error goes through a CMsg alert. Each method
 * fills the view with fields from TicketResposta, wires the confirm button to close the dialog and
 * then run the caller's callback, and shows the dialog.
 */
package br.com.melvavia.ccontrole.ui.validaticket.dlg

import android.content.Context
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.loadImageProdutoFromApi
import br.com.melvavia.ccontrole.componentes.CMsg
import br.com.melvavia.ccontrole.databinding.DlgValidaTicketExpiradoBinding
import br.com.melvavia.ccontrole.databinding.DlgValidaTicketJaUtilizadoBinding
import br.com.melvavia.ccontrole.databinding.DlgValidaTicketSucessoBinding
import br.com.melvavia.ccontrole.model.validaticket.TicketResposta

class ValidaTicketDlg (
    private val context: Context,
) {

    /**
     * Created on first use and kept for the life of this object, so later calls reuse the same
     * dialog and overwrite its text and click listener.
     */
    private val dlgSucesso by lazy {
        DialogManager(
            context = context,
            bindingClass = DlgValidaTicketSucessoBinding::class.java
        )
    }

    private val dlgJaUtilizado by lazy {
        DialogManager(
            context = context,
            bindingClass = DlgValidaTicketJaUtilizadoBinding::class.java
        )
    }

    private val dlgExpirado by lazy {
        DialogManager(
            context = context,
            bindingClass = DlgValidaTicketExpiradoBinding::class.java
        )
    }

    fun sucesso(
        resposta: TicketResposta,
        callback: () -> Unit,
    ) {
        with(dlgSucesso.bind) {
            lbItem.text = "Item: ${resposta.item}"
            loadImageProdutoFromApi(imgproduto, resposta.nomeimagemapi)
            // The dialog is dismissed before the callback, so it is already closed by the time the
            // caller's code runs.
            btnConfirmar.setOnClickListener {
                dlgSucesso.dismiss()
                callback()
            }
            dlgSucesso.show()
        }
    }

    fun jaUtilizado(
        resposta: TicketResposta,
        callback: () -> Unit,
    ) {
        with(dlgJaUtilizado.bind) {
            lbUsuario.text = "Usuário: ${resposta.usuariovalidou}"
            // The validation time is formatted as day/month/year followed by 24-hour hours and
            // minutes.
            lbDataHora.text = "Data/Hora: ${DateUtils.dateTimeToString(resposta.datahora_validacao, "dd/MM/yyyy HH:mm")}"
            btnConfirmar.setOnClickListener {
                dlgJaUtilizado.dismiss()
                callback()
            }
            dlgJaUtilizado.show()
        }
    }

    fun expirado(
        resposta: TicketResposta,
        callback: () -> Unit,
    ) {
        with(dlgExpirado.bind) {
            // Shows the ticket's validity time, not the time of this attempt, in the same format
            // as the already-used dialog.
            lbDataHora.text = "Data/Hora: ${DateUtils.dateTimeToString(resposta.validade, "dd/MM/yyyy HH:mm")}"
            btnConfirmar.setOnClickListener {
                dlgExpirado.dismiss()
                callback()
            }
            dlgExpirado.show()
        }
    }

    fun erro(
        resposta: TicketResposta,
        callback: () -> Unit,
    ) {
        // Only the response's error text is shown, and the callback is handed to the alert, which
        // decides when to run it.
        CMsg(context).alerta1(resposta.erro, TipoMsg.Erro) {
            callback()
        }
    }
}
