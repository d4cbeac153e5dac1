/*
 * Shows a dialog that lists the given products and reports the user's choice through the callback:
 * (true, product) when a row is selected, (false, null) on cancel, with the dialog dismissed after
 * either. The adapter and DialogManager are created lazily once and reused, so each call to
 * selecionaProduto rebinds the list and sets the cancel listener again.
 */
package br.com.melvavia.ccontrole.ui.coleta.dlg

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.databinding.DlgColetaSelecionaProdutoBinding
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.ui.coleta.adapter.ColetaSelecionaProdutoAdapter

class DlgColetaSelecionaProduto(
    private val activity: Activity
) {

    private val adapter by lazy { ColetaSelecionaProdutoAdapter() }

    private val dlgSelecionaProduto by lazy {
        DialogManager(activity, DlgColetaSelecionaProdutoBinding::class.java)
    }

    fun selecionaProduto(itens: List<Produto>, callback: (Boolean, Produto?) -> Unit) {
        configuraLista(itens)
        dlgSelecionaProduto.show()
        dlgSelecionaProduto.bind.btncancelar.setOnClickListener {
            callback.invoke(false, null)
            dlgSelecionaProduto.dismiss()
        }

        adapter.selecionar {
            callback.invoke(true, it)
            dlgSelecionaProduto.dismiss()
        }
    }

    /**
     * This assigns the adapter and a new LinearLayoutManager on every call, then loads the items;
     * reading bind here creates the DialogManager on first use.
     */
    private fun configuraLista(itens: List<Produto>) {
        dlgSelecionaProduto.bind.listaProdutos.adapter = adapter
        dlgSelecionaProduto.bind.listaProdutos.layoutManager = LinearLayoutManager(activity)
        adapter.update(itens)
    }
}
