/*
 * Lists products from past sales with the date of their last order, flags inactive ones and shows
 * the quantity already launched for each product. Launched items come in through the two-argument
 * update and are matched by codproduto; a tap sends the row to the handler set through
 * onLancarItem.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.adapter

import android.view.View
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.convertToDecimal
import br.com.melvavia.ccontrole.databinding.ItemHistoricoProdutoBinding
import br.com.melvavia.ccontrole.model.historicopedidovenda.HistoricoPedidoVenda
import br.com.melvavia.ccontrole.model.pedidovenda.ProdutoPedidoVenda
import java.math.BigDecimal

class PedidoVendaHistoricoProdutoAdapter : BaseAdapter<HistoricoPedidoVenda, ItemHistoricoProdutoBinding>(ItemHistoricoProdutoBinding::class.java) {

    private var acaoLancarItem: ((HistoricoPedidoVenda) -> Unit)? = null
    fun onLancarItem(l: ((HistoricoPedidoVenda) -> Unit)) {
        acaoLancarItem = l
    }

    private var lancados: ArrayList<ProdutoPedidoVenda> = ArrayList()

    fun update(newItems: List<HistoricoPedidoVenda>, itensLancados: ArrayList<ProdutoPedidoVenda>) {
        lancados = itensLancados
        super.update(newItems)
    }

    override fun bind(bind: ItemHistoricoProdutoBinding, item: HistoricoPedidoVenda, position: Int, itemView: View) {
        bind.lbCodProduto.text = "Cód. ${item.codproduto}"
        bind.lbProduto.text = item.produto
        bind.lbUltimoPedido.text = "Último Pedido: ${DateUtils.dateToString(item.datapedido)}"
        // A null qtdatual is shown as 0.
        bind.lbQtdAtual.text = "QtdAtual.: ${convertToDecimal((item.qtdatual ?: BigDecimal.valueOf(0)))}"

        // The label is hidden first and shown only on a match, so a reused row view cannot keep a
        // previous product's launched quantity.
        bind.lbLancado.visibility = View.GONE
        bind.lbInativo.visibility = if (item.inativo) View.VISIBLE else View.GONE
        // Only the first launched entry with the same codproduto is shown; a later duplicate is
        // ignored.
        lancados.firstOrNull { it.codproduto == item.codproduto }?.let {
            bind.lbLancado.visibility = View.VISIBLE
            bind.lbLancado.text = "Lançado: ${convertToDecimal(it.quantidade)}"
        }
        bind.item.setOnClickListener {
            acaoLancarItem?.invoke(item)
        }
    }
}
