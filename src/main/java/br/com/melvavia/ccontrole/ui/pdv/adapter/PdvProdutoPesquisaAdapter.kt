/*
 * Binds a product search result row with its codes, description and formatted price, and reports a
 * row tap to the callback set through setClickListener.
 */
package br.com.melvavia.ccontrole.ui.pdv.adapter

import android.view.View
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.databinding.ItemPdvProdutoPesquisaBinding
import br.com.melvavia.ccontrole.model.produto.Produto

class PdvProdutoPesquisaAdapter : BaseAdapter<Produto, ItemPdvProdutoPesquisaBinding>(ItemPdvProdutoPesquisaBinding::class.java) {

    private var clickListener : ((item : Produto) -> Unit)? = null

    fun setClickListener(l : (item : Produto) -> Unit){
        clickListener = l
    }

    override fun bind(bind: ItemPdvProdutoPesquisaBinding, item: Produto, position: Int, itemView: View) {
        // Trims the internal code, alternative code and barcode, then joins them and drops any
        // blank one: code 15 with an empty alternative and barcode 789 gives '15 | 789'.
        val codigo = listOf(
            item.codproduto.toString().trim(),
            item.codalternativoa.trim() ?: "",
            item.codbarras.trim() ?: "").filter { it.isNotEmpty() }.joinToString(" | ")

        bind.apply {
            lbcodigo.text = codigo
            lbdescricao.text = item.descricao
            lbpreco.text = convertToCurrency(item.preco)

            // Tapping anywhere on the row passes the product; with no callback set, the tap is
            // ignored.
            bind.item.setOnClickListener {
                clickListener?.invoke(item)
            }
        }
    }
}
