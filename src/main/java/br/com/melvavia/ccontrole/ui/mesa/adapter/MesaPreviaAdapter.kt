package br.com.melvavia.ccontrole.ui.mesa.adapter

import android.view.View
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.DateUtils.dateTimeToString
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.convertToDecimal
import br.com.melvavia.ccontrole.componentes.CMenu
import br.com.melvavia.ccontrole.databinding.ItemMesaLancadoBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.model.pedido.ProdutoPedido

class MesaPreviaAdapter (var exibeAdicionar:Boolean= true): BaseAdapter<ProdutoPedido, ItemMesaLancadoBinding>(ItemMesaLancadoBinding::class.java) {

    private var actionAdicionar: ((Int) -> Unit)? =null
    private var actionCancelar: ((ProdutoPedido) -> Unit)? =null

    fun cancelar(l:(ProdutoPedido) -> Unit){
        actionCancelar = l
    }
    fun adicionar(l:(Int) -> Unit){
        actionAdicionar = l
    }

    override fun bind(bind: ItemMesaLancadoBinding, item: ProdutoPedido, position: Int, itemView: View) {
        // The delete button is always hidden in this list. Removal goes through the menu's cancel
        // entry.
        bind.btnexcluir.visibility = View.GONE
        bind.lbdatahora.text = item.datahorainsercao.dateTimeToString()
        bind.lbdescricao.text = item.descricao
        bind.lbobs.text = item.observacoes
        bind.lbvalores.text =
            convertToCurrency(item.valorunitario) + " x Qtd: " + convertToDecimal(item.quantidade) + " = " +
                    convertToCurrency(item.valortotal)
        val size = item.acrescimos?.size
        var acrescimos = "Acrésc: "
        // This builds, for example, "Acrésc: 2 - Bacon, 1 - Ovo". No separator is added after the
        // last entry.
        item.acrescimos?.forEachIndexed { a, acr ->
            acrescimos += "${acr.quantidade} - ${acr.descricao}"
            if (size != null) {
                if (a < size- 1) {
                    acrescimos += ", "
                }
            }
        }
        // Null or empty acrescimos leave only the prefix, so the prefix is cleared.
        if(acrescimos == "Acrésc: ") acrescimos = ""
        // When there are no acrescimos, the observacoes text set above is kept as it is.
        if (item.observacoes != "" && acrescimos != "")
            bind.lbobs.text = "${item.observacoes}\n${acrescimos}"
        else if (item.observacoes == "" && acrescimos != "")
            bind.lbobs.text = "${acrescimos}"

        // Visibility is checked after the text is final. Whitespace-only text also hides the
        // label.
        bind.lbobs.visibility = if (bind.lbobs.text.trim() != "") View.VISIBLE else View.GONE

        //CMenu
        ViewExt.setSafeClickListener(bind.item) {v->
            val m = CMenu(v,R.menu.menu_mesa_lancados)
            // exibeAdicionar is read each time the menu opens, so changing it takes effect on the
            // next tap.
            m.itemVisivel(R.id.action_mesa_lancados_adicionar,exibeAdicionar)
            m.setOnMenuItemClick {
               when(it){
                   R.id.action_mesa_lancados_adicionar -> {
                       // Add passes only the product code, while cancel passes the whole ordered
                       // item.
                       actionAdicionar?.invoke(item.codproduto)
                   }
                   R.id.action_mesa_lancados_cancelar -> {
                   actionCancelar?.invoke(item)
                   }
               }
            }
            m.show()
        }
    }
}
