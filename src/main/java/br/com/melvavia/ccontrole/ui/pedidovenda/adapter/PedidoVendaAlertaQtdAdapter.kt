/*
 * Binds each product quantity warning to a list row: the order code, the product code and
 * description, the quantity entered, the quantity available and their difference. atualiza passes
 * a new list straight to the base adapter's update.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.adapter

import android.view.View

import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.convertToDecimal
import br.com.melvavia.ccontrole.databinding.ItemPedidoVendaAlertaQtdBinding
import br.com.melvavia.ccontrole.model.pedidovenda.VerificaQtdProdutoPedidoVenda

import java.math.BigDecimal

class PedidoVendaAlertaQtdAdapter :
    BaseAdapter<VerificaQtdProdutoPedidoVenda, ItemPedidoVendaAlertaQtdBinding>(
        ItemPedidoVendaAlertaQtdBinding::class.java
    ) {

    fun atualiza(newItems: List<VerificaQtdProdutoPedidoVenda>) {
        update(newItems)
    }

    override fun bind(
        bind: ItemPedidoVendaAlertaQtdBinding,
        item: VerificaQtdProdutoPedidoVenda,
        position: Int,
        itemView: View
    ) {
        // Uses codproduto when above zero, else produto_id; the difference is ordered minus
        // available, so 10 ordered with 7 available shows 3, and a surplus in stock shows a
        // negative value.
        val codProd: Int = if (item.codproduto > 0) item.codproduto else item.produto_id
        val total: BigDecimal = item.qtdpedido.subtract(item.qtdproduto)

        bind.lbCodPedido.text = "Pedido: ${item.codpedidoapp}"
        bind.lbProduto.text = "Cód: $codProd - ${item.descricao}"
        bind.lbLancado.text = "Lançado: ${convertToDecimal(item.qtdpedido)}"
        bind.lbQtdDisponivel.text = "Disponível: ${convertToDecimal(item.qtdproduto)}"
        bind.lbDiferenca.text = "Diferença: ${convertToDecimal(total)}"
    }
}
