/*
 * Asks for the destination table and the waiter when a table is transferred, and hands both to the
 * caller. The dialog is created once and refilled on every call. The waiter spinner is loaded from
 * the view model's employee list and preselected with the table's current waiter, while a local
 * codvendedor captured by the spinner's selection callback holds the chosen code. Confirm checks
 * the destination and passes it with that code; cancel closes without calling back.
 */
package br.com.melvavia.ccontrole.ui.mesa.dlg

import android.content.Context
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.getTipoMesa
import br.com.melvavia.ccontrole.databinding.DlgMesaTransferirBinding
import br.com.melvavia.ccontrole.extensoes.SpinnerExt.configurar
import br.com.melvavia.ccontrole.extensoes.SpinnerExt.setItemSelecionado
import br.com.melvavia.ccontrole.extensoes.ViewExt.setSafeClickListener
import br.com.melvavia.ccontrole.model.mesa.Mesa
import br.com.melvavia.ccontrole.ui.mesa.MesaViewModel

class DlgMesaTransferir(private val context: Context, private val mesaVM: MesaViewModel)  {

    // Inicializa o binding somente quando for necessário
    private val transferirDlg by lazy { DialogManager(context, DlgMesaTransferirBinding::class.java) }

    fun transferir(mesa: Mesa, callback: (String,Int) -> Unit)  {
        // Starts at 0 and changes only when the spinner reports a selection; a null employee also
        // yields 0.
        var codvendedor = 0

        // Inicializa o Spinner
        transferirDlg.bind.edtmesadestino.setText("")
        // funcionarioList must already hold a value, because !! throws otherwise; the spinner
        // shows each employee's nome.
        transferirDlg.bind.spgarcon.configurar(mesaVM.funcionarioList.value!!,"nome","") { funcionario ->
            codvendedor = funcionario?.codvendedor ?: 0
        }

        // Preselection matches the table's codvendedor, as a string, against the codvendedor field
        // of the same list.
        transferirDlg.bind.spgarcon.setItemSelecionado(mesa.codvendedor.toString(),"codvendedor",mesaVM.funcionarioList.value!!)

        // Atualiza textos dinâmicos com base no tipo de mesa
        transferirDlg.bind.lbNomeMesa.text = "${getTipoMesa()} ${mesa.nome}"
        transferirDlg.bind.lbmesadestino.text =  "Digite a ${getTipoMesa()} de destino"
        transferirDlg.bind.edtmesadestino.hint =  getTipoMesa(false)

        // Ações para botão de confirmação e cancelação
        val confirmButton = transferirDlg.bind.btnconfirmar
        val cancelButton = transferirDlg.bind.btncancelar

        confirmButton.setSafeClickListener {
            // Only an exactly empty text is refused; the error stays on the field and the dialog
            // remains open.
            if(transferirDlg.bind.edtmesadestino.text.toString() == ""){
                transferirDlg.bind.edtmesadestino.error = "Preencha o número da ${getTipoMesa()} de destino"
                transferirDlg.bind.edtmesadestino.requestFocus()
                return@setSafeClickListener
            }
            // For example, destination "15" with a selected waiter whose code is 7 calls back with
            // ("15", 7).
            callback(transferirDlg.bind.edtmesadestino.text.toString(),codvendedor)
            transferirDlg.dismiss()
        }

        cancelButton.setSafeClickListener {
            transferirDlg.dismiss()
        }

        // Exibe o diálogo
        transferirDlg.show()
    }

}
