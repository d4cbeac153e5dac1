/*
 * Shows a cancelable dialog listing the modules the user may open, and sends a tap on one to its
 * screen or to the POS options. Each show() rebuilds the list, binds it to the adapter and sets
 * the click handler before the dialog appears.
 */
package br.com.melvavia.ccontrole.ui.principal.dlg

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.controlaCaixaObrigatoriamente
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.exibeMenuPos
import br.com.melvavia.ccontrole.databinding.DlgPrincipalOpcoesBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.model.modulo.Modulo
import br.com.melvavia.ccontrole.pos.PosOpcoes
import br.com.melvavia.ccontrole.ui.adm.AdmActivity
import br.com.melvavia.ccontrole.ui.caixa.CaixaActivity
import br.com.melvavia.ccontrole.ui.uteis.ModuloAdapter
import br.com.melvavia.ccontrole.R

class DlgMenu(
    private val activity: AppCompatActivity,
    private val context: Context
) {

    private val dlgMenu by lazy { DialogManager(context, DlgPrincipalOpcoesBinding::class.java) }

    private val moduloList = arrayListOf<Modulo>()
    private val moduloAdapter by lazy { ModuloAdapter(activity) }

    fun show() {
        carregaModulos()
        acoesModulos()
        dlgMenu.setCancelavel(true)
        dlgMenu.show()
    }

    private fun acoesModulos() {
        moduloAdapter.onClick {
            dlgMenu.dismiss()
            // The match is on the display names set in carregaModulos, so renaming one there
            // without changing it here leaves that tap only closing the dialog.
            when (it.nome) {
                "Caixa" -> with(ViewExt) { activity.chamaActivity(CaixaActivity::class.java) }
                "POS" -> PosOpcoes.posOpcoes(activity)
                "Adm" -> with(ViewExt) { activity.chamaActivity(AdmActivity::class.java) }
            }
        }
    }

    private fun carregaModulos() {

        // Clearing first keeps repeated show() calls from duplicating entries in the reused list.
        moduloList.clear()

        // Caixa is listed only when cash control is required and the emitter is not somentebanco;
        // Adm is always added, so the list is never empty.
        if (controlaCaixaObrigatoriamente() && !emitente.somentebanco)
            moduloList.add(Modulo("Caixa", R.drawable.ic_caixa))

        moduloList.add(Modulo("Adm", R.drawable.ic_adm))

        if (exibeMenuPos())
            moduloList.add(Modulo("POS", R.drawable.ic_pos))


        dlgMenu.bind.listaModulos.adapter = moduloAdapter

        moduloAdapter.update(moduloList)
    }
}
