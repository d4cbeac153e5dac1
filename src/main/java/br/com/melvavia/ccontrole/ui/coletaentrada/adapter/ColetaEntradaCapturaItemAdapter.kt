/*
 * Binds each captured ColetaProduto to a row. The row shows the matched product, or flags the
 * typed code as not found, together with the collected quantity. A per-row options menu forwards
 * alterar and apagar to handlers registered through the setters, and the context is used to
 * resolve text colours.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada.adapter

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.convertToDecimal
import br.com.melvavia.ccontrole.componentes.CMenu
import br.com.melvavia.ccontrole.databinding.ItemColetaEntradaCapturaBinding
import br.com.melvavia.ccontrole.model.coleta.ColetaProduto

class ColetaEntradaCapturaItemAdapter(val context: Context) :
    BaseAdapter<ColetaProduto, ItemColetaEntradaCapturaBinding>(ItemColetaEntradaCapturaBinding::class.java) {

    private var actionAlterar: ((ColetaProduto) -> Unit)? = null
    private var actionApagar: ((ColetaProduto) -> Unit)? = null

    fun alterar(l: (ColetaProduto) -> Unit) {
        actionAlterar = l
    }

    fun apagar(l: (ColetaProduto) -> Unit) {
        actionApagar = l
    }

    override fun bind(
        bind: ItemColetaEntradaCapturaBinding,
        item: ColetaProduto,
        position: Int,
        itemView: View
    ) {
        // A null or zero codproduto counts as unmatched. For example, codproduto 12 with typed
        // code "789" shows "12 | 789" and the description in black. Codproduto 0 shows "789" and a
        // red "Não Localizado".
        if (item.codproduto != null && item.codproduto != 0) {
            bind.lbCodigoDigitado.text = "${item.codproduto} | ${item.codigodigitado}"
            bind.lbProduto.text = item.descricao
            bind.lbProduto.setTextColor(ContextCompat.getColor(context, R.color.black))
        } else {
            bind.lbCodigoDigitado.text = item.codigodigitado
            bind.lbProduto.text = "Não Localizado"
            bind.lbProduto.setTextColor(ContextCompat.getColor(context, R.color.red))
        }
        // The quantity is formatted through convertToDecimal before the "Coletado:" prefix is
        // added.
        bind.lbQuantidade.text = "Coletado: ${convertToDecimal(item.quantidade)}"


        bind.btnopcoes.setOnClickListener {
            val menu = CMenu(it, R.menu.menu_coleta_captura_item)
            // The edit entry is hidden each time the menu opens, so apagar is the visible choice.
            menu.itemVisivel(R.id.mcei_alterar, false)
            menu.setOnMenuItemClick { i ->
                when (i) {
                    R.id.mcei_alterar -> {
                        actionAlterar?.invoke(lista[position])
                    }
                    R.id.mcei_apagar -> {
                        actionApagar?.invoke(lista[position])
                    }
                }
            }
            menu.show()

        }
    }
}
