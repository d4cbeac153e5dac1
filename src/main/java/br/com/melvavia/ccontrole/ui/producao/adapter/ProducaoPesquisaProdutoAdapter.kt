/*
 * Lists product search results for a production order, with optional forecast and produced lines
 * and an optional delete button. A row click calls the selection callback, and the delete button
 * calls the delete callback. Both callbacks receive the row's ProducaoPesquisaProdutoResult.
 * Whether delete is offered depends on an adapter-wide flag combined with the row's
 * codordemproducaoproduto.
 */
package br.com.melvavia.ccontrole.ui.producao.adapter

import android.view.View
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.databinding.ItemProducaoPesquisaProdutoBinding
import br.com.melvavia.ccontrole.ui.producao.uteis.ProducaoUteis

class ProducaoPesquisaProdutoAdapter: BaseAdapter<ProducaoUteis.ProducaoPesquisaProdutoResult, ItemProducaoPesquisaProdutoBinding>(ItemProducaoPesquisaProdutoBinding::class.java) {

    private var acaoSelecionar: ((ProducaoUteis.ProducaoPesquisaProdutoResult) -> Unit)? = null

    private var acaoExcluir: ((ProducaoUteis.ProducaoPesquisaProdutoResult) -> Unit)? = null

    /**
     * This flag is read inside bind, so rows already on screen keep their old button visibility
     * until they are bound again.
     */
    private var exibirExluir = false

    fun onSelecionar(l: ((ProducaoUteis.ProducaoPesquisaProdutoResult) -> Unit)){
        acaoSelecionar = l
    }

    fun onExcluir(l: ((ProducaoUteis.ProducaoPesquisaProdutoResult) -> Unit)){
        acaoExcluir = l
    }

    fun setExibirExcluir(exibir: Boolean){
        exibirExluir = exibir
    }

    override fun bind(
        bind: ItemProducaoPesquisaProdutoBinding,
        item: ProducaoUteis.ProducaoPesquisaProdutoResult,
        position: Int,
        itemView: View
    ) {
        // Both labels are hidden first because recycled rows may still show them from a previous
        // item.
        bind.lbPrevisao.visibility = View.GONE
        bind.lbProduzido.visibility = View.GONE

        bind.lbcodigo.text = "Cód.: ${item.codproduto}"
        bind.lbdescricao.text = item.descricao
        // The forecast and produced lines appear only for a positive previsao. For example, a
        // previsao of 0 hides both lines even when produzido is nonzero.
        if (item.previsao > 0.0.toBigDecimal()) {
            bind.lbPrevisao.visibility = View.VISIBLE
            bind.lbProduzido.visibility = View.VISIBLE
            bind.lbPrevisao.text = "Previsão: ${item.previsao}"
            bind.lbProduzido.text = "Produzido: ${item.produzido}"
        }

        bind.item.setOnClickListener {
            acaoSelecionar?.invoke(item)
        }
        // Delete is shown only when enabled and the row has a positive codordemproducaoproduto. A
        // result with code 0 never shows the button, even with the flag on.
        bind.btnExcluir.visibility = if(exibirExluir && item.codordemproducaoproduto > 0) View.VISIBLE else View.GONE
        bind.btnExcluir.setOnClickListener {
            acaoExcluir?.invoke(item)
        }
    }
}
