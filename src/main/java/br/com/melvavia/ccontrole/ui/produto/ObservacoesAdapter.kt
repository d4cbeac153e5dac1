/*
 * Lists a product's observations as checkable rows. Tapping a row flips the item's selecionado
 * flag in the model and binds that row again. getSelecionado merges every checked observation into
 * one text.
 */
package br.com.melvavia.ccontrole.ui.produto

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.databinding.ItemProdutoObservacaoBinding
import br.com.melvavia.ccontrole.model.produto.Observacoes

class ObservacoesAdapter(private val context: Context) :
    BaseAdapter<Observacoes, ItemProdutoObservacaoBinding>(ItemProdutoObservacaoBinding::class.java) {

    fun getSelecionado(): String {
        // Joins the selected texts in list order, so checked "sem cebola" and "bem passado" give
        // "sem cebola, bem passado".
        return getLista().filter { it.selecionado }.map { it.observacao }.joinToString(", ")
    }

    override fun bind(bind: ItemProdutoObservacaoBinding, item: Observacoes, position: Int, itemView: View) {

        bind.lbdescricao.setText(item.observacao)

        // The click changes the Observacoes object itself and rebinds the row by the position
        // captured at bind time.
        bind.item.setOnClickListener {
            item.selecionado = !item.selecionado
            notifyItemChanged(position)
        }

        // Each branch sets both the icon and the tint, so a row bound again never keeps the look
        // of its previous state.
        if (item.selecionado) {
            bind.cbselecionado.setImageResource(R.drawable.ic_check_quadrado)
            bind.cbselecionado.setColorFilter(
                ContextCompat.getColor(context, R.color.green),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        } else {
            bind.cbselecionado.setImageResource(R.drawable.ic_uncheck)
            bind.cbselecionado.setColorFilter(
                ContextCompat.getColor(context, R.color.black_alpha),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
    }
}
