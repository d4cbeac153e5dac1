/*
 * Shows a reused dialog that asks for a delivery location and passes the trimmed text to the
 * callback, or an empty string if the user cancels.
 */
package br.com.melvavia.ccontrole.ui.entrega.dlg

import android.content.Context
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.databinding.DlgEntregaLocalizacaoBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim

class DlgEntregaLocalizacao(private val context: Context) {
    /**
     * Created on first use and then reused, so each call clears the field and rebinds the buttons
     * on the same dialog.
     */
    private val localizacaoDlg: DialogManager<DlgEntregaLocalizacaoBinding> by lazy {
        DialogManager(context, DlgEntregaLocalizacaoBinding::class.java)
    }

    fun localizacao(callback: (String) -> Unit) {
        with(localizacaoDlg) {
            bind.edtlocalizacao.setText("")

            bind.btnconfirmar.setOnClickListener {
                callback(bind.edtlocalizacao.toStringTrim())
                dismiss()
            }

            bind.btncancelar.setOnClickListener {
                // A cancel and a confirmed blank entry both give the callback an empty string.
                callback("")
                dismiss()
            }

            show()
        }
    }

}
