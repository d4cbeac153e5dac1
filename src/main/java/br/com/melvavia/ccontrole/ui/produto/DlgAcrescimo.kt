/*
 * Shows a dialog of add-ons, pre-filled with the quantities already added, and reports the items
 * with quantity above zero through a callback. The dialog and adapter are created lazily and
 * reused on each show call. The list is loaded before the dialog opens, and the button listeners
 * are set again each time.
 */
package br.com.melvavia.ccontrole.ui.produto

import android.content.Context

import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.databinding.DlgAcrescimoBinding
import br.com.melvavia.ccontrole.model.produto.Acrescimo

class DlgAcrescimo(private val context: Context) {

    private val dlgAcrescimo: DialogManager<DlgAcrescimoBinding> by lazy {
        DialogManager(context, DlgAcrescimoBinding::class.java)
    }
    private val acrescimoAdapter: AcrescimoAdapter by lazy {
        AcrescimoAdapter()
    }

    fun show(lista: List<Acrescimo>, adicionados: List<Acrescimo>, callback: (Boolean, List<Acrescimo>) -> Unit) {
        configuraLista(lista, adicionados)
        dlgAcrescimo.show()

        dlgAcrescimo.bind.btnCancelar.setOnClickListener {
            // Cancel still passes the current selection, with false as the flag.
            callback(false, acrescimoAdapter.getSelecionado())
            dlgAcrescimo.dismiss()
        }
        dlgAcrescimo.bind.btnConfirmar.setOnClickListener {
            callback(true, acrescimoAdapter.getSelecionado())
            dlgAcrescimo.dismiss()
        }
    }

    private fun configuraLista(lista: List<Acrescimo>, adicionados: List<Acrescimo>) {
        dlgAcrescimo.bind.listaacrescimo.adapter = acrescimoAdapter
        acrescimoAdapter.carrega(lista, adicionados)
    }

}
