/*
 * Shows a dialog where the user picks a start and end date and passes both to a callback on
 * confirm. selecionar clears earlier picks, shows the dialog and wires the pickers through
 * configuraEdits. On confirm it checks that both dates are set and that the end is not before the
 * start; otherwise it shows an alert and the dialog stays open.
 */
package br.com.melvavia.ccontrole.componentes

import android.content.Context
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.databinding.DlgSelecionaPeriodoBinding
import java.util.Date

class DlgSelecionaPeriodo(private val context: Context) {

    private var dataInicial: Date? = null
    private var dataFinal: Date? = null

    /**
     * Built on first use and reused by every selecionar call, which is why that method resets the
     * dates and texts.
     */
    private val periodoDlg by lazy {
        DialogManager(context, DlgSelecionaPeriodoBinding::class.java)
    }
    private val bind get() = periodoDlg.bind

    fun selecionar(callback: (Date, Date) -> Unit) {

        // inicializa VDs e componentes da caixa de diálogo
        dataInicial = null
        dataFinal = null
        bind.edtDtInicial.setText("")
        bind.edtDtFinal.setText("")
        bind.btnCancelar.setOnClickListener {  // Cancela
            periodoDlg.dismiss()
        }

        // caixa de diálogo
        periodoDlg.show() // exibe a caixa de diálogo
        configuraEdits()

        bind.btnConfirmar.setOnClickListener {
            // Copied to locals so the null checks smart-cast the mutable fields.
            val inicial = dataInicial
            val final = dataFinal
            if (inicial == null || final == null) {
                CMsg(context).alerta1(
                    "Preencha ambas as datas.", TipoMsg.Alerta
                ) {}
                return@setOnClickListener
            }
            // Both dates are stored at start of day, so picking the same day for both makes before
            // false and passes.
            if (final.before(inicial)) {
                CMsg(context).alerta1(
                    "A data final deve ser igual ou posterior à data inicial.",
                    TipoMsg.Alerta
                ) {}
                return@setOnClickListener

            }

            callback(inicial, final)
            periodoDlg.dismiss()
        }
    }

    // configura controles da caixa de diálogo
    private fun configuraEdits() {

        // data inicial ----------------------------------
        bind.clDtInicial.setOnClickListener {
            // Opens the picker at the current choice, which is null until a date is picked.
            DateUtils.selecionaData(context, dataInicial) { date ->
                dataInicial = DateUtils.startOfTheDay(date)
                bind.edtDtInicial.setText(DateUtils.dateToString(date))
            }
        }
        // data final ----------------------------------
        bind.clDtFinal.setOnClickListener {
            DateUtils.selecionaData(context, dataFinal) { date ->
                dataFinal = DateUtils.startOfTheDay(date)
                bind.edtDtFinal.setText(DateUtils.dateToString(date))
            }
        }
    }

}
