/*
 * Renders each sale item already entered at the point of sale. Each row shows the code,
 * description, quantity, unit price, either the total or a red cancelled label, and at most one
 * discount or surcharge line. Callers register two callbacks through cancelar and adicionar. A tap
 * on a row that is not cancelled opens a popup menu, and its choices forward either the product
 * code or the whole item to those callbacks. Both callbacks live in nullable fields, so a menu
 * choice made before registration does nothing.
 */
package br.com.melvavia.ccontrole.ui.pdv.adapter

import android.graphics.Color
import android.view.View
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.convertToDecimal
import br.com.melvavia.ccontrole.base.loadImageProdutoFromApi
import br.com.melvavia.ccontrole.componentes.CMenu
import br.com.melvavia.ccontrole.databinding.ItemPdvProdutoLancadoBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.setSafeClickListener
import br.com.melvavia.ccontrole.model.venda.ProdutoVenda
import java.math.BigDecimal

class PdvLancadosAdapter : BaseAdapter<ProdutoVenda, ItemPdvProdutoLancadoBinding>(
    ItemPdvProdutoLancadoBinding::class.java) {

    /**
     * Set by adicionar; it receives only the product code, not the item.
     */
    private var actionAdicionar : ((codproduto: Int)->Unit)? = null
    /**
     * Set by cancelar; it receives the whole item so the caller can act on that exact entry.
     */
    private var actionCancelar : ((produto: ProdutoVenda)->Unit)? = null

    /**
     * Replaces any earlier cancel callback; only the latest one is kept.
     */
    fun cancelar(l: (produto: ProdutoVenda) -> Unit) {
        this.actionCancelar = l
    }

    fun adicionar(l : (codproduto: Int) -> Unit) {
        this.actionAdicionar = l
    }

    override fun bind(bind: ItemPdvProdutoLancadoBinding, item: ProdutoVenda, position: Int, itemView: View) {

        bind.apply {

            lbCodProduto.text = "Cód.: ${item.codproduto}"
            lbDescricao.text = item.descricao
            lbQuantidade.text = "Qtd.: ${convertToDecimal(item.quantidade)}"
            lbUnitario.text = "Unitário: ${convertToCurrency(item.unitarioNFE())}"

            // statusatualizado == true marks the item as cancelled
            if(item.statusatualizado==true){
                lbTotalItem.setTextColor(Color.RED)
                lbTotalItem.text="Cancelado"
            }else {
                lbTotalItem.setTextColor(Color.BLACK)
                lbTotalItem.text = "Total: ${convertToCurrency(item.valortotal)}"
            }

            // Hidden first so the label stays gone unless this item has a value, whatever state
            // the view held before.
            lbDesAcresc.visibility = View.GONE
            if ((item.descontoitem > BigDecimal.ZERO) || (item.acrescimoitem > BigDecimal.ZERO)) {
                lbDesAcresc.visibility = View.VISIBLE

                // Discount wins when both are positive: with descontoitem 2.00 and acrescimoitem
                // 1.00, only the red 'Desc.:' text shows; the green surcharge appears only when
                // the discount is zero or less.
                if (item.descontoitem > BigDecimal.ZERO) {
                    lbDesAcresc.setTextColor(Color.RED)
                    lbDesAcresc.text = "Desc.: ${convertToCurrency(item.descontoitem)}"
                } else {
                    lbDesAcresc.setTextColor(Color.GREEN)
                    lbDesAcresc.text = "Acrésc..: ${convertToCurrency(item.acrescimoitem)}"
                }
            }

            loadImageProdutoFromApi(imgProduto, item.nomeimagemapi)

            // A fresh listener is attached on every bind and captures this item, so a click acts
            // on the item currently bound.
            bind.item.setSafeClickListener {

                // Cancelled items get no menu, so they can be neither added again nor cancelled a
                // second time from here.
                if (item.statusatualizado == true) {
                    return@setSafeClickListener
                }

                // The menu is built on each click and anchored to the clicked view.
                val menuLanc = CMenu(it, R.menu.menu_pdv_lancados)
                menuLanc.setOnMenuItemClick { menuId ->

                    when (menuId) {
                        R.id.action_pdv_lancados_adicionar -> {
                            actionAdicionar?.invoke(item.codproduto)
                        }
                        R.id.action_pdv_lancados_cancelar -> {
                            actionCancelar?.invoke(item)
                        }
                    }
                }
                menuLanc.show()
            }
        }
    }
}
