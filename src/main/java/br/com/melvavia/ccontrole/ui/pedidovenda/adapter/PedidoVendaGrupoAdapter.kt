/*
 * Shows product groups as cards coloured by each Grupo's selecionado flag, and makes a tapped card
 * the only selected one. A tap clears every set flag through limpaSelecao, marks the tapped group,
 * redraws the affected rows and then passes the group to the listener given to onClick.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.adapter

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.databinding.ItemGrupoBinding
import br.com.melvavia.ccontrole.model.grupo.Grupo

class PedidoVendaGrupoAdapter : BaseAdapter<Grupo, ItemGrupoBinding>(ItemGrupoBinding::class.java) {

    private var clickListener: ((Grupo) -> Unit)? = null
    fun onClick(l: ((Grupo) -> Unit)) {
        clickListener = l
    }

    /**
     * Redraws only the rows whose flag was set, so untouched rows are not rebound.
     */
    fun limpaSelecao() {
        lista.forEachIndexed { index, grupo ->

            if (grupo.selecionado) {
                grupo.selecionado = false
                notifyItemChanged(index)
            }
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
        // Clearing must come before setting the flag, otherwise limpaSelecao would reset the
        // tapped item too.
        bind.root.setOnClickListener {
            limpaSelecao()
            item.selecionado = true
            notifyItemChanged(position)
            clickListener?.invoke(item)
        }
    }
}
