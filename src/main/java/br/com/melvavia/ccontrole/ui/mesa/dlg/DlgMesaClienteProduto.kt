/*
 * Shows a dialog listing ClienteMesa entries through MesaClienteProdutoAdapter and reports the
 * user's choice. show fills the adapter, sets the header, opens the dialog and then wires both
 * buttons. The callback gets true with the selected entry's nome on confirm, or false with an
 * empty string on cancel.
 */
package br.com.melvavia.ccontrole.ui.mesa.dlg

import android.content.Context
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.databinding.DlgProdutoOpcoesBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.setSafeClickListener
import br.com.melvavia.ccontrole.model.mesa.ClienteMesa
import br.com.melvavia.ccontrole.ui.mesa.adapter.MesaClienteProdutoAdapter

class DlgMesaClienteProduto(
    private val context: Context
) {
    /**
     * Both lazy fields are built on first use and then kept, so repeated show calls reuse one
     * dialog and one adapter, refilled with the new list each time.
     */
    private val dlgClientes: DialogManager<DlgProdutoOpcoesBinding> by lazy { DialogManager(context,DlgProdutoOpcoesBinding::class.java) }
    private val clientesAdapter: MesaClienteProdutoAdapter by lazy { MesaClienteProdutoAdapter(context) }

    fun show(lista: MutableList<ClienteMesa>,callback: (Boolean,String) -> Unit) {
        dlgClientes.bind.apply {
            listaopcoes.adapter = clientesAdapter
            clientesAdapter.update(lista)

            cabecalho.txtTexto = "Cliente"

            dlgClientes.show()

            btncancelar.setSafeClickListener {
                callback(false,"")
                dlgClientes.dismiss()
            }
            btnconfirmar.setSafeClickListener {
                callback(true,clientesAdapter.selecionado.nome)
                dlgClientes.dismiss()
            }

        }
    }
}
