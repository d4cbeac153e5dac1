/*
 * Asks for a CNPJ or CPF in a dialog that opens blank each time and passes the field's
 * toStringTrim value to the callback on confirm, with no check of its format.
 */
package br.com.melvavia.ccontrole.ui.dfe.dgl

import android.content.Context
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.databinding.DlgDfeCnpjcpfBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim

/**
 * dialog para solicitar o CPF ou CNPJ
 *
 */
class DlgDfeSolicitaCnpjCpf(private val context: Context) {

    private val emailDlg by lazy { DialogManager(context, DlgDfeCnpjcpfBinding::class.java) }


    fun getCnpjCpf(callback: (String) -> Unit) {
        // Cleared on every call because the lazy dialog is reused, so an earlier entry does not
        // show up again.
        emailDlg.bind.edtCnpjCpf.setText("")

        emailDlg.bind.btnconfirmar.setOnClickListener {
            callback(emailDlg.bind.edtCnpjCpf.toStringTrim())
            emailDlg.dismiss()
        }
        // evento deste botão
        emailDlg.bind.btncancelar.setOnClickListener {
            emailDlg.dismiss()
        }
        emailDlg.show()

    }
}
