/*
 * Binds Produto entries into the product item layout for choosing a product, with the quantity and
 * options controls hidden, and passes a tap on an item to the handler registered through
 * selecionar.
 */
package br.com.melvavia.ccontrole.ui.coleta.adapter

import android.view.View
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.databinding.ItemProdutoColetaBinding
import br.com.melvavia.ccontrole.model.produto.Produto

class ColetaSelecionaProdutoAdapter :
    BaseAdapter<Produto, ItemProdutoColetaBinding>(ItemProdutoColetaBinding::class.java) {
    private var actionSelecionar: ((produto: Produto) -> Unit)? = null

    fun selecionar(l: (produto: Produto) -> Unit) {
        actionSelecionar = l
    }

    override fun bind(bind: ItemProdutoColetaBinding, item: Produto, position: Int, itemView: View) {
        bind.lbQuantidade.visibility = View.GONE
        bind.btnopcoes.visibility = View.GONE

        // Joins the codes that are not blank after trimming, in a fixed order; for example 123, a
        // blank alternate code and 789 give "123 | 789", so a blank code leaves no stray
        // separator.
        val codigoDigitado = listOf(
            item.codproduto.toString().trim(),
            item.codalternativoa.trim(),
            item.codbarras.trim()
        ).filter { it.isNotEmpty() }
            .joinToString(" | ")

        bind.lbCodigoDigitado.text = codigoDigitado
        bind.lbCodigoDigitado.maxLines = 3
        bind.lbProduto.text = item.descricao
        bind.lbProduto.maxLines = 2
        bind.item.setOnClickListener {

            actionSelecionar?.invoke(lista[position])
        }
    }
}
