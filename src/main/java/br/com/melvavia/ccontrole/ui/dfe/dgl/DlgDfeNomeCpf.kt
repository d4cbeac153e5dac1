/*
 * Asks for a name and an optional CNPJ/CPF in one dialog, clearing both fields on each open, and
 * calls back on confirm only when the document is blank or passes CpfCnpjValidator.
 */
package br.com.melvavia.ccontrole.ui.dfe.dgl

import android.content.Context
import br.com.melvavia.ccontrole.base.CpfCnpjValidator
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.componentes.CMsg
import br.com.melvavia.ccontrole.databinding.DlgDfeNomeCnpjcpfBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim

class DlgDfeNomeCpf(private val context: Context) {

    private val dlg by lazy { DialogManager(context, DlgDfeNomeCnpjcpfBinding::class.java) }

    fun getCnpjCpf(callback: (String, String) -> Unit) {
        dlg.bind.edtNome.setText("")
        dlg.bind.edtCnpjCpf.setText("")

        dlg.bind.btnconfirmar.setOnClickListener {
            // A blank document skips validation, so confirming with an empty field still calls
            // back with the name and an empty string.
            if (dlg.bind.edtCnpjCpf.toStringTrim() != "") {
                if (!CpfCnpjValidator.isValid(dlg.bind.edtCnpjCpf.toStringTrim())) {
                    CMsg(context).alerta1("CNPJ/CPF inválido", TipoMsg.Erro) {

                    }
                    // Returning here leaves the dialog open with no callback, so the user can
                    // correct the number after the alert.
                    return@setOnClickListener
                }
            }
            val nome = dlg.bind.edtNome.toStringTrim()

            callback(nome, dlg.bind.edtCnpjCpf.toStringTrim())
            dlg.dismiss()
        }
        //evento deste botão
        dlg.bind.btncancelar.setOnClickListener {
            dlg.dismiss()
        }
        dlg.show()

    }

}
