/*
 * Binds each ProdutoPedido to a list row showing its insertion date-time, description, a price
 * line and a block of extras. The resumo flag, fixed at construction, decides whether rows show a
 * cancel button, and taps reach the handler registered through onClickCancelar. Items whose
 * situacao is not "Válido" show the cancelled label in place of the price line.
 */
package br.com.melvavia.ccontrole.ui.cardapio.adapter

import android.view.View
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.convertToDecimal
import br.com.melvavia.ccontrole.databinding.ItemCardapioResumoProdutoBinding
import br.com.melvavia.ccontrole.model.pedido.ProdutoPedido

class CardapioResumoAdapter(val resumo: Boolean = true) :
    BaseAdapter<ProdutoPedido, ItemCardapioResumoProdutoBinding>(ItemCardapioResumoProdutoBinding::class.java) {

    /**
     * Callback - Click no cancelar produto
     */
    private var clickCancelarListener: ((ProdutoPedido) -> Unit)? = null

    /**
     * Replaces any earlier handler, and taps before a handler is set do nothing.
     */
    fun onClickCancelar(l: ((ProdutoPedido) -> Unit)) {
        clickCancelarListener = l
    }

    override fun bind(
        bind: ItemCardapioResumoProdutoBinding,
        item: ProdutoPedido,
        position: Int,
        itemView: View
    ) {
        bind.btncancelar.visibility = if (!resumo) View.VISIBLE else View.GONE

        bind.btncancelar.setOnClickListener {
            // Passes the element at the position captured when this row was bound, read from lista
            // rather than from item.
            clickCancelarListener?.let { clickCancelarListener -> clickCancelarListener(lista[position]) }
        }

        bind.lbdatahora.text = DateUtils.dateTimeToString(item.datahorainsercao)
        bind.lbdescricao.text = item.descricao
        // The total is read from valortotal rather than computed, so the line reads unit price x
        // Qtd: quantity = total.
        bind.lbvalores.text =
            convertToCurrency(item.valorunitario) +
                    " x Qtd: " +
                    convertToDecimal(item.quantidade) +
                    " = " +
                    convertToCurrency(item.valortotal)

        bind.lbcancelado.visibility = if (item.situacao != "Válido") View.VISIBLE else View.GONE
        bind.lbvalores.visibility = if (item.situacao == "Válido") View.VISIBLE else View.GONE

        // Collects up to three labelled lines in the order OBS, ACRESC, OPÇÕES, which are joined
        // with newlines below.
        val itens = mutableListOf<String>()
        if (item.observacoes != "") {
            itens.add("OBS: ${item.observacoes}")
        }

        val dados = item.acrescimos
        if (!dados.isNullOrEmpty()) {
            val acrescimos = dados.joinToString(", ") { "${it.quantidade} -  ${it.descricao}" }
            itens.add("ACRESC: $acrescimos")
        }
        val dados2 = item.opcoes
        if (!dados2.isNullOrEmpty()) {
            val opcoes = dados2.joinToString(", ") { "${it.descricao}" }
            itens.add("OPÇÕES: $opcoes")
        }
        bind.lbobs.text = itens.joinToString("\n")
        // The block is hidden when no line was added.
        bind.lbobs.visibility = if (bind.lbobs.text.trim() == "") View.GONE else View.VISIBLE
    }
}
