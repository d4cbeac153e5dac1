/*
 * Binds one product line of the sales-order print, picking price, discount, surcharge, ST,
 * exchange, bonus and note fields from the public flags, the order and a configuration object. The
 * caller sets the flags and both lateinit properties before rows are bound. Each bind hides the
 * optional views first, fills code, description, quantity and unit price, and adds the total block
 * when totals are on. It then hides price views for counting orders and sets the separator and
 * code column width.
 */
package br.com.melvavia.ccontrole.ui.impressao.report.pedidovenda.adapter

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.convertToDecimal
import br.com.melvavia.ccontrole.databinding.ImpPedidoVendaProdutoBinding
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVenda
import br.com.melvavia.ccontrole.model.pedidovenda.ProdutoPedidoVenda
import java.math.BigDecimal

class RelPVProduto : BaseAdapter<ProdutoPedidoVenda, ImpPedidoVendaProdutoBinding>(
    ImpPedidoVendaProdutoBinding::class.java
) {

    /**
     * Turns on the total block. exibirST also requires it, so false hides ST even when the order
     * has it.
     */
    var exibeTotal = true
    var exibeAlternativo = false
    var exibeOutros = false
    var exibeBonificacao = false
    var naoExibirCodProduto = false
    var exibeObsItem = false
    /**
     * Both must be assigned before the first bind: bind and exibirST read them, and Kotlin throws
     * UninitializedPropertyAccessException otherwise.
     */
    lateinit var pedido: PedidoVenda
    lateinit var config2: Configuracao2

    override fun bind(
        bind: ImpPedidoVendaProdutoBinding,
        item: ProdutoPedidoVenda,
        position: Int,
        itemView: View
    ) {

        // Reset the optional views to GONE so each bind starts from the same state; the blocks
        // below switch on only what applies to this item.
        bind.lbitemDesconto.visibility = GONE
        bind.lbitemAcrescimo.visibility = GONE
        bind.lbitemTotalLiquido.visibility = GONE
        bind.edtitemDesconto.visibility = GONE
        bind.edtitemAcrescimo.visibility = GONE
        bind.edtitemTotalLiquido.visibility = GONE
        bind.lbTotal.visibility = GONE
        bind.lbItemST.visibility = GONE
        bind.edtitemST.visibility = GONE
        bind.lbobsItem.visibility = GONE

        bind.lbTroca.visibility = if (exibeOutros) VISIBLE else GONE
        bind.lbBonifcacao.visibility = if (exibeBonificacao) VISIBLE else GONE

        bind.lbCodProduto.setText(item.codproduto.toString())
        // With the configuration option on, a non-empty alternative code replaces the numeric
        // product code.
        if (config2.app_pedido_exibircodalternativo_rel && item.codalternativoa != "") {
            bind.lbCodProduto.setText(item.codalternativoa)
        }
        bind.lbDescricao.maxLines = 2
        bind.lbDescricao.setText(item.descricao)

        if (!item.unidade.isBlank()) {
            bind.lbQuantidade.setText("${item.quantidade.convertToDecimal()} ${item.unidade}")
        } else {
            bind.lbQuantidade.setText(item.quantidade.convertToDecimal())
        }

        bind.lbTroca.setText(item.outros.convertToDecimal())
        bind.lbBonifcacao.setText(item.qtdbonificacao.convertToDecimal())
        bind.lbUnitario.setText(item.valorunitario.convertToCurrency())
        bind.lbUnitario.visibility = VISIBLE

        if (exibeTotal) {
            bind.lbTotal.visibility = VISIBLE
            val total = item.quantidade.multiply(item.valorunitario)
            // Without discount, surcharge or shown ST, the stored valortotal prints alone.
            // Otherwise the first total is gross, quantidade times valorunitario (3 × 10.00 =
            // 30.00), and the net line shows valortotal.
            if (item.descontoitem <= BigDecimal.ZERO
                && item.acrescimoitem <= BigDecimal.ZERO
                && !exibirST(item)
            ) {
                bind.lbTotal.setText(item.valortotal.convertToCurrency())
            } else {
                bind.lbTotal.setText(total.convertToCurrency())
                var totalLiquido = item.valortotal

                if (item.descontoitem > BigDecimal.ZERO) {
                    bind.lbitemDesconto.visibility = VISIBLE
                    bind.edtitemDesconto.visibility = VISIBLE
                    bind.edtitemDesconto.setText("-${item.descontoitem.convertToDecimal()}")
                }

                if (item.acrescimoitem > BigDecimal.ZERO) {
                    bind.lbitemAcrescimo.visibility = VISIBLE
                    bind.edtitemAcrescimo.visibility = VISIBLE
                    bind.edtitemAcrescimo.setText("+${item.acrescimoitem.convertToDecimal()}")
                }

                if (exibirST(item)) {
                    bind.lbItemST.visibility = VISIBLE
                    bind.edtitemST.visibility = VISIBLE
                    bind.edtitemST.setText(item.valorst.convertToDecimal())
                    // The net total printed is the stored total plus ST; the item keeps its total.
                    totalLiquido = item.valortotal.add(item.valorst)
                }

                bind.lbitemTotalLiquido.visibility = VISIBLE
                bind.edtitemTotalLiquido.visibility = VISIBLE
                bind.edtitemTotalLiquido.setText(totalLiquido.convertToCurrency())
            }
        }

        // Counting orders hide exchange, bonus, unit price and the total block. This must come
        // after the total block, which would otherwise turn those views back on.
        if (pedido.contagem) {
            bind.lbTroca.visibility = GONE
            bind.lbBonifcacao.visibility = GONE
            bind.lbUnitario.visibility = GONE
            bind.lbTotal.visibility = GONE
            bind.lbitemDesconto.visibility = GONE
            bind.lbitemAcrescimo.visibility = GONE
            bind.lbitemTotalLiquido.visibility = GONE
            bind.edtitemDesconto.visibility = GONE
            bind.edtitemAcrescimo.visibility = GONE
            bind.edtitemTotalLiquido.visibility = GONE
            bind.lbTotal.visibility = GONE
        }

        if (position == getLista().lastIndex) { // Última linha
            bind.separador.visibility = GONE // Não exibir o separador
        } else {
            bind.separador.visibility = VISIBLE
        }
        // Later settings win: 0.18 by default, 0.35 when alternative codes are shown, and 0
        // collapses the code column when naoExibirCodProduto is set, even with exibeAlternativo.
        bind.glcodDescricao.setGuidelinePercent(.18f)
        if (exibeAlternativo) {
            bind.glcodDescricao.setGuidelinePercent(.35f)
        }
        if (naoExibirCodProduto) {
            bind.glcodDescricao.setGuidelinePercent(0f)
        }

        // The note line appears only when the flag is on and the item has a note; otherwise it
        // stays GONE from the reset.
        if (exibeObsItem && item.observacaoitem != "") {
            bind.lbobsItem.visibility = VISIBLE
            bind.lbobsItem.setText("Obs: ${item.observacaoitem}")
        }
    }

    /**
     * ST is shown only when the configuration allows it, the item's ST is positive, totals are
     * shown and the order is flagged for ST.
     */
    private fun exibirST(item: ProdutoPedidoVenda): Boolean =
        config2.apppedidoexibeoutrosest
                && item.valorst > BigDecimal.ZERO
                && exibeTotal
                && pedido.stpedido
}
