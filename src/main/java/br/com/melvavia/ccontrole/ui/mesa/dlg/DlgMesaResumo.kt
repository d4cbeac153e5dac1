/*
 * Shows a read-only summary of a table's order, listing its products and the product, commission
 * and order totals as currency, then reports whether the user chose the bill button. The dialog
 * and its adapter are created once on first use and reused, so each call refreshes the adapter
 * data and the texts before showing.
 */
package br.com.melvavia.ccontrole.ui.mesa.dlg

import android.content.Context
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.getTipoMesa
import br.com.melvavia.ccontrole.databinding.DlgMesaResumoBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.setSafeClickListener
import br.com.melvavia.ccontrole.model.mesa.Mesa
import br.com.melvavia.ccontrole.ui.mesa.adapter.MesaResumoAdapter

class DlgMesaResumo(private val context: Context){

    // Diálogo criado somente no primeiro uso
    private val resumoDlg by lazy { DialogManager(context, DlgMesaResumoBinding::class.java) }

    // Inicializa o adapter de forma preguiçosa, garantindo que só seja criado uma vez
    private val resumoAdapter by lazy { MesaResumoAdapter() }

    fun resumoMesa(mesa: Mesa, callback: (Boolean) -> Unit) {
        // The same adapter is attached again on every call, and update then swaps in this table's
        // products.
        resumoDlg.bind.listaproduto.adapter = resumoAdapter
        resumoAdapter.update(mesa.pedido.produtos)
        resumoDlg.bind.lbTitulo.text = "${getTipoMesa()} ${mesa.nome}"
        resumoDlg.bind.edttotalprodutos.setText(convertToCurrency(mesa.pedido.valortotalproduto))
        resumoDlg.bind.edtcomissao.setText(convertToCurrency(mesa.pedido.valortotalcomissao))
        resumoDlg.bind.edttotalmesa.setText(convertToCurrency(mesa.pedido.valortotalnf))

        // btnconta reports true and btnvoltar reports false, each before dismissing.
        resumoDlg.bind.btnconta.setSafeClickListener {
            callback(true)
            resumoDlg.dismiss()
        }

        resumoDlg.bind.btnvoltar.setSafeClickListener {
            callback(false)
            resumoDlg.dismiss()
        }

        resumoDlg.show()
    }

}
