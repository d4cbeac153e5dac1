/*
 * Lists payment installments with their number, due date formatted by DateUtils, and amount
 * formatted as currency. A tap on a row passes its installment to the registered listener, except
 * when the list holds exactly one installment.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.adapter

import android.view.View
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.databinding.ItemPedidoVendaParcelaBinding
import br.com.melvavia.ccontrole.model.pedidovenda.PgtoPedidoImportacao

class PedidoVendaParcelaAdapter :
    BaseAdapter<PgtoPedidoImportacao, ItemPedidoVendaParcelaBinding>(
        ItemPedidoVendaParcelaBinding::class.java
    ) {

    private var clickListener: ((PgtoPedidoImportacao) -> Unit)? = null

    fun onClick(l: (PgtoPedidoImportacao) -> Unit) {
        clickListener = l
    }

    override fun bind(
        bind: ItemPedidoVendaParcelaBinding,
        item: PgtoPedidoImportacao,
        position: Int,
        itemView: View
    ) {

        bind.lbNumeroParcela.text = item.numeroparcela.toString()
        bind.lbVencimento.text = DateUtils.dateToString(item.datavencimento)
        bind.lbValorParcela.text = convertToCurrency(item.valorparcela)

        bind.item.setOnClickListener {
            // With a single installment the tap is ignored. An empty list cannot reach this line,
            // since no row exists.
            if (lista.size != 1) {
                clickListener?.invoke(item)
            }
        }
    }
}
