/*
 * Lists add-ons with a quantity stepper, keeping each chosen quantity and total on the Acrescimo
 * object itself. carrega copies quantities and totals from already added items onto the new items
 * before passing the list to the base adapter. getSelecionado later reads back the items whose
 * quantity is above zero.
 */
package br.com.melvavia.ccontrole.ui.produto

import android.view.View

import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.databinding.ItemAcrescimoBinding
import br.com.melvavia.ccontrole.model.produto.Acrescimo

import java.math.BigDecimal

class AcrescimoAdapter :
    BaseAdapter<Acrescimo, ItemAcrescimoBinding>(ItemAcrescimoBinding::class.java) {

    fun carrega(newItems: List<Acrescimo>, adicionados: List<Acrescimo>) {
        adicionados.forEach { itemAdicionado ->
            val item = newItems.find { it.codproduto == itemAdicionado.codproduto }
            if (item != null) {
                item.quantidade = itemAdicionado.quantidade
                item.total = itemAdicionado.total
            }
        }
        super.update(newItems)
    }

    fun getSelecionado(): List<Acrescimo> {
        return lista.filter { it.quantidade > BigDecimal.valueOf(0) }
    }

    override fun bind(
        bind: ItemAcrescimoBinding,
        item: Acrescimo,
        position: Int,
        itemView: View
    ) {
        with(bind) {

            this.lbdescricao.text = item.descricao
            this.lbpreco.text = convertToCurrency((item.preco))
            // The display truncates fractions through toInt, so 1.5 shows as 1.
            this.edtquantidade.setText(item.quantidade.toInt().toString())
            // Cleared so a zero quantity shows no total.
            this.lbtotal.text = ""

            if (item.quantidade > BigDecimal.valueOf(0)) {
                this.lbtotal.text = convertToCurrency(item.total)
            }

            bind.btnmenos.setOnClickListener {
                // The guard keeps quantity from dropping below zero; each press recomputes total
                // as quantity times price (3 at 2.50 gives 7.50) and redraws only this row.
                if (item.quantidade > BigDecimal.valueOf(0)) {
                    item.quantidade -= BigDecimal.ONE
                    item.total = item.quantidade * item.preco
                    notifyItemChanged(position)
                }
            }

            bind.btnmais.setOnClickListener {
                item.quantidade += BigDecimal.ONE
                item.total = item.quantidade * item.preco
                notifyItemChanged(position)
            }

        }
    }

}
