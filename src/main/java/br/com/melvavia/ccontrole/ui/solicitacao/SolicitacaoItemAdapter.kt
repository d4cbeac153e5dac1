/*
 * Lists a request's products with their code, description, formatted quantity and an optional
 * note. Cancelled products are removed before display. Each row has a cancel button that passes
 * its product to the handler registered through cancelar.
 */
package br.com.melvavia.ccontrole.ui.solicitacao

import android.view.View

import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.convertToDecimal
import br.com.melvavia.ccontrole.databinding.ItemSolicitacaoProdutoBinding
import br.com.melvavia.ccontrole.model.solicitacao.SolicitacaoProduto

class SolicitacaoItemAdapter : BaseAdapter<SolicitacaoProduto, ItemSolicitacaoProdutoBinding>(
    ItemSolicitacaoProdutoBinding::class.java
    ) {
    private var actionCancelar: ((item: SolicitacaoProduto) -> Unit)? = null

    fun cancelar(l: ((item: SolicitacaoProduto) -> Unit)) {
        actionCancelar = l
    }

    /**
     * Filters out cancelled products before passing the list to the base adapter, so positions in
     * lista index the filtered list.
     */
    fun AtualizaItens(newItems: List<SolicitacaoProduto>) {
        val list = newItems.filter { !it.cancelado  }
        super.update(list)
    }

    override fun bind(
        bind: ItemSolicitacaoProdutoBinding,
        item: SolicitacaoProduto,
        position: Int,
        itemView: View
    ) {
        bind.apply {
            lbcodigo.text = "Cód.: ${item.codproduto}"
            lbdescricao.text = item.descricao
            lbquantidade.text = "Quantidade: ${convertToDecimal(item.qtd)}"
            // Hides the note when it is empty or only whitespace.
            lbobservacao.visibility = if (item.observacao.trim() != "") View.VISIBLE else View.GONE
            lbobservacao.text = item.observacao
            btncancelar.setOnClickListener {
                // Taps do nothing until a handler is registered.
                if (actionCancelar != null)
                    actionCancelar!!(lista[position])
            }
        }
    }

}
