/*
 * Shows a reused dialog for an observation and passes the trimmed input to the callback when the
 * user confirms.
 */
package br.com.melvavia.ccontrole.ui.entrega.dlg

import android.content.Context
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.databinding.DlgEntregaObsIngressoBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim

class DlgEntregaObsIngresso(private val context: Context) {
    private val localizacaoDlg: DialogManager<DlgEntregaObsIngressoBinding> by lazy {
        DialogManager(context, DlgEntregaObsIngressoBinding::class.java)
    }

    fun show(callback: (String) -> Unit) {
        with(localizacaoDlg) {
            // Cleared on each show because the lazily created dialog keeps its earlier text; only
            // the confirm button here calls the callback.
            bind.edtobservacao.setText("")

            bind.btnconfirmar.setOnClickListener {
                callback(bind.edtobservacao.toStringTrim())
                dismiss()
            }

            show()
        }
    }

}
