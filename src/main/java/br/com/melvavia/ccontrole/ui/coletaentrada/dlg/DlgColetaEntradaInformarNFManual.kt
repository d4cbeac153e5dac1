/*
 * Collects an NF-e number and a supplier CNPJ typed by hand. On confirm it hands them to the
 * callback as a DadosChaveAcesso; on cancel it passes null. Confirm checks both trimmed fields in
 * order and stops at the first empty one.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada.dlg

import android.content.Context
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.databinding.DlgColetaEntradaInformaNfManualBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim
import br.com.melvavia.ccontrole.model.coleta.DadosChaveAcesso

class DlgColetaEntradaInformarNFManual(private val context: Context) {

    private val dlg by lazy { DialogManager(context, DlgColetaEntradaInformaNfManualBinding::class.java) }

    fun informaNF(callback: (DadosChaveAcesso?) -> Unit) {
        dlg.bind.edtNumeroNfe.setText("")
        dlg.bind.edtCnpj.setText("")
        dlg.bind.btncancelar.setOnClickListener {
            callback(null)
            dlg.dismiss()
        }
        dlg.bind.btnconfirmar.setOnClickListener {
            val nf = dlg.bind.edtNumeroNfe.toStringTrim()
            // An empty value after trimming sets an error on the field and returns without
            // dismissing, so the dialog stays open for correction.
            if (nf == "") {
                dlg.bind.edtNumeroNfe.error = "Informe o número da NF-e"
                return@setOnClickListener
            }
            val cnpj = dlg.bind.edtCnpj.toStringTrim()
            if (cnpj == "") {
                dlg.bind.edtCnpj.error = "Informe o CNPJ do Fornecedor"
                return@setOnClickListener
            }
            // Only the emitter CNPJ and the note number are filled. The fields are read and
            // trimmed again, which gives the same values as nf and cnpj.
            val chaveAcesso = DadosChaveAcesso(
                cnpjEmitente = dlg.bind.edtCnpj.toStringTrim(),
                numeroNota = dlg.bind.edtNumeroNfe.toStringTrim()
            )
            // Here the callback runs before dismiss, the reverse of the cancel order in the
            // quantity dialog.
            callback(chaveAcesso)
            dlg.dismiss()
        }
        dlg.show()
    }

}
