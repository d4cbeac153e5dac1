/*
 * Lists Produto search results as rows. Tapping a row passes that product, read from lista at the
 * bound position, to the handler set through onSeleciona, and nothing happens if none is set.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada.adapter

import android.view.View

import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.databinding.ItemPesquisaProdutoColetaEntradaBinding
import br.com.melvavia.ccontrole.model.produto.Produto

class ColetaEntradaPesquisaProdutoAdapter :
    BaseAdapter<Produto, ItemPesquisaProdutoColetaEntradaBinding>(ItemPesquisaProdutoColetaEntradaBinding::class.java) {
    private var actionOnSeleciona: ((Produto) -> Unit)? = null

    fun onSeleciona(l: (Produto) -> Unit) {
        actionOnSeleciona = l
    }

    override fun bind(
        bind: ItemPesquisaProdutoColetaEntradaBinding,
        item: Produto,
        position: Int,
        itemView: View
    ) {
        // Trims the product code, alternative code and barcode, drops blanks and joins the rest
        // with " | ". For example, product 10 with no alternative code and barcode "789" shows "10
        // | 789".
        bind.lbCodigo.text = listOf(
            item.codproduto.toString().trim(),
            item.codalternativoa.trim(),
            item.codbarras.trim(),
        ).filter { it.isNotEmpty() }.joinToString(" | ")
        bind.lbCodigo.maxLines = 3
        bind.lbProduto.text = item.descricao
        bind.lbProduto.maxLines = 2
        bind.item.setOnClickListener {
            actionOnSeleciona?.invoke(lista[position])
        }
    }
}
