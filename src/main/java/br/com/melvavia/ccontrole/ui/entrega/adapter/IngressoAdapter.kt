/*
 * Lets the user pick ticket quantities per Produto, showing price, line total and image for each.
 * The plus and minus buttons change qtdingresso on the list item itself and redraw that row.
 * qtdAdicionado and adicionados read those quantities back, so the caller should query them after
 * the user has finished choosing.
 */
package br.com.melvavia.ccontrole.ui.entrega.adapter

import android.view.View
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.loadImageProdutoFromApi
import br.com.melvavia.ccontrole.databinding.ItemIngressoBinding
import br.com.melvavia.ccontrole.model.produto.Produto
import java.math.BigDecimal

class IngressoAdapter : BaseAdapter<Produto, ItemIngressoBinding>(ItemIngressoBinding::class.java) {

    override fun bind(
        bind: ItemIngressoBinding,
        item: Produto,
        position: Int,
        itemView: View
    ) {
        bind.lbdescricao.text = item.descricao
        bind.lbpreco.text = convertToCurrency(item.preco)
        // Line total is preco times qtdingresso; for example, 12.50 × 3 gives 37.50, formatted as
        // currency.
        bind.edttotal.setText(convertToCurrency(item.preco.multiply(BigDecimal.valueOf(item.qtdingresso.toLong()))))
        bind.edtquantidade.setText(item.qtdingresso.toString())
        loadImageProdutoFromApi(bind.imgingresso, item.nomeimagemapi)

        bind.btnmais.setOnClickListener {
            // There is no upper limit on the quantity.
            item.qtdingresso = item.qtdingresso.plus(1)
            notifyItemChanged(position)
        }
        bind.btnmenos.setOnClickListener {
            // Keeps the quantity from going below zero.
            if (item.qtdingresso == 0) return@setOnClickListener
            item.qtdingresso = item.qtdingresso - 1
            notifyItemChanged(position)
        }
    }

    /**
     * Sums only positive quantities. An empty list gives 0.
     */
    fun qtdAdicionado(): Int {
        var totalAdicionado = 0
        getLista().forEach {
            if (it.qtdingresso > 0) totalAdicionado += it.qtdingresso
        }
        return totalAdicionado
    }

    fun adicionados(): MutableList<Produto> {
        // Returns a new list that holds the same Produto objects, those with a quantity above
        // zero, so changes to them affect the adapter's items.
        return getLista().filterTo(ArrayList<Produto>()) { it.qtdingresso > 0 }
    }
}
