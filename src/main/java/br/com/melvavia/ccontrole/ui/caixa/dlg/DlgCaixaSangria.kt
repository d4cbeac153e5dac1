/*
 * Shows a value-and-reason dialog headed SANGRIA and turns a confirmed entry into a Sangria record
 * for the caller. solicita resets the fields, wires cancel and confirm, then shows the dialog.
 * Confirm checks the value and, when configuracao2 requires it, the trimmed reason. Only if both
 * pass does it fill a Sangria from the shared dispositivo, funcionario, emitente and imei values,
 * dismiss the dialog and pass the record to the callback.
 */
package br.com.melvavia.ccontrole.ui.caixa.dlg

import android.content.Context

import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.configuracao2
import br.com.melvavia.ccontrole.base.dispositivo
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.databinding.DlgCaixaSupSangBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim
import br.com.melvavia.ccontrole.model.movimentoacumulado.Sangria

import java.math.BigDecimal

///------------------------- Suprimento / Sangria ----------------------------------------------
class DlgCaixaSangria(private val context: Context) {

    /**
     * Created on the first solicita call and reused afterwards, so every call resets the fields
     * and reassigns both button listeners, replacing the callback from any earlier call.
     */
    private val supDlg by lazy { DialogManager(context, DlgCaixaSupSangBinding::class.java) }

    fun solicita(callback: (Sangria) -> Unit) {

        supDlg.bind.cabecalho.txtTexto = "SANGRIA"
        supDlg.bind.edtvalor.setValue0(BigDecimal.valueOf(0))
        supDlg.bind.edtmotivo.setText("")

        supDlg.bind.btncancelar.setOnClickListener { supDlg.dismiss() }

        supDlg.bind.btnconfirmar.setOnClickListener {
            //Validando o valor
            if (supDlg.bind.edtvalor.getValue0() == BigDecimal.valueOf(0)) {
                supDlg.bind.edtvalor.error = "Por favor, insira um valor"
                supDlg.bind.edtvalor.requestFocus()
                return@setOnClickListener
            }

            //Validando o Motivo se obrigatório
            val motivo = supDlg.bind.edtmotivo.toStringTrim()
            if (configuracao2.rest_supsang_motivo_obrigatorio && motivo == "") {
                supDlg.bind.edtmotivo.error = "Motivo Obrigatório"
                supDlg.bind.edtmotivo.requestFocus()
                return@setOnClickListener
            }

            // The shared values are read when confirm is pressed, not when the dialog was opened.
            val sangria = Sangria()
            sangria.codmovimentoapp = dispositivo.codmovimentoapp
            sangria.codmovimentoacumulado = dispositivo.codmovimentoacumulado
            sangria.codcaixa = dispositivo.codcaixa
            sangria.codfuncionario = funcionario.codfuncionario
            sangria.cnpj_emitente = emitente.cnpjcpf
            sangria.datahoraaberutra = DateUtils.getCurrentDate()
            sangria.tipo = "Sangria"
            sangria.motivo = motivo
            sangria.valoroperacao = supDlg.bind.edtvalor.getValue0()
            sangria.imei = imei

            // The dialog is closed before the callback runs, so the caller gets the record with
            // the dialog already gone.
            supDlg.dismiss()

            callback(sangria)
        }

        supDlg.show()
        supDlg.bind.edtteste.requestFocus()
    }
}
