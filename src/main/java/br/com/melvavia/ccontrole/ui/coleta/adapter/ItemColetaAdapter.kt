/*
 * Binds ColetaProduto entries into the product item layout, showing the typed code, the product
 * description or a red not-found label, and the collected quantity. An options menu built from the
 * shared collection menu offers only change and delete. Each choice passes the item at that
 * position to the handler registered through alterar or apagar. The context passed in is used to
 * resolve the text colours.
 */
package br.com.melvavia.ccontrole.ui.coleta.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.convertToDecimal
import br.com.melvavia.ccontrole.componentes.CMenu
import br.com.melvavia.ccontrole.databinding.ItemProdutoColetaBinding
import br.com.melvavia.ccontrole.model.coleta.ColetaProduto

class ItemColetaAdapter(private var context: Context) :
    BaseAdapter<ColetaProduto, ItemProdutoColetaBinding>(ItemProdutoColetaBinding::class.java) {
    private var actionAlterar: ((entity: ColetaProduto) -> Unit)? = null
    private var actionApagar: ((entity: ColetaProduto) -> Unit)? = null

    fun alterar(l: (entity: ColetaProduto) -> Unit) {
        actionAlterar = l
    }

    fun apagar(l: (entity: ColetaProduto) -> Unit) {
        actionApagar = l
    }

    override fun bind(bind: ItemProdutoColetaBinding, item: ColetaProduto, position: Int, itemView: View) {
        bind.lbCodigoDigitado.text = item.codigodigitado

        // A null or zero codproduto means no product matched the typed code. Both branches set a
        // colour, so each item gets the colour that matches its own state.
        if (item.codproduto == null || item.codproduto == 0) {
            bind.lbProduto.text = "Não Localizado"
            bind.lbProduto.setTextColor(ContextCompat.getColor(context, R.color.red))
        } else {
            bind.lbProduto.text = item.descricao
            bind.lbProduto.setTextColor(ContextCompat.getColor(context, R.color.black))
        }

        bind.lbQuantidade.text = "Coletado: ${convertToDecimal(item.quantidade)}"

        bind.btnopcoes.setOnClickListener {
            val menu = CMenu(it, R.menu.menu_coleta).apply {
                // The send and release-export entries of the shared menu are hidden here, and only
                // the alterar and apagar choices are handled.
                itemVisivel(R.id.mc_enviar, false)
                itemVisivel(R.id.mc_liberarExportar, false)
                setOnMenuItemClick {
                    when (it) {
                        R.id.mc_alterar -> {
                            actionAlterar?.invoke(lista[position])
                        }

                        R.id.mc_apagar -> {
                            actionApagar?.invoke(lista[position])
                        }
                    }
                }
            }
            menu.show()
        }
    }
}
