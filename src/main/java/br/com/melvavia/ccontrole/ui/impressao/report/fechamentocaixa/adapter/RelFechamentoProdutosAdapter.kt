/*
 * Fills one product row of the cash-closing report, with code and description on one line and
 * quantity with total on a second.
 */
package br.com.melvavia.ccontrole.ui.impressao.report.fechamentocaixa.adapter

import android.view.View
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.convertToDecimal
import br.com.melvavia.ccontrole.databinding.ImpFechamentoItemProdutoBinding
import br.com.melvavia.ccontrole.model.movimentoacumulado.RelProdutos

class RelFechamentoProdutosAdapter : BaseAdapter<RelProdutos, ImpFechamentoItemProdutoBinding>(
    ImpFechamentoItemProdutoBinding::class.java
) {

    override fun bind(
        bind: ImpFechamentoItemProdutoBinding,
        item: RelProdutos,
        position: Int,
        itemView: View
    ) {

        bind.edtProduto.setText("${item.codproduto} - ${item.descricao}")

        // Quantity uses the decimal formatter and total the currency formatter, joined by " - "
        // into one text.
        bind.edtTotal.setText(
            "Quantidade: ${item.quantidade.convertToDecimal()}" + " - " +
                    "Total: ${item.total.convertToCurrency()}"
        )
    }
}
