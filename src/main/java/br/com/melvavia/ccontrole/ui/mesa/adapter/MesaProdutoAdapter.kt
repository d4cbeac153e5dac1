/*
 * Fills one list row for a catalog product with its code, description and formatted price. Tapping
 * the row passes that product to the callback from setClickListener, and taps made before one is
 * set are ignored.
 */
package br.com.melvavia.ccontrole.ui.mesa.adapter

import android.view.View
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.databinding.ItemProdutoMesaBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.extensoes.ViewExt.setSafeClickListener

class MesaProdutoAdapter : BaseAdapter<Produto, ItemProdutoMesaBinding>(ItemProdutoMesaBinding::class.java) {
    private var clickListener:((Produto) -> Unit)? = null
    fun setClickListener(l:(Produto) -> Unit){
        clickListener = l
    }
    override fun bind(bind: ItemProdutoMesaBinding, item: Produto, position: Int, itemView: View) {
        bind.lbcodigo.text = "Cód.: ${item.codproduto}"
        // An empty alternative code keeps the plain label; otherwise both codes are shown,
        // separated by " | ".
        if(item.codalternativoa != "") bind.lbcodigo.text = "Cód.: ${item.codproduto} | Cód. Alt.: ${item.codalternativoa}"
        bind.lbdescricao.text = item.descricao
        bind.lbpreco.text = item.preco.convertToCurrency()
        bind.item.setSafeClickListener {
            clickListener?.invoke(item)
        }
    }
}
