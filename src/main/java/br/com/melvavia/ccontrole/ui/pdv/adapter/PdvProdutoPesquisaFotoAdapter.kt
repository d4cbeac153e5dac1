/*
 * Binds a product search result shown with its photo, description and price. Each row has two
 * buttons wired to separate callbacks: btnproduto to the one set by setClickListener and
 * btnverfoto to the one set by setClickImagem. Both callbacks receive the bound product.
 */
package br.com.melvavia.ccontrole.ui.pdv.adapter

import android.view.View
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.loadImageProdutoFromApi
import br.com.melvavia.ccontrole.databinding.ItemPdvProdutoFotoPesquisaBinding
import br.com.melvavia.ccontrole.model.produto.Produto

class PdvProdutoPesquisaFotoAdapter : BaseAdapter<Produto, ItemPdvProdutoFotoPesquisaBinding>(ItemPdvProdutoFotoPesquisaBinding::class.java) {

    private var clickListener : ((item: Produto)->Unit)? = null
    /**
     * Kept apart from clickListener so that viewing the photo does not select the product.
     */
    private var clickImagem : ((item: Produto)->Unit)? = null

    fun setClickListener(l : (item : Produto) -> Unit){
        clickListener = l
    }

    fun setClickImagem(l : (item : Produto) -> Unit){
        clickImagem = l
    }

    override fun bind(bind: ItemPdvProdutoFotoPesquisaBinding, item: Produto, position: Int, itemView: View) {

        bind.apply {
            lbdescricao.text = item.descricao
            lbpreco.text = convertToCurrency(item.preco)
            // The photo is looked up by nomeimagemapi, the same loader the entered-items list
            // uses.
            loadImageProdutoFromApi(imgproduto, item.nomeimagemapi)

            btnproduto.setOnClickListener {
                clickListener?.invoke(item)
            }

            // Stays null until setClickImagem is called; until then a press is ignored.
            btnverfoto.setOnClickListener {
                clickImagem?.invoke(item)
            }
        }
    }
}
