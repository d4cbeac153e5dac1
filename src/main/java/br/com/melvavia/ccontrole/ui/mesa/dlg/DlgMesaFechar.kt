/*
 * Asks the user to confirm closing and reports the answer as a Boolean. fecharMesa wires confirm
 * and cancel to call back with true or false and then dismiss, and only after that shows the
 * dialog.
 */
package br.com.melvavia.ccontrole.ui.mesa.dlg

import android.content.Context
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.databinding.DlgMesaLiberarBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.setSafeClickListener

class DlgMesaFechar(private val context: Context) {
    private val fecharDlg: DialogManager<DlgMesaLiberarBinding> by lazy { DialogManager(context,DlgMesaLiberarBinding::class.java) }

    fun fecharMesa(
        callback: (Boolean) -> Unit
    ){
        fecharDlg.bind.apply {
            btnconfirmar.setSafeClickListener {
                callback(true)
                fecharDlg.dismiss()
            }
            btncancelar.setSafeClickListener {
                callback(false)
                fecharDlg.dismiss()
            }
        }

        fecharDlg.show()
    }
}
