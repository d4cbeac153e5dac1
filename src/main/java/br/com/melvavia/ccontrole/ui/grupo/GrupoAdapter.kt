/*
 * Shows group cards as a selection list, storing the selected flag on each Grupo. A selected card
 * gets the card_azul_claro background with white text, and every other card gets card_branco with
 * black text. Tapping a card clears the previous selection, marks that card, redraws it and
 * reports it to the listener set by onClick. selecionaPrimeiro does the same for the first group
 * from code, so onClick must be set first for the listener to be told.
 */
package br.com.melvavia.ccontrole.ui.grupo

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.databinding.ItemGrupoBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.model.grupo.Grupo

class GrupoAdapter : BaseAdapter<Grupo, ItemGrupoBinding>(
    ItemGrupoBinding::class.java
) {

    private var clickListener: ((Grupo) -> Unit)? = null

    fun onClick(l: (Grupo) -> Unit) {
        this.clickListener = l
    }

    /**
     * Only rows that were selected are redrawn, so with one selected group this triggers a single
     * redraw.
     */
    fun limpaSelecao() {
        getLista().forEachIndexed { index, grupo ->
            if (grupo.selecionado) {
                grupo.selecionado = false
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Does nothing on an empty list. Otherwise it notifies the listener just as a tap on the first
     * card would.
     */
    fun selecionaPrimeiro() {
        if (getLista().isNotEmpty()) {
            getLista()[0].selecionado = true
            notifyItemChanged(0)
            clickListener?.invoke(getLista()[0])
        }

    }

    override fun bind(bind: ItemGrupoBinding, item: Grupo, position: Int, itemView: View) {
        bind.nomegrupo.text = item.nomegrupo

        if (item.selecionado) {
            bind.root.background = ContextCompat.getDrawable(bind.root.context, R.drawable.card_azul_claro)
            bind.nomegrupo.setTextColor(Color.WHITE)
        } else {
            bind.root.background = ContextCompat.getDrawable(bind.root.context, R.drawable.card_branco)
            bind.nomegrupo.setTextColor(Color.BLACK)
        }

        // Clearing before marking means a tap on an already selected card leaves it selected
        // rather than toggling it off.
        with(ViewExt) {
            bind.root.setSafeClickListener {
                limpaSelecao()
                item.selecionado = true
                notifyItemChanged(position)
                clickListener?.invoke(item)
            }
        }
    }

}
