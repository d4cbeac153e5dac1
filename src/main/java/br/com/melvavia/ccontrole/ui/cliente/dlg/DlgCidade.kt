/*
 * Opens a city search dialog backed by ClienteViewModel and hands the tapped city to the caller.
 * pesquisa clears the field and list, wires the button, keyboard and close actions, then shows the
 * dialog. executaPesquisa checks the text and loads the results into the adapter. The dialog and
 * adapter are created once and reused, so each pesquisa call replaces the earlier listeners and
 * callback.
 */
package br.com.melvavia.ccontrole.ui.cliente.dlg

import android.content.Context
import android.view.inputmethod.EditorInfo
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.componentes.CMsg
import br.com.melvavia.ccontrole.databinding.DlgCidadePesquisaBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim
import br.com.melvavia.ccontrole.model.cidade.Cidade
import br.com.melvavia.ccontrole.ui.cliente.ClienteViewModel
import br.com.melvavia.ccontrole.ui.cliente.adapter.CidadeAdapter

class DlgCidade(
    private val context: Context,
    private val clienteVM: ClienteViewModel
) {
    private val cidadeDlg: DialogManager<DlgCidadePesquisaBinding> by lazy {
        DialogManager(context, DlgCidadePesquisaBinding::class.java)
    }

    private val adapterCidade: CidadeAdapter by lazy {
        CidadeAdapter()
    }

    fun pesquisa(callback: (Cidade) -> Unit) {
        cidadeDlg.bind.edtPesquisa.setText("")
        cidadeDlg.bind.listacidade.adapter = adapterCidade
        adapterCidade.update(listOf())
        cidadeDlg.setCancelavel(true)

        cidadeDlg.bind.btnPesquisa.setOnClickListener {
            executaPesquisa()
        }
        // Returning true consumes only the keyboard search action; other actions fall through to
        // default handling.
        cidadeDlg.bind.edtPesquisa.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    executaPesquisa()
                    true
                }

                else -> {
                    false
                }
            }
        }

        cidadeDlg.bind.btnfechar.setOnClickListener {
            cidadeDlg.dismiss()
        }
        // The callback runs before the dialog closes, so the caller gets the city while the dialog
        // is still open.
        adapterCidade.selecionaCidade {
            callback(it)
            cidadeDlg.dismiss()
        }
        cidadeDlg.show()
    }

    private fun executaPesquisa() {
        // Blank or whitespace-only text shows an alert and does not query the view model.
        if (cidadeDlg.bind.edtPesquisa.toStringTrim() == "") {
            CMsg(context).alerta1("Informe a cidade", TipoMsg.Alerta) {}
            return
        }
        clienteVM.pesquisaCidade(cidadeDlg.bind.edtPesquisa.toStringTrim()) {
            adapterCidade.update(it)
        }
    }
}
