/*
 * Lists the partial payments of an order with the payment method, an optional payer name, the
 * amount paid and any change. Taps on the delete button go to one listener set from outside.
 */
package br.com.melvavia.ccontrole.ui.entrega.adapter

import android.view.View
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.databinding.ItemPagamentoBinding
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcial
import java.math.BigDecimal

class EntregaPagamentoAdapter :
    BaseAdapter<PagamentoParcial, ItemPagamentoBinding>(ItemPagamentoBinding::class.java) {

    private var clickListener: ((PagamentoParcial) -> Unit)? = null

    fun setClickListener(l: (PagamentoParcial) -> Unit) {
        clickListener = l
    }

    override fun bind(
        bind: ItemPagamentoBinding,
        item: PagamentoParcial,
        position: Int,
        itemView: View
    ) {
        // The payer name is added in parentheses only when it is non-blank after trimming, e.g.
        // "Dinheiro (name)". Otherwise the method description appears alone.
        bind.lbformapagamento.text = if (item.nomepagador.trim() == "") {
            item.descformapgto
        } else {
            item.descformapgto + " (" + item.nomepagador.trim() + ")"
        }

        bind.lbvalorpago.text = "Pago: " + convertToCurrency(item.valorpago)
        // The change line shows only when troco is above zero. Visibility is set in both branches,
        // so a recycled row never keeps the state of another payment.
        if (item.troco > BigDecimal.valueOf(0)) {
            bind.lbtroco.visibility = View.VISIBLE
            bind.lbtroco.text = "Troco: " + convertToCurrency(item.troco)
        } else {
            bind.lbtroco.visibility = View.GONE
        }

        bind.btnapagar.setOnClickListener { clickListener?.invoke(item) }
    }
}
