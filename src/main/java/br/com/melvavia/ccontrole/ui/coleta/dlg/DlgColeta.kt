/*
 * Asks for a collection name in a dialog and, on confirm, builds a counting Coleta from the global
 * cnpj, funcionario and imei values and saves it through the view model. One dialog instance is
 * reused, and each call to nova reattaches its listeners, so only the latest callback is used.
 */
package br.com.melvavia.ccontrole.ui.coleta.dlg

import android.content.Context
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.TipoColeta
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.componentes.CMsg
import br.com.melvavia.ccontrole.databinding.DlgColetaNovaBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim
import br.com.melvavia.ccontrole.model.coleta.Coleta
import br.com.melvavia.ccontrole.ui.coleta.ColetaViewModel
import java.util.Date

class DlgColeta(
    private val context: Context,
    private val coletaVM: ColetaViewModel
) {

    /**
     * Lazy, so the dialog is inflated on first use and then shared by every call.
     */
    private val dlgNova: DialogManager<DlgColetaNovaBinding> by lazy {
        DialogManager(context, DlgColetaNovaBinding::class.java)
    }

    fun nova(callback: (sucesso:Boolean) -> Unit) {
        // Clears text left from an earlier use of the shared dialog.
        dlgNova.bind.edtNomeColeta.setText("")
        dlgNova.bind.btncancelar.setOnClickListener {
            callback(false)
            dlgNova.dismiss()
        }

        dlgNova.bind.btnconfirmar.setOnClickListener {

            // A blank or whitespace-only name shows an alert and keeps the dialog open, without
            // calling the callback.
            if (dlgNova.bind.edtNomeColeta.toStringTrim() == "") {
                CMsg(context).alerta1("Informe o nome da coleta", TipoMsg.Alerta) { }
                return@setOnClickListener
            }

            val newColeta = Coleta().apply {
                this.cnpj_emitente = cnpj
                this.codfuncionario = funcionario.codfuncionario
                this.nome = funcionario.nome
                this.datahorainicio = Date()
                this.nomecoleta = dlgNova.bind.edtNomeColeta.toStringTrim()
                this.tipo = TipoColeta.Contagem.text
                // the configured device IMEI, not the Coleta's own property
                this.imei = br.com.melvavia.ccontrole.base.imei
            }

            // The dialog closes and reports true only when salvar invokes this lambda.
            coletaVM.salvar(newColeta) {
                dlgNova.dismiss()
                callback(true)
            }
        }
        dlgNova.show()
    }

}
