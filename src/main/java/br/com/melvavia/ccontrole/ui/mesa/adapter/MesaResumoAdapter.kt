/*
 * Fills a read-only summary row for one order item: insertion time, description, waiter name, unit
 * price times quantity equals total, and observations. No click handlers are set here, so the rows
 * only display data.
 */
package br.com.melvavia.ccontrole.ui.mesa.adapter

import android.view.View
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.DateUtils.dateTimeToString
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.convertToDecimal
import br.com.melvavia.ccontrole.databinding.ItemMesaResumoBinding
import br.com.melvavia.ccontrole.model.pedido.ProdutoPedido

class MesaResumoAdapter : BaseAdapter<ProdutoPedido, ItemMesaResumoBinding>(ItemMesaResumoBinding::class.java) {

    override fun bind(
        bind: ItemMesaResumoBinding,
        item: ProdutoPedido,
        position: Int,
        itemView: View
    ) {
        bind.lbdatahora.text = item.datahorainsercao.dateTimeToString()
        bind.lbdescricao.text = item.descricao
        bind.lbobs.text = item.observacoes
        bind.lbgarcon.text = "Garçom: ${item.garcon}"
        bind.lbvalores.text =
          "${convertToCurrency(item.valorunitario)} x Qtd: ${convertToDecimal(item.quantidade)} = ${convertToCurrency(item.valortotal)}"
        if( item.observacoes!="") bind.lbobs.text = "${item.observacoes}"
        // The notes label is hidden when the observations are blank after trimming, so rows
        // without notes take no space.
        bind.lbobs.visibility = if (bind.lbobs.text.trim() != "") View.VISIBLE else View.GONE
    }
}
