/*
 * Shows each payment recorded for the sale with its method, the amount paid and, when positive,
 * the change given. The button on each row passes that payment to the single callback set through
 * setClickListener; until one is set, a press does nothing.
 */
package br.com.melvavia.ccontrole.ui.pdv.adapter

import android.view.View
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.databinding.ItemPagamentoBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.setSafeClickListener
import br.com.melvavia.ccontrole.model.venda.PgtoVenda
import java.math.BigDecimal

class PdvPagamentoAdapter : BaseAdapter<PgtoVenda, ItemPagamentoBinding>(
    ItemPagamentoBinding::class.java) {

    private var clickListener : ((item: PgtoVenda)->Unit)? = null

    fun setClickListener(l : (item: PgtoVenda) -> Unit){
        clickListener = l
    }

    override fun bind(bind: ItemPagamentoBinding, item: PgtoVenda, position: Int, itemView: View) {

        bind.apply {
            lbformapagamento.text = item.formapagamento
            lbvalorpago.text = "Pago: ${convertToCurrency(item.valorpago)}"
            // Change of zero or below hides the label: troco 0.00 leaves only 'Pago:' visible,
            // while 5.00 also shows 'Troco:'.
            if(item.troco>BigDecimal.valueOf(0)){
                lbtroco.visibility = View.VISIBLE
                lbtroco.text = "Troco: ${convertToCurrency(item.troco)}"
            }else{
                lbtroco.visibility = View.GONE
            }

            btnapagar.setSafeClickListener {
                clickListener?.invoke(item)
            }
        }
    }
}
