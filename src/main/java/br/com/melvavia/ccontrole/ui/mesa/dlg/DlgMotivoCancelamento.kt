/*
 * Shows a reused dialog asking why a table is being cancelled and reports the result through a
 * callback. Confirming passes true with the trimmed reason. If the configuration makes the reason
 * mandatory and it is blank, an alert is shown and the dialog stays open. Cancelling passes false
 * and an empty string. Both paths call the callback before dismissing.
 */
package br.com.melvavia.ccontrole.ui.mesa.dlg

import android.content.Context
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.getTipoMesa
import br.com.melvavia.ccontrole.componentes.CMsg
import br.com.melvavia.ccontrole.databinding.DlgMesaMotivoCancelamentoBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim
import br.com.melvavia.ccontrole.extensoes.ViewExt.setSafeClickListener
import br.com.melvavia.ccontrole.model.configuracao.Configuracao
import br.com.melvavia.ccontrole.model.mesa.Mesa

class DlgMotivoCancelamento(
    private val context: Context,
    private val config: Configuracao,
) {
    /**
     * Created once on first use, so every call to motivo works on the same dialog and binding.
     */
    private val clienteDlg by lazy { DialogManager(context, DlgMesaMotivoCancelamentoBinding::class.java) }

    fun motivo(mesa: Mesa, callback: (Boolean, String) -> Unit) {
        clienteDlg.apply {
            clienteDlg.bind.cabecalho.txtTexto = "Motivo Cancelamento da ${getTipoMesa()}\nNº ${mesa.nome}"
            // Cleared on each call, as the dialog is reused, so the reason is one typed for this
            // table.
            clienteDlg.bind.edtMotivo.setText("")
            bind.btnconfirmar.setSafeClickListener {
                if (config.motivocancelamentoobrigatorio && clienteDlg.bind.edtMotivo.text.toString().trim().isEmpty()) {
                    CMsg(context).alerta1("Motivo do cancelamento é obrigatório!", TipoMsg.Alerta) {}
                    return@setSafeClickListener
                }
                callback(true, clienteDlg.bind.edtMotivo.text.toStringTrim())
                dismiss()
            }
            bind.btncancelar.setSafeClickListener {
                callback(false, "")
                dismiss()
            }
            show()
        }
    }
}
