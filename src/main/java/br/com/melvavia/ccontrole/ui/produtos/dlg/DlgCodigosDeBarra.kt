/*
 * Shows a product's barcodes in a dialog, either from a list the caller already has or from a
 * caller-supplied lookup that calls back with the list. Both paths end in the list-based
 * visualizar.
 */
package br.com.melvavia.ccontrole.ui.produtos.dlg

import android.content.Context
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.databinding.DlgVisualizaCodigosBarraBinding
import br.com.melvavia.ccontrole.model.codigobarra.CodigoBarra
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.ui.produtos.adapter.CodigoBarraAdapter

class DlgCodigosDeBarra(private val context: Context) {

    private val dlg by lazy { DialogManager(context, DlgVisualizaCodigosBarraBinding::class.java) }

    fun visualizar(
        produto: Produto,
        consultaCodBarra: (Produto, (List<CodigoBarra>) -> Unit) -> Unit,
        codigoSelecionado: ((CodigoBarra) -> Unit)? = null
    ) {

        // The lookup decides when and whether to call back, and the dialog opens only once it
        // delivers the list.
        consultaCodBarra.invoke(produto) { itens ->
            visualizar(produto, itens, codigoSelecionado)
        }
    }


    fun visualizar(produto: Produto, itens: List<CodigoBarra>, codigoSelecionado: ((CodigoBarra) -> Unit)? = null) {
        dlg.bind.lbDadosProduto.text = "Cód: ${produto.codproduto} | ${produto.descricao}"

        val adapter by lazy { CodigoBarraAdapter() }
        adapter.limpar()
        adapter.produto = produto
        dlg.bind.listaCodigoBarra.adapter = adapter
        dlg.show()

        adapter.update(itens)

        dlg.bind.btnSair.setOnClickListener { dlg.dismiss() }

        // A tap closes the dialog and passes the code on only when a callback was given. Without
        // one, selecting does nothing.
        adapter.onSeleciona {
            if (codigoSelecionado != null) {
                dlg.dismiss()
                codigoSelecionado.invoke(it)
            }
        }
    }
}
