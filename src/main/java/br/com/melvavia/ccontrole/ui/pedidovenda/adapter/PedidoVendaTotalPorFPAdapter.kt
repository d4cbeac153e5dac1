/*
 * Shows the order total for each payment method and lets the user pick exactly one. Selection
 * lives in each item's selecionado flag. A tap clears every flag, sets the tapped one and redraws
 * the changed rows. selecionado() then reports the chosen total, or null when none is picked.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.adapter

import android.view.View
import androidx.core.content.ContextCompat
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.databinding.ItemPedidoVendaTotalPorFpBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.model.pedidovenda.TotalPorFp

class PedidoVendaTotalPorFPAdapter :
    BaseAdapter<TotalPorFp, ItemPedidoVendaTotalPorFpBinding>(ItemPedidoVendaTotalPorFpBinding::class.java) {
    override fun bind(bind: ItemPedidoVendaTotalPorFpBinding, item: TotalPorFp, position: Int, itemView: View) {
        bind.lbFormaPagamento.text = item.descricao
        bind.lbValorTotal.text = convertToCurrency(item.totalCalculado)

        if (item.selecionado) {
            bind.root.background = ContextCompat.getDrawable(bind.root.context, R.drawable.card_azul_transparente)
        } else {
            bind.root.background = ContextCompat.getDrawable(bind.root.context, R.drawable.card_branco)
        }

        // The click clears the others before marking this item, so at most one item ends up
        // selected; position is the one captured when the row was bound.
        with(ViewExt) {
            bind.root.setSafeClickListener {
                limpaSelecao()
                item.selecionado = true
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Only rows that were selected are redrawn; on an empty list nothing happens.
     */
    fun limpaSelecao() {
        lista.forEachIndexed { index, totalPorFp ->
            if (totalPorFp.selecionado) {
                totalPorFp.selecionado = false
                notifyItemChanged(index)
            }
        }
    }

    fun selecionado(): TotalPorFp? {
        return lista.firstOrNull { it.selecionado }
    }
}
