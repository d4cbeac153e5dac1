/*
 * Shows a dialog of observation options and returns the adapter's selected text through a
 * callback, with true for confirm and false for cancel. The dialog and adapter are built lazily
 * and reused by later show calls. The list is refreshed before the dialog appears.
 */
package br.com.melvavia.ccontrole.ui.produto

import android.content.Context

import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.databinding.DlgProdutoObservacaoBinding
import br.com.melvavia.ccontrole.model.produto.Observacoes

class DlgObservacoes(private val context: Context) {

    private val dlgObservacoes: DialogManager<DlgProdutoObservacaoBinding> by lazy {
        DialogManager(context, DlgProdutoObservacaoBinding::class.java)
    }
    private val observacoesAdapter: ObservacoesAdapter by lazy {
        ObservacoesAdapter(context)
    }

    fun show(lista: List<Observacoes>, callback: (Boolean, String) -> Unit) {
        configuraLista(lista)
        dlgObservacoes.show()

        dlgObservacoes.bind.btncancelar.setOnClickListener {
            // In both branches the callback runs before dismiss.
            callback(false, observacoesAdapter.getSelecionado())
            dlgObservacoes.dismiss()
        }
        dlgObservacoes.bind.btnconfirmar.setOnClickListener {
            callback(true, observacoesAdapter.getSelecionado())
            dlgObservacoes.dismiss()
        }
    }

    private fun configuraLista(lista: List<Observacoes>) {
        dlgObservacoes.bind.listaObservacoes.adapter = observacoesAdapter
        observacoesAdapter.update(lista)
    }

}
