/*
 * Renders each ProdutoEntrega row of a delivery item list through BaseAdapter's bind hook, showing
 * the description, a price-times-quantity line and a combined notes line. Taps on a row's delete
 * button go to the listener registered with setClickExcluirListener.
 */
package br.com.melvavia.ccontrole.ui.entrega.adapter

import android.view.View
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.convertToDecimal
import br.com.melvavia.ccontrole.databinding.ItemProdutoEntregaBinding
import br.com.melvavia.ccontrole.model.entrega.ProdutoEntrega

class LancadosEntregaAdapter :
    BaseAdapter<ProdutoEntrega, ItemProdutoEntregaBinding>(ItemProdutoEntregaBinding::class.java) {
    /**
     * Stays null until setClickExcluirListener is called, so delete taps before then do nothing.
     */
    private var clickExcluirListener: ((ProdutoEntrega) -> Unit)? = null

    fun setClickExcluirListener(l: (ProdutoEntrega) -> Unit) {
        clickExcluirListener = l
    }


    override fun bind(
        bind: ItemProdutoEntregaBinding,
        item: ProdutoEntrega,
        position: Int,
        itemView: View
    ) {
        with(bind) {
            lbdescricao.setText(item.descricao)
            lbobs.setText(item.observacoes)
            // The total shown is read from valortotal and is not recomputed from the unit price
            // and quantity here.
            lbvalores.setText("${convertToCurrency(item.valorunitario)} x Qtd: ${convertToDecimal(item.quantidade)} = ${convertToCurrency(item.valortotal)}")

            // Hidden only when the observations are blank and there are no additions; acrescimos
            // must not be null, or the !! throws.
            lbobs.visibility =
                if (item.observacoes.trim() != "" || item.acrescimos!!.isNotEmpty()) View.VISIBLE else View.GONE

            var obs = ""
            if (item.observacoes.trim() != "") {
                obs = "OBS.: ${item.observacoes.trim()}"
            }
            // With observations " sem sal " and one addition of quantity 2 described X, obs ends
            // as "OBS.: sem sal Acres.:  2 - X,", keeping the trailing comma.
            if (item.acrescimos!!.isNotEmpty()) {
                obs += " Acres.: "
                item.acrescimos!!.forEach { acres ->
                    obs += " ${acres.quantidade} - ${acres.descricao},"
                }
            }
            lbobs.setText(obs)

            btnexcluir.setOnClickListener {
                clickExcluirListener?.let { it(item) }
            }

        }
    }
}
