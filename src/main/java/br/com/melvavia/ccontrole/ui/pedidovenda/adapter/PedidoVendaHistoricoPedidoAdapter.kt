/*
 * Lists past sales orders with number, date, salesperson and total, and passes the tapped order to
 * the handler set through onVerPedido.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.adapter

import android.view.View
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.databinding.ItemHistoricoPedidoBinding
import br.com.melvavia.ccontrole.model.historicopedidovenda.HistoricoPedidoVenda

class PedidoVendaHistoricoPedidoAdapter : BaseAdapter<HistoricoPedidoVenda, ItemHistoricoPedidoBinding>(ItemHistoricoPedidoBinding::class.java) {

    /**
     * Holds a single handler; calling onVerPedido again replaces it.
     */
    private var acaoVerPedido: ((HistoricoPedidoVenda) -> Unit)? = null
    fun onVerPedido(l: ((HistoricoPedidoVenda) -> Unit)) {
        acaoVerPedido = l
    }

    override fun bind(bind: ItemHistoricoPedidoBinding, item: HistoricoPedidoVenda, position: Int, itemView: View) {
        bind.lbCodPedido.text = "N° ${item.codpedidovenda}"
        bind.lbDataPedido.text = "Data: ${DateUtils.dateToString(item.datapedido)}"
        bind.lbVendedor.text = "Vendedor: ${item.vendedor}"
        bind.lbTotalPedido.text = "Total: ${convertToCurrency(item.valortotalpedido)}"

        // The listener is attached on every bind and captures this row's item, so a tap reports
        // the order currently shown; with no handler set, the safe call makes the tap do nothing.
        bind.item.setOnClickListener {
            acaoVerPedido?.invoke(item)
        }
    }
}
