/*
 * Binds one receipt row of the cash-closing report. Every row shows the payment name and the gross
 * amount. The change and net fields appear only when change was given.
 */
package br.com.melvavia.ccontrole.ui.impressao.report.fechamentocaixa.adapter

import android.view.View
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.databinding.ImpFechamentoItemRecebimentoBinding
import br.com.melvavia.ccontrole.model.movimentoacumulado.RelPagamento
import java.math.BigDecimal

class RelFechamentoRecebimentoAdapter : BaseAdapter<RelPagamento, ImpFechamentoItemRecebimentoBinding>(
    ImpFechamentoItemRecebimentoBinding::class.java
) {

    override fun bind(
        bind: ImpFechamentoItemRecebimentoBinding,
        item: RelPagamento,
        position: Int,
        itemView: View
    ) {

        // All four views share one test, troco above zero, so a zero or negative troco hides both
        // the change and the net pairs.
        bind.lbTroco.visibility = if (item.troco > BigDecimal.ZERO) View.VISIBLE else View.GONE
        bind.edtTroco.visibility = if (item.troco > BigDecimal.ZERO) View.VISIBLE else View.GONE
        bind.lbValorLiquido.visibility = if (item.troco > BigDecimal.ZERO) View.VISIBLE else View.GONE
        bind.edtValorLiquido.visibility = if (item.troco > BigDecimal.ZERO) View.VISIBLE else View.GONE

        // Formas de Pagamento
        bind.edtFormaPagamento.setText(item.nome)

        bind.edtTotal.setText(item.valor.convertToCurrency())

        // With change, the first amount is relabelled as gross and net is valor minus troco; for
        // example, 100.00 and 20.00 give 80.00. Without change, the single amount is labelled as
        // the net value.
        if (item.troco > BigDecimal.ZERO) {

            val total = item.valor.subtract(item.troco)
            bind.lbValorBruto.setText("Bruto:")
            bind.edtTroco.setText(item.troco.convertToCurrency())
            bind.edtValorLiquido.setText(total.convertToCurrency())
        } else {
            bind.lbValorBruto.setText("Valor Líquido:")
        }
    }
}
