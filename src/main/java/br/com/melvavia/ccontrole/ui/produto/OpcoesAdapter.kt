/*
 * Lists a product's options as checkable rows, with a cap on how many may be checked at once.
 * carrega copies earlier choices onto the new items before passing them to the base adapter.
 * Tapping a row toggles its item, or at the cap refuses with a toast.
 */
package br.com.melvavia.ccontrole.ui.produto

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.showToast
import br.com.melvavia.ccontrole.databinding.ItemProdutoOpcoesBinding
import br.com.melvavia.ccontrole.model.produto.Opcoes

class OpcoesAdapter(private val context: Context) :
    BaseAdapter<Opcoes, ItemProdutoOpcoesBinding>(ItemProdutoOpcoesBinding::class.java) {

    /**
     * Cap on checked options. With the default 0, no unchecked item can be selected, but checked
     * ones can still be cleared.
     */
    var qtd = 0

    fun carrega(newItems: List<Opcoes>, adicionados: List<Opcoes>) {

        // Copies selecionado from each earlier choice onto the first new item with the same
        // codopcoesitens, changing newItems directly. Choices with no match are ignored, and
        // unmatched new items keep their own flag.
        adicionados.forEach { p ->
            val item = newItems.find { it.codopcoesitens == p.codopcoesitens }
            if (item != null) {
                item.selecionado = p.selecionado
            }
        }

        super.update(newItems)
    }

    fun qtdSelecionado(): Int {
        return getLista().count { it.selecionado }
    }

    fun getSelecionado(): List<Opcoes> {
        return getLista().filter { it.selecionado }
    }

    override fun bind(bind: ItemProdutoOpcoesBinding, item: Opcoes, position: Int, itemView: View) {
        bind.lbdescricao.setText(item.descricao)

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

        bind.item.setOnClickListener {
            // Blocks only adding. With qtd 2 and two checked, tapping a third shows "Selecione até
            // 2 opções" and changes nothing, while tapping a checked one unchecks it.
            if (qtdSelecionado() >= qtd && !item.selecionado ) {
                if( qtd == 1 ) showToast(context, "Selecione até $qtd opção")
                else showToast(context, "Selecione até $qtd opções")
                return@setOnClickListener
            }
            item.selecionado = !item.selecionado
            notifyItemChanged(position)
        }
    }
}
