/*
 * Fills one receivables row shown within a sales order screen: document number, issue date and due
 * date turned into text through the dataToString extension, and the amount formatted as currency.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.adapter

import android.view.View
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.databinding.ItemPedidoVendaContareceberBinding
import br.com.melvavia.ccontrole.model.contasareceber.ContasaReceber
import br.com.melvavia.ccontrole.base.DateUtils.dataToString

class PedidoVendaContasAreceberAdapter : BaseAdapter<ContasaReceber, ItemPedidoVendaContareceberBinding>(ItemPedidoVendaContareceberBinding::class.java) {

    /**
     * Each label joins a fixed prefix to one item field; the amount alone goes out bare, with only
     * currency formatting.
     */
    override fun bind(bind: ItemPedidoVendaContareceberBinding, item: ContasaReceber, position: Int, itemView: View) {
        bind.lbDocumento.text = "Doc.: ${item.documento}"
        bind.lbDataEmissao.text = "Emissão: ${item.dataemissao.dataToString()}"
        bind.lbVencimento.text = "Vencimento: ${item.datavencimento.dataToString()}"
        bind.lbValor.text = convertToCurrency(item.valor)
    }

}
