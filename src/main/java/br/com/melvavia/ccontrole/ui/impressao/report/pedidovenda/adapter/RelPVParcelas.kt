/*
 * Binds one instalment row of the sales-order print: instalment number, due date as text and
 * amount as currency, with a separator below every row except the last.
 */
package br.com.melvavia.ccontrole.ui.impressao.report.pedidovenda.adapter

import android.view.View
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.databinding.ImpPedidoVendaParcelaBinding
import br.com.melvavia.ccontrole.model.pedidovenda.PgtoPedidoImportacao

class RelPVParcelas : BaseAdapter<PgtoPedidoImportacao, ImpPedidoVendaParcelaBinding>(
    ImpPedidoVendaParcelaBinding::class.java
) {

    override fun bind(
        bind: ImpPedidoVendaParcelaBinding,
        item: PgtoPedidoImportacao,
        position: Int,
        itemView: View
    ) {

        bind.lbNumeroParcela.setText("${item.numeroparcela}")
        bind.lbVencimento.setText("Vencimento: ${DateUtils.dateToString(item.datavencimento)}")
        bind.lbValorParcela.setText(item.valorparcela.convertToCurrency())

        // Compares position with the last index of the adapter's list. In a three-instalment list
        // only position 2 hides the separator, and the other rows set it visible again.
        if (position == getLista().lastIndex) { // Última linha
            bind.separador.visibility = View.GONE // Não exibir o separador
        } else {
            bind.separador.visibility = View.VISIBLE
        }
    }
}
