/*
 * Lists products in a search grid with their photo, description and price, and marks the ones
 * already added to the order. Price text turns green for promotional products and light blue
 * otherwise. The update overload stores the list of items already in the order before handing the
 * products to the base adapter, and bind uses it per row to show the quantity added. Taps on a row
 * go to the listener set through setClickListener.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.convertToDecimal
import br.com.melvavia.ccontrole.base.loadImageProdutoFromApi
import br.com.melvavia.ccontrole.databinding.ItemPedidoVendaPesquisaProdutoFotoBinding
import br.com.melvavia.ccontrole.model.pedidovenda.ProdutoPedidoVenda
import br.com.melvavia.ccontrole.model.produto.Produto

class PedidoVendaPesquisaProdutoAdapterFoto(val context: Context) :
    BaseAdapter<Produto, ItemPedidoVendaPesquisaProdutoFotoBinding>(ItemPedidoVendaPesquisaProdutoFotoBinding::class.java) {

    private var clickListener: ((Produto) -> Unit)? = null
    /**
     * Items already in the order, matched to products by codproduto while binding; it starts
     * empty, so no badge shows until update is called.
     */
    private var lancados : ArrayList<ProdutoPedidoVenda> = ArrayList()


    fun setClickListener(l: (Produto) -> Unit) {
        clickListener = l
    }

    /**
     * lancados is replaced before super.update so the rows bound from the new product list already
     * see the new items.
     */
    fun update(newItems: List<Produto>, itensLancados : ArrayList<ProdutoPedidoVenda>) {
        lancados = itensLancados
        super.update(newItems)
    }

    override fun bind(bind: ItemPedidoVendaPesquisaProdutoFotoBinding, item: Produto, position: Int, itemView: View) {


        bind.lbdescricao.text = item.descricao

        bind.lbpreco.text = convertToCurrency(item.preco)
        if (item.promocao) {
            bind.lbpreco.setTextColor(ContextCompat.getColor(context, R.color.green))
        } else {
            bind.lbpreco.setTextColor(ContextCompat.getColor(context, R.color.light_blue))
        }

        // The badge is hidden first so a row drawn earlier for another product does not keep its
        // quantity; it is shown again only when a match exists.
        bind.lbLancados.visibility = View.GONE
        // If the same product appears more than once among the items, only the first entry's
        // quantity is shown.
        val venda = lancados.firstOrNull { it.codproduto == item.codproduto }

        venda?.let {
            bind.lbLancados.visibility = View.VISIBLE
            bind.lbLancados.text = convertToDecimal(venda.quantidade)
        }

        loadImageProdutoFromApi(bind.imgproduto, item.nomeimagemapi)

        bind.item.setOnClickListener {
            clickListener?.invoke(item)
        }

    }
}
