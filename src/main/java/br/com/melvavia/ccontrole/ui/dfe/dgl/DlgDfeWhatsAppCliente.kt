/*
 * Shows a reused dialog prefilled with a WhatsApp value and returns the edited text through the
 * callback only on confirm; cancel closes it without calling back.
 */
package br.com.melvavia.ccontrole.ui.dfe.dgl

import android.content.Context
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.databinding.DlgDfeWhatsappClienteBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim

class DlgDfeWhatsAppCliente(private val context: Context) {

    private val whatsappDlg by lazy { DialogManager(context, DlgDfeWhatsappClienteBinding::class.java) }

    fun getWhatsapp(whatsapp: String, callback: (String) -> Unit) {
        whatsappDlg.bind.edtWhatsApp.setText(whatsapp)
        // evento deste botão
        whatsappDlg.bind.btnconfirmar.setOnClickListener {
            callback(whatsappDlg.bind.edtWhatsApp.toStringTrim())
            whatsappDlg.dismiss()
        }
        // evento deste botão
        whatsappDlg.bind.btncancelar.setOnClickListener {
            whatsappDlg.dismiss()
        }
        // apresentar o dialog
        whatsappDlg.show()

    }
}
