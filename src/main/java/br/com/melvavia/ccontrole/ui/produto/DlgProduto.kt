/*
 * Fills a reusable, lazily built dialog with a product's description, application text and API
 * image. It then shows the dialog as cancelable, with a close button that dismisses it.
 */
package br.com.melvavia.ccontrole.ui.produto

import android.content.Context
import android.view.View
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.loadImageProdutoFromApi
import br.com.melvavia.ccontrole.databinding.DlgFotoProdutoBinding
import br.com.melvavia.ccontrole.model.produto.Produto

class DlgProduto(private val context: Context){

    private val dlgFotoProduto by lazy {
        DialogManager(context, DlgFotoProdutoBinding::class.java)
    }

    fun fotoProduto(produto: Produto){
        dlgFotoProduto.bind.lbdescricao.setText(produto.descricao)
        dlgFotoProduto.bind.lbaplicacao.setText(produto.aplicacao)
        // The application line is hidden when aplicacao is empty, so no blank row is left.
        dlgFotoProduto.bind.lbaplicacao.visibility = if( produto.aplicacao != "" ) View.VISIBLE else View.GONE

        dlgFotoProduto.bind.btnfechar.setOnClickListener {
            dlgFotoProduto.dismiss()
        }

        loadImageProdutoFromApi(dlgFotoProduto.bind.imgfotoproduto, produto.nomeimagemapi)

        dlgFotoProduto.setCancelavel( true )
        dlgFotoProduto.show()
    }

}
