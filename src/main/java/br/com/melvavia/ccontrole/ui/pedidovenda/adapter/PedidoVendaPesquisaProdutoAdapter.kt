/*
 * Lists products in the sales-order product search, with price, promotion flag, optional stock and
 * shelf-life. Products already entered on the order are marked. update stores the order's entered
 * items alongside the new product list. During bind, the first entered item with the same product
 * code adds a "Lançado" total and a breakdown by sale, other and bonus quantities. Tapping a row
 * hands its product to the listener set through setClickListener.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.adapter

import android.view.View
import android.view.View.VISIBLE
import androidx.core.view.isVisible
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.convertToDecimal
import br.com.melvavia.ccontrole.databinding.ItemPedidoVendaPesquisaProdutoBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.setCorTexto
import br.com.melvavia.ccontrole.model.configuracao.Configuracao
import br.com.melvavia.ccontrole.model.pedidovenda.ProdutoPedidoVenda
import br.com.melvavia.ccontrole.model.produto.Produto
import java.math.BigDecimal

class PedidoVendaPesquisaProdutoAdapter(val configuracao: Configuracao) :
    BaseAdapter<Produto, ItemPedidoVendaPesquisaProdutoBinding>(
        ItemPedidoVendaPesquisaProdutoBinding::class.java
    ) {

    private var clickListener: ((Produto) -> Unit)? = null

    fun setClickListener(l: (Produto) -> Unit) {
        clickListener = l
    }

    /**
     * Starts empty, so no product shows as entered until update supplies the order's items.
     */
    private var lancados: ArrayList<ProdutoPedidoVenda> = arrayListOf()

    fun update(newItems: List<Produto>, itensLancados: ArrayList<ProdutoPedidoVenda>) {
        // Stored before super.update, so rows bound after the update compare against the matching
        // entered items.
        lancados = itensLancados
        super.update(newItems)
    }

    override fun bind(
        bind: ItemPedidoVendaPesquisaProdutoBinding,
        item: Produto,
        position: Int,
        itemView: View
    ) {

        bind.lbcodigo.text = "Cód.: " + item.codproduto
        // Appends the alternative code only when it is not an empty string.
        if (item.codalternativoa != "") {
            bind.lbcodigo.text = "Cód.: " + item.codproduto + " | Cód. Alt.: " + item.codalternativoa
        }

        bind.lbValidade.isVisible = false

        bind.lbdescricao.text = item.descricao
        bind.lbpreco.text = convertToCurrency(item.preco)

        bind.lbPromocao.isVisible = item.promocao

        // resetar
        bind.lbLancado.isVisible = false
        bind.lbQtdVenda.isVisible = false
        bind.lbQtdOutros.isVisible = false
        bind.lbQtdBonificacao.isVisible = false

        // Stock visibility follows the configuration, but the text and color are set either way.
        // Zero or negative stock turns red, positive stock turns light blue.
        bind.lbQuantidade.isVisible = configuracao.exibirestoquedispositivo
        bind.lbQuantidade.text = "Quantidade: " + convertToDecimal(item.quantidade)
        if (item.quantidade <= BigDecimal.valueOf(0)) {
            bind.lbQuantidade.setCorTexto(R.color.red)
        } else {
            bind.lbQuantidade.setCorTexto(R.color.light_blue)
        }

        // A null validade skips this. A value that converts to zero or less leaves the label
        // hidden from the reset above.
        item.validade?.toInt()?.let {
            if (it > 0) {
                bind.lbValidade.visibility = View.VISIBLE
                bind.lbValidade.text = "Validade: $it"
            }
        }

        // Matches only on codproduto and uses the first match, so duplicate entries for one
        // product are not summed.
        lancados.firstOrNull { it.codproduto == item.codproduto }?.let {
            exibirDadosProdPedido(bind, it)
        }

        bind.item.setOnClickListener {
            clickListener?.invoke(item)
        }
    }

    private fun exibirDadosProdPedido(
        bind: ItemPedidoVendaPesquisaProdutoBinding,
        prodPed: ProdutoPedidoVenda
    ) {

        // Texts are cleared before the labels are shown. An early return below therefore leaves
        // the breakdown labels visible but blank.
        bind.lbLancado.text = ""
        bind.lbQtdVenda.text = ""
        bind.lbQtdOutros.text = ""
        bind.lbQtdBonificacao.text = ""

        bind.lbLancado.visibility = VISIBLE
        bind.lbQtdVenda.visibility = VISIBLE
        bind.lbQtdOutros.visibility = VISIBLE
        bind.lbQtdBonificacao.visibility = VISIBLE

        // For example, quantidade 10, outros 2 and qtdbonificacao 1 give a total of 13, shown as
        // "Lançado: " plus convertToDecimal(13).
        val total =
            prodPed.quantidade +
                    prodPed.outros.toBigDecimal() +
                    prodPed.qtdbonificacao
        bind.lbLancado.text = "Lançado: " + convertToDecimal(total)

        // With no positive other or bonus quantity, the total alone already equals the sale
        // quantity, so no breakdown is written.
        if ((prodPed.outros <= 0) && (prodPed.qtdbonificacao <= BigDecimal.valueOf(0))) {
            return
        }

        if (prodPed.quantidade > BigDecimal.valueOf(0)) {
            // The breakdown values are concatenated raw, without the decimal formatting used for
            // the total.
            bind.lbQtdVenda.text = "Qtd.: " + prodPed.quantidade
        }

        if (prodPed.outros > 0) {
            bind.lbQtdOutros.text = "Outros: " + prodPed.outros
        }

        if (prodPed.qtdbonificacao > BigDecimal.valueOf(0)) {
            bind.lbQtdBonificacao.text = "Bon.: " + prodPed.qtdbonificacao
        }
    }
}
