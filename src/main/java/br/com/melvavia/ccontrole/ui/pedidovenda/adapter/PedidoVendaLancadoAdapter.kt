/*
 * Renders the products already entered on a sales order as list rows. Each row shows code,
 * description, prices, quantities and totals, plus an optional observation and a debit/credit
 * amount. The other-charges and S.T. fields appear only when the Configuracao2 flag allows.
 * Tapping a row opens a popup menu whose two entries forward the row's item to the callbacks
 * registered through onAlterar and onCancelar. Because rows are reused, bind sets the visibility
 * of every optional label on each call.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.adapter

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.convertToDecimal
import br.com.melvavia.ccontrole.componentes.CMenu
import br.com.melvavia.ccontrole.databinding.ItemPedidoVendaProdutoLancadoBinding
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2
import br.com.melvavia.ccontrole.model.pedidovenda.ProdutoPedidoVenda
import java.math.BigDecimal

class PedidoVendaLancadoAdapter(private val config2: Configuracao2) :
    BaseAdapter<ProdutoPedidoVenda, ItemPedidoVendaProdutoLancadoBinding>(
        ItemPedidoVendaProdutoLancadoBinding::class.java
    ) {

    /**
     * Both callbacks stay null until registered. A menu choice made before registration does
     * nothing.
     */
    private var alterarListener: ((ProdutoPedidoVenda) -> Unit)? = null
    private var cancelarListener: ((ProdutoPedidoVenda) -> Unit)? = null

    fun onAlterar(l: (ProdutoPedidoVenda) -> Unit) {
        alterarListener = l
    }

    fun onCancelar(l: (ProdutoPedidoVenda) -> Unit) {
        cancelarListener = l
    }

    override fun bind(
        bind: ItemPedidoVendaProdutoLancadoBinding,
        item: ProdutoPedidoVenda,
        position: Int,
        itemView: View,
    ) {

        // Hidden first so that a reused row never keeps the debit/credit label from a previous
        // item. It becomes visible again only in the non-zero branch below.
        bind.lbDebitoCredito.visibility = GONE

        bind.lbCodProduto.text = "Cód.: " + item.codproduto
        bind.lbDescricao.text = item.descricao
        bind.lbUnitario.text = "Unitário: " + convertToCurrency(item.valorunitario)
        bind.lbQuantidade.text = "Qtd.: " + convertToDecimal(item.quantidade)

        // Also reset up front, because the bonus block below only ever turns the label on.
        bind.lbBonificacao.visibility = GONE
        if (config2.apppedidoexibeoutrosest) {
            bind.lbOutros.visibility = VISIBLE
            bind.lbST.visibility = VISIBLE
            // Outros is concatenated as it is, without decimal formatting, unlike the S.T. value
            // next to it.
            bind.lbOutros.text = "Outros: " + item.outros
            bind.lbST.text = "S.T: " + convertToCurrency(item.valorst)
        } else {
            bind.lbOutros.visibility = GONE
            bind.lbST.visibility = GONE
        }
        // Only a strictly positive bonus quantity shows the label. Zero or negative keeps it
        // hidden.
        if (item.qtdbonificacao > BigDecimal.valueOf(0)) {
            bind.lbBonificacao.visibility = VISIBLE
            bind.lbBonificacao.text = "Bon.: " + convertToDecimal(item.qtdbonificacao)
        }
        bind.lbDesconto.text = "Desc.: " + convertToCurrency(item.descontoitem)
        bind.lbAcrescimo.text = "Acrésc.: " + convertToCurrency(item.acrescimoitem)
        bind.lbTotalItem.text = "Total: " + convertToCurrency(item.valortotal)
        // Trimming means an observation made only of spaces counts as empty and hides the label.
        bind.lbObservacao.visibility =
            if (item.observacaoitem.trim() != "") VISIBLE else GONE
        bind.lbObservacao.text = item.observacaoitem
        // A null deb_cred skips this block, and so does a zero value, leaving the label hidden
        // from the reset above. A positive value such as 5 shows its currency text followed by "
        // C" in green. A negative value such as -3 shows its currency text followed by " D" in
        // red.
        item.deb_cred?.let {
            if (it.toDouble() != 0.0) {
                bind.lbDebitoCredito.visibility = VISIBLE
                if (it > 0.0.toBigDecimal()) {
                    bind.lbDebitoCredito.text = convertToCurrency(it) + " C"
                    bind.lbDebitoCredito.setTextColor(
                        ContextCompat.getColor(
                            bind.root.context,
                            R.color.green
                        )
                    )
                } else {
                    bind.lbDebitoCredito.text = convertToCurrency(it) + " D"
                    bind.lbDebitoCredito.setTextColor(
                        ContextCompat.getColor(
                            bind.root.context,
                            R.color.red
                        )
                    )
                }
            }
        }

        // A new menu is built on every tap, anchored to the tapped view. The item captured in the
        // lambda is the one bound to this row at bind time.
        bind.item.setOnClickListener {
            CMenu(it, R.menu.menu_pedido_venda_produto_lancado).apply {
                setOnMenuItemClick {
                    when (it) {
                        R.id.mpvpl_alterar -> alterarListener?.invoke(item)
                        R.id.mpvpl_cancelar -> cancelarListener?.invoke(item)
                    }
                }
                show()
            }
        }
    }
}
