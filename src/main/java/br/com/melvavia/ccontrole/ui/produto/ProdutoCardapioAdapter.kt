/*
 * Binds menu products to rows showing the description, a price or a rodízio label, the application
 * text and the API image. Taps on the image and on the add button go to listeners the screen
 * registers through onClickFoto and onClickAdicionar.
 */
package br.com.melvavia.ccontrole.ui.produto

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.loadImageProdutoFromApi
import br.com.melvavia.ccontrole.databinding.ItemProdutoCardapioBinding
import br.com.melvavia.ccontrole.model.produto.Produto

class ProdutoCardapioAdapter(val context: Context) :
    BaseAdapter<Produto, ItemProdutoCardapioBinding>(ItemProdutoCardapioBinding::class.java) {

    /**
     * Both listeners stay null until registered, and a tap before then does nothing.
     */
    private var clickFotoListener: ((Produto) -> Unit)? = null
    private var clickAdicionarListener: ((Produto) -> Unit)? = null
    /**
     * Read only in bind, so a change affects rows bound afterward, not rows already shown.
     */
    var mesaComRodizio = false

    fun onClickFoto(l: (Produto) -> Unit) {
        clickFotoListener = l
    }

    fun onClickAdicionar(l: (Produto) -> Unit) {
        clickAdicionarListener = l
    }

    override fun bind(
        bind: ItemProdutoCardapioBinding,
        item: Produto,
        position: Int,
        itemView: View
    ) {
        bind.lbdescricao.setText(item.descricao)
        // "Rodízio" in red replaces the price only when both the table and the product are
        // rodízio. Otherwise the price shows as currency in black. Both branches set the color, so
        // a row bound again keeps no stale color.
        if (mesaComRodizio && item.rodizio) {
            bind.lbpreco.setText("Rodízio")
            bind.lbpreco.setTextColor(ContextCompat.getColor(context, R.color.red))
        } else {
            bind.lbpreco.setText(convertToCurrency(item.preco))
            bind.lbpreco.setTextColor(ContextCompat.getColor(context, R.color.black))
        }

        bind.lbaplicacao.setText(item.aplicacao)

        bind.imgproduto.setOnClickListener {
            // The product is fetched by the position captured when the row was bound.
            clickFotoListener?.invoke(getLista()[position])
        }

        bind.btnAdicionar.setOnClickListener {
            clickAdicionarListener?.invoke(getLista()[position])
        }

        loadImageProdutoFromApi(bind.imgproduto, item.nomeimagemapi)
    }

}
