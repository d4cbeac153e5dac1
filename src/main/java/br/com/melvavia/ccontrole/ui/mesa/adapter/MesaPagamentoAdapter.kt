/*
 * Fills one list row for a partial payment with the payment method, the amount paid and, only when
 * positive, the change given. Tapping the row's btnapagar button passes that payment to the
 * callback last given to setClickListener. With no callback set, the tap does nothing.
 */
package br.com.melvavia.ccontrole.ui.mesa.adapter

import android.view.View
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.databinding.ItemPagamentoBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcial
import java.math.BigDecimal
import br.com.melvavia.ccontrole.extensoes.ViewExt.setSafeClickListener

class MesaPagamentoAdapter : BaseAdapter<PagamentoParcial, ItemPagamentoBinding>(ItemPagamentoBinding::class.java) {

    /**
     * Nullable so rows can bind before a callback exists; the safe call at tap time skips it until
     * then.
     */
    private var clickListener: ((PagamentoParcial) -> Unit)? =null
    fun setClickListener(l:(PagamentoParcial) -> Unit){
        clickListener = l
    }

    override fun bind(
        bind: ItemPagamentoBinding,
        item: PagamentoParcial,
        position: Int,
        itemView: View
    ) {
        // A payer name made only of spaces counts as empty, so the label shows just the method;
        // otherwise the trimmed name follows in parentheses, as in method plus " (name)".
        if(item.nomepagador.trim().toString() == ""){
            bind.lbformapagamento.text = item.descformapgto
        }
        else {
            bind.lbformapagamento.text = item.descformapgto + " (" + item.nomepagador.trim().toString() + ")"
        }
        bind.lbvalorpago.text = "Pago: " + convertToCurrency(item.valorpago)
        // Zero or negative change hides the label with GONE, so it takes no space in the row.
        if(item.troco > BigDecimal.valueOf(0)){
            bind.lbtroco.visibility = View.VISIBLE
            bind.lbtroco.text = "Troco: " + convertToCurrency(item.troco)
        }
        else{
            bind.lbtroco.visibility = View.GONE
        }
        bind.btnapagar.setSafeClickListener {
            clickListener?.invoke(item)
        }
    }
}
