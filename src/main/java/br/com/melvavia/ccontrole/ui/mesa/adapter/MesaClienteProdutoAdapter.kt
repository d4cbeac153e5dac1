/*
 * Shows the customers of a table as a checklist where at most one can be selected: a touch clears
 * every selected row and then selects the touched one, and selecionado reads the result back.
 */
package br.com.melvavia.ccontrole.ui.mesa.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.databinding.ItemProdutoOpcoesBinding
import br.com.melvavia.ccontrole.model.mesa.ClienteMesa

class MesaClienteProdutoAdapter(private val context: Context)
    : BaseAdapter<ClienteMesa, ItemProdutoOpcoesBinding>(ItemProdutoOpcoesBinding::class.java) {

    /**
     * Returns the last flagged customer, or a new blank ClienteMesa when none is selected, so
     * callers never get null.
     */
    val selecionado: ClienteMesa
        get() = lista.lastOrNull { it.selecionado } ?: ClienteMesa()

    private fun limpaSelecao() {
        lista.forEachIndexed { i, v ->
            if(v.selecionado) {
                v.selecionado = false
                notifyItemChanged(i)
            }
        }
    }

    override fun bind(bind: ItemProdutoOpcoesBinding, item: ClienteMesa, position: Int, itemView: View) {
        bind.lbdescricao.text = item.nome

        if(item.selecionado) {
            bind.cbselecionado.setImageResource(R.drawable.ic_check_quadrado)
            bind.cbselecionado.setColorFilter(
                ContextCompat.getColor(context, R.color.green),
                PorterDuff.Mode.SRC_IN)
        } else {
            bind.cbselecionado.setImageResource(R.drawable.ic_uncheck)
            bind.cbselecionado.setColorFilter(
                ContextCompat.getColor(context, R.color.black_alpha),
                PorterDuff.Mode.SRC_IN)
        }

        bind.item.setOnClickListener {
            limpaSelecao()
            // Because limpaSelecao has just cleared this item too, the toggle always ends
            // selected, so touching a selected row keeps it selected.
            item.selecionado = !item.selecionado
            notifyItemChanged(position)
        }

    }
}
