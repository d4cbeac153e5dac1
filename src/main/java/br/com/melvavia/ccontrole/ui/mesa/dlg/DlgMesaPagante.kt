/*
 * Asks for a payer name and hands it to the callback. nomePagante empties the field, wires both
 * buttons and then shows the dialog.
 */
package br.com.melvavia.ccontrole.ui.mesa.dlg

import android.content.Context
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.databinding.DlgMesaNomePaganteBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.setSafeClickListener

class DlgMesaPagante(private val context: Context) {
    private val paganteDlg: DialogManager<DlgMesaNomePaganteBinding> by lazy { DialogManager(context,DlgMesaNomePaganteBinding::class.java) }

    fun nomePagante(
        callback: (String) -> Unit
    ){
        paganteDlg.bind.apply {
            edtcliente.setText("")

            btnconfirmar.setSafeClickListener {
                callback(paganteDlg.bind.edtcliente.text.toString())
                paganteDlg.dismiss()
            }
            btncancelar.setSafeClickListener {
                // Cancel sends an empty string, the same value a confirm with an empty field
                // sends, so the callback cannot tell the two apart.
                callback("")
                paganteDlg.dismiss()
            }

        }

        paganteDlg.show()
    }
}
