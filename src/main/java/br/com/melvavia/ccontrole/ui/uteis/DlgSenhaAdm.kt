/*
 * Shows an administrator login prompt in a lazily built dialog and reports the result through a
 * callback. Each call to show clears both fields, replaces the cancel and confirm listeners, then
 * opens the dialog. Confirm looks for an entry in the given list whose usuario and senha both
 * match the typed text. Only an administrador match passes, and when somenteComVendedor is set it
 * also needs a nonzero codvendedor. A passing match closes the dialog and returns its codes. A
 * failed check shows an alert and leaves the dialog open for another try.
 */
package br.com.melvavia.ccontrole.ui.uteis

import android.content.Context
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.componentes.CMsg
import br.com.melvavia.ccontrole.databinding.DlgSenhaAdmBinding
import br.com.melvavia.ccontrole.model.funcionario.Funcionario

class DlgSenhaAdm(private val context: Context, private val somenteComVendedor: Boolean = false) {

    /**
     * Built on first use and reused afterwards, so fields and listeners are reset on every show.
     */
    private val senhaAdmDlg: DialogManager<DlgSenhaAdmBinding> by lazy {
        DialogManager(context, DlgSenhaAdmBinding::class.java)
    }

    fun show(
        funcionarios: List<Funcionario>,
        callback: (resultado: Boolean, codigoFuncionario: Int?, codigoVendedor: Int?) -> Unit
    ) {
        senhaAdmDlg.bind.edtusuario.setText("")
        senhaAdmDlg.bind.edtsenha.setText("")

        senhaAdmDlg.bind.btnCancelar.setOnClickListener {
            senhaAdmDlg.dismiss()
            callback(false, null, null)
        }

        senhaAdmDlg.bind.btnConfirmar.setOnClickListener {
            // find returns the first match, so only the first of several entries with the same
            // usuario and senha is checked.
            val usuarioEncontrado = funcionarios.find {
                it.usuario == senhaAdmDlg.bind.edtusuario.text.toString() &&
                    it.senha == senhaAdmDlg.bind.edtsenha.text.toString()
            }
            when {
                usuarioEncontrado == null ->
                    CMsg(context).alerta1(getTexto(R.string.usuario_invalido), TipoMsg.Alerta) {}
                !usuarioEncontrado.administrador ->
                    CMsg(context).alerta1(getTexto(R.string.usuario_invalido), TipoMsg.Alerta) {}
                // For example, an administrator with codvendedor 0 is rejected only when
                // somenteComVendedor is true.
                somenteComVendedor && usuarioEncontrado.codvendedor == 0 ->
                    CMsg(context).alerta1(getTexto(R.string.usuario_invalido), TipoMsg.Alerta) {}
                else -> {
                    // The callback runs after the dialog closes; cancel instead reports false with
                    // both codes null.
                    senhaAdmDlg.dismiss()
                    callback(true, usuarioEncontrado.codfuncionario, usuarioEncontrado.codvendedor)
                }
            }
        }
        senhaAdmDlg.show()
    }
}
