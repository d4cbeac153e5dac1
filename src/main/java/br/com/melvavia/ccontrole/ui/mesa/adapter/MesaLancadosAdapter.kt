/*
 * Lists the products posted on a table's order with time, description, notes, price line and
 * waiter, and flags cancelled ones. Touching a row that is not cancelled opens a menu whose
 * entries pass the product or its code to handlers the screen registers; cancelling is offered
 * only when the global cancelamentotablet setting is on.
 */
package br.com.melvavia.ccontrole.ui.mesa.adapter

import android.view.View
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.DateUtils.dateTimeToString
import br.com.melvavia.ccontrole.base.configuracao
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.convertToDecimal
import br.com.melvavia.ccontrole.componentes.CMenu
import br.com.melvavia.ccontrole.databinding.ItemMesaLancadoBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.setSafeClickListener
import br.com.melvavia.ccontrole.model.pedido.ProdutoPedido

class MesaLancadosAdapter : BaseAdapter<ProdutoPedido, ItemMesaLancadoBinding>(ItemMesaLancadoBinding::class.java) {

    private var actionCancelar: ((ProdutoPedido) -> Unit)? = null
    fun cancelar(l: (ProdutoPedido) -> Unit) { actionCancelar = l }

    /**
     * This handler receives only the product code, not the ProdutoPedido, for adding another of
     * the same product.
     */
    private var actionAdicionar: ((Int) -> Unit)? = null
    fun adicionar(l: (Int) -> Unit) { actionAdicionar = l }

    override fun bind(bind: ItemMesaLancadoBinding, item: ProdutoPedido, position: Int, itemView: View) {
        // Both are hidden first so a reused row does not keep them; the delete button is never
        // shown here.
        bind.btnexcluir.visibility = View.GONE
        bind.lbcancelado.visibility = View.GONE

        bind.lbdatahora.text = item.datahorainsercao.dateTimeToString()
        bind.lbdescricao.text = item.descricao
        bind.lbobs.text = item.observacoes
        // Reads as unit price, then 'x Qtd:' and the quantity, then '=' and the total.
        bind.lbvalores.text = item.valorunitario.convertToCurrency()+
                " x Qtd: "+item.quantidade.convertToDecimal()+" = "+
                item.totalproduto.convertToCurrency()

        if(item.situacao == "Cancelado")
            bind.lbcancelado.visibility = View.VISIBLE

        bind.lbgarcon.text = item.garcon

        // Notes made only of spaces count as empty and are hidden.
        bind.lbobs.visibility = if(item.observacoes.trim() != "") View.VISIBLE
                                else View.GONE

        bind.item.setSafeClickListener {
            // Cancelled items open no menu at all.
            if(item.situacao == "Cancelado") return@setSafeClickListener

            val menu = CMenu(it, R.menu.menu_mesa_lancados)
            menu.itemVisivel(R.id.action_mesa_lancados_cancelar, configuracao.cancelamentotablet)
            menu.setOnMenuItemClick {
                when(it){
                    R.id.action_mesa_lancados_adicionar -> actionAdicionar?.invoke(item.codproduto)
                    R.id.action_mesa_lancados_cancelar -> actionCancelar?.invoke(item)
                }
            }
            menu.show()
        }
    }
}
