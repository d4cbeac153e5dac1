/*
 * Shows a reused dialog prefilled with the given email and passes the edited value to the callback
 * only when the user confirms; cancel just closes it without calling back.
 */
package br.com.melvavia.ccontrole.ui.dfe.dgl

import android.content.Context
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.databinding.DlgDfeEmailClienteBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim

class DlgDfeEmailCliente(private val context: Context) {

    /**
     * Built on first use and then kept, so every getEmail call on this object reuses the same
     * dialog and bindings.
     */
    private val emailDlg by lazy { DialogManager(context, DlgDfeEmailClienteBinding::class.java) }

    fun getEmail(email: String, callback: (String) -> Unit) {
        emailDlg.bind.edtEmail.setText(email)

        emailDlg.bind.btnconfirmar.setOnClickListener {
            callback(emailDlg.bind.edtEmail.toStringTrim())
            emailDlg.dismiss()
        }
        // evento deste botão
        emailDlg.bind.btncancelar.setOnClickListener {
            emailDlg.dismiss()
        }
        emailDlg.show()

    }
}
