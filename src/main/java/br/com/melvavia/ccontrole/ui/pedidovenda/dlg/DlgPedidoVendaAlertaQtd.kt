/*
 * Warns about quantity problems in order products before going on. With no warnings, the dialog is
 * skipped and the callback runs at once; otherwise the list is shown and the callback runs when
 * the user leaves.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.dlg

import android.content.Context
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.databinding.DlgPedidoVendaAlertaQtdBinding
import br.com.melvavia.ccontrole.model.pedidovenda.VerificaQtdProdutoPedidoVenda
import br.com.melvavia.ccontrole.ui.pedidovenda.adapter.PedidoVendaAlertaQtdAdapter

class DlgPedidoVendaAlertaQtd(private val context: Context) {

    /**
     * Dialog and adapter are built on first use, so a call with no warnings never creates them.
     */
    private val alertaDlg: DialogManager<DlgPedidoVendaAlertaQtdBinding> by lazy {
        DialogManager(context, DlgPedidoVendaAlertaQtdBinding::class.java)
    }

    private val adapter: PedidoVendaAlertaQtdAdapter by lazy {
        PedidoVendaAlertaQtdAdapter()
    }


    fun alertaQtd(itens: List<VerificaQtdProdutoPedidoVenda>?, callback: () -> Unit) {

        if (itens.isNullOrEmpty()) {
            callback()
            return
        }

        alertaDlg.bind.listaAlertas.adapter = adapter

        adapter.atualiza(itens)

        alertaDlg.show()

        // The listener is set again on every call and replaces the earlier one, so only the latest
        // callback runs; it fires before the dialog closes.
        alertaDlg.bind.btnSair.setOnClickListener {
            callback()
            alertaDlg.dismiss()
        }


    }
}
