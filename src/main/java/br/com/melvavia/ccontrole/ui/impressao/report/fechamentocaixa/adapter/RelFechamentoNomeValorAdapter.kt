/*
 * Fills one row of the cash-closing payment list: the payment name goes in the first field and the
 * amount less change, as currency, in the second.
 */
package br.com.melvavia.ccontrole.ui.impressao.report.fechamentocaixa.adapter

import android.view.View
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.databinding.ImpFechamentoItemNomeValorBinding
import br.com.melvavia.ccontrole.model.movimentoacumulado.RelPagamento

class RelFechamentoNomeValorAdapter : BaseAdapter<RelPagamento, ImpFechamentoItemNomeValorBinding>(
    ImpFechamentoItemNomeValorBinding::class.java
) {

    override fun bind(
        bind: ImpFechamentoItemNomeValorBinding,
        item: RelPagamento,
        position: Int,
        itemView: View
    ) {

        // Formas de Pagamento
        bind.edtFormaPagamento.setText(item.nome)

        // Example: valor 50.00 with troco 10.00 shows 40.00.
        val total = item.valor.subtract(item.troco)
        bind.edtTotal.setText(total.convertToCurrency())

        // Overrides the raw name set above only for DEBIT, CREDIT and VOUCHER; any other name
        // prints as stored.
        when (item.nome) {
            "DEBIT" -> bind.edtFormaPagamento.setText("Débito")
            "CREDIT" -> bind.edtFormaPagamento.setText("Crédito")
            "VOUCHER" -> bind.edtFormaPagamento.setText("Voucher")
        }


    }
}
