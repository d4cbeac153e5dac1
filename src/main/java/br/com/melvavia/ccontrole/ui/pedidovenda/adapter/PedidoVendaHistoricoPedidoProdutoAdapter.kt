/*
 * Lists the products of a past sales order with unit price, quantity, line total and current
 * quantity, flags inactive ones and shows how much of each product is already in the list of
 * launched items. The caller supplies that list through the two-argument update, rows match it by
 * codproduto, and a tap passes the row to the handler set through onLancarItem.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.adapter

import android.view.View
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.convertToDecimal
import br.com.melvavia.ccontrole.databinding.ItemHistoricoPedidoProdutoBinding
import br.com.melvavia.ccontrole.model.historicopedidovenda.HistoricoPedidoVenda
import br.com.melvavia.ccontrole.model.pedidovenda.ProdutoPedidoVenda
import java.math.BigDecimal

class PedidoVendaHistoricoPedidoProdutoAdapter : BaseAdapter<HistoricoPedidoVenda, ItemHistoricoPedidoProdutoBinding>(ItemHistoricoPedidoProdutoBinding::class.java) {

    private var acaoLancarItem: ((HistoricoPedidoVenda) -> Unit)? = null
    fun onLancarItem(l: ((HistoricoPedidoVenda) -> Unit)) {
        acaoLancarItem = l
    }

    private var lancados: ArrayList<ProdutoPedidoVenda> = ArrayList()

    /**
     * The launched list is assigned before super.update so it is already in place for any binding
     * that super.update leads to; the caller's list reference is kept, not copied.
     */
    fun update(newItems: List<HistoricoPedidoVenda>, itensLancados: ArrayList<ProdutoPedidoVenda>) {
        lancados = itensLancados
        super.update(newItems)
    }

    override fun bind(bind: ItemHistoricoPedidoProdutoBinding, item: HistoricoPedidoVenda, position: Int, itemView: View) {
        bind.lbCodProduto.text = "Cód. ${item.codproduto}"
        bind.lbProduto.text = item.produto
        bind.lbUnitario.text = "Unit.: ${convertToCurrency(item.valorunitario)}"
        bind.lbQuantidade.text = "Qtd.: ${convertToDecimal(item.quantidade)}"
        // The line total is quantity times unit price, e.g. 2 × 3.50 gives 7.00.
        val total = item.quantidade.multiply(item.valorunitario)
        bind.lbTotal.text = "Total: ${convertToCurrency(total)}"
        bind.lbQtdAtual.text = "QtdAtual.: ${convertToDecimal((item.qtdatual ?: BigDecimal.valueOf(0)))}"
        bind.lbInativo.visibility = if (item.inativo) View.VISIBLE else View.GONE
        bind.lbLancado.visibility = View.GONE
        lancados.firstOrNull { it.codproduto == item.codproduto }?.let {
            bind.lbLancado.visibility = View.VISIBLE
            bind.lbLancado.text = "Lançado: ${convertToDecimal(it.quantidade)}"
        }
        bind.item.setOnClickListener {
            acaoLancarItem?.invoke(item)
        }
    }
}
