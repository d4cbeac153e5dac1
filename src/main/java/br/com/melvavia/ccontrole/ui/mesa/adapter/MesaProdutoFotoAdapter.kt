/*
 * Fills one list row for a product with its description, formatted price and an image loaded by
 * the product's API image name. The row has two buttons that feed separate callbacks, each
 * receiving the bound product. btnproduto goes to the callback from setClickListener and
 * btnverfoto goes to the one from setClickImagem.
 */
package br.com.melvavia.ccontrole.ui.mesa.adapter

import android.view.View
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.loadImageProdutoFromApi
import br.com.melvavia.ccontrole.databinding.ItemProdutoMesaFotoBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.extensoes.ViewExt.setSafeClickListener

class MesaProdutoFotoAdapter : BaseAdapter<Produto, ItemProdutoMesaFotoBinding>(ItemProdutoMesaFotoBinding::class.java) {
    private var clickListener:((Produto) -> Unit)? = null
    fun setClickListener(l:(Produto) -> Unit){
        clickListener = l
    }
    /**
     * Stays null until setClickImagem is called, so photo taps made before then do nothing.
     */
    private var clickImagem: ((Produto) -> Unit)? =null

    fun setClickImagem(l:(Produto) -> Unit){

        clickImagem = l
    }

    override fun bind(bind: ItemProdutoMesaFotoBinding, item: Produto, position: Int, itemView: View) {
        bind.lbdescricao.text = item.descricao
        bind.lbpreco.text = item.preco.convertToCurrency()
        bind.imgproduto.loadImageProdutoFromApi(item.nomeimagemapi)
        bind.btnproduto.setSafeClickListener {
            clickListener?.invoke(item)
        }
        bind.btnverfoto.setSafeClickListener {
            clickImagem?.invoke(item)
        }
    }
}
