/*
 * Shows a dialog where the user picks up to a given number of options. One lazily built dialog and
 * adapter are reused across calls. show loads the adapter with the list and earlier choices, sets
 * the header and shows the dialog. Both buttons pass the adapter's current selection to the
 * callback.
 */
package br.com.melvavia.ccontrole.ui.produto

import android.content.Context
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.databinding.DlgProdutoOpcoesBinding
import br.com.melvavia.ccontrole.model.produto.Opcoes

class DlgOpcoes(private val context: Context) {

    private val dlgOpcoes by lazy {
        DialogManager(context, DlgProdutoOpcoesBinding::class.java)
    }

    private val opcoesAdapter by lazy {
        OpcoesAdapter(context)
    }

    fun show(lista: List<Opcoes>, adicionados: List<Opcoes>, quantidade: Int, callback: (confirma: Boolean, opcoes: List<Opcoes>) -> Unit) {
        configuraLista(lista, adicionados, quantidade)

        // Singular only for exactly 1: quantidade 1 gives "Selecione 1 opção", 3 gives "Selecione
        // 3 opções", and 0 also takes the plural.
        if (quantidade == 1) dlgOpcoes.bind.cabecalho.txtTexto = "Selecione $quantidade opção"
        else dlgOpcoes.bind.cabecalho.txtTexto = "Selecione $quantidade opções"

        dlgOpcoes.show()

        // Cancel also returns the current selection, so only the false flag tells the caller to
        // ignore it. Each show sets the listeners again, replacing the previous call's callback.
        dlgOpcoes.bind.btncancelar.setOnClickListener {
            callback(false, opcoesAdapter.getSelecionado())
            dlgOpcoes.dismiss()
        }

        dlgOpcoes.bind.btnconfirmar.setOnClickListener {
            callback(true, opcoesAdapter.getSelecionado())
            dlgOpcoes.dismiss()
        }
    }

    private fun configuraLista(lista: List<Opcoes>, adicionados: List<Opcoes>, quantidade: Int){
        dlgOpcoes.bind.listaopcoes.setAdapter( opcoesAdapter )
        opcoesAdapter.qtd = quantidade
        opcoesAdapter.carrega(lista, adicionados)
    }
}
