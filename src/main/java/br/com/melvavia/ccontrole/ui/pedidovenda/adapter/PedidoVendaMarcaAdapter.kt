/*
 * Shows brands as selectable cards, where at most one brand is highlighted after a tap. The
 * selection state lives in each Marca's selecionado flag, not in the adapter. A tap clears all
 * flags, marks the tapped brand, redraws the affected rows and then reports the brand to the
 * registered listener.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.adapter

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.databinding.ItemGrupoBinding
import br.com.melvavia.ccontrole.model.marca.Marca

class PedidoVendaMarcaAdapter :
    BaseAdapter<Marca, ItemGrupoBinding>(ItemGrupoBinding::class.java) {

    private var clickListener: ((Marca) -> Unit)? = null

    fun onClick(l: (Marca) -> Unit) {
        clickListener = l
    }

    /**
     * Redraws only rows whose flag was set, so a list with one selected brand triggers a single
     * notifyItemChanged.
     */
    fun limpaSelecao() {
        lista.forEachIndexed { posicao, marca ->
            if (marca.selecionado) {
                marca.selecionado = false
                notifyItemChanged(posicao)
            }
        }
    }

    override fun bind(
        bind: ItemGrupoBinding,
        item: Marca,
        position: Int,
        itemView: View,
    ) {
        bind.nomegrupo.text = item.marcadescricao
        // Selected cards get the light-blue background with white text. All others get the white
        // card with black text.
        if (item.selecionado) {
            bind.root.background =
                ContextCompat.getDrawable(bind.root.context, R.drawable.card_azul_claro)
            bind.nomegrupo.setTextColor(Color.WHITE)
        } else {
            bind.root.background =
                ContextCompat.getDrawable(bind.root.context, R.drawable.card_branco)
            bind.nomegrupo.setTextColor(Color.BLACK)
        }

        bind.root.setOnClickListener {
            // Clearing before setting keeps the one-selection rule, even when the tapped brand was
            // already selected.
            limpaSelecao()
            item.selecionado = true
            notifyItemChanged(position)
            clickListener?.invoke(item)
        }
    }
}
