/*
 * Asks for the quantity of one collected product and reports the outcome through a callback as a
 * confirmed flag plus the amount. The dialog is built lazily on the first call and reused. Each
 * call fills the labels, clears the quantity field and rebinds the listeners before showing it.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada.dlg

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.showKeyboard
import br.com.melvavia.ccontrole.databinding.DlgColetaEntradaInformaQtdBinding
import br.com.melvavia.ccontrole.model.coleta.ColetaProduto
import java.math.BigDecimal

class DlgColetaEntradaInformaQtd(private val context: Context) {

    private val dlg by lazy { DialogManager(context, DlgColetaEntradaInformaQtdBinding::class.java) }

    fun informaQuantidade(
        item: ColetaProduto,
        callback: (Boolean, BigDecimal) -> Unit
    ) {
        //preenche dados na tela
        dlg.bind.lbCodigo.text = item.codigodigitado
        // A product counts as found only when codproduto is non-null and non-zero; for example, a
        // typed code with codproduto 0 shows the red "Não Localizado" text.
        if (item.codproduto != null && item.codproduto != 0) {
            dlg.bind.lbdescricao.text = item.descricao
            dlg.bind.lbdescricao.setTextColor(ContextCompat.getColor(context, R.color.black))
        } else {
            dlg.bind.lbdescricao.text = "Não Localizado"
            dlg.bind.lbdescricao.setTextColor(ContextCompat.getColor(context, R.color.red))
        }
        dlg.bind.edtQuantidade.setValue0(BigDecimal.ZERO)
        dlg.bind.edtQuantidade.setText("")
        //botoes
        dlg.bind.btncancelar.setOnClickListener {
            dlg.dismiss()
            // Cancel always reports false with zero, whatever was typed.
            callback(false, BigDecimal.valueOf(0))
        }
        dlg.bind.btnconfirmar.setOnClickListener {
            dlg.dismiss()
            // Confirm and the keyboard Send action both dismiss first, then pass the field's value
            // with true.
            callback(true, dlg.bind.edtQuantidade.getValue0())
        }
        //mostra teclado ao abrir
        dlg.bind.edtQuantidade.setText("")
        dlg.onShow {
            // The keyboard request is posted to the main looper to run 200 ms after the dialog
            // shows, instead of running inside the show callback itself.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    showKeyboard(dlg.bind.edtQuantidade, true)
                }, 200
            )
        }

        dlg.bind.edtQuantidade.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                dlg.dismiss()
                callback(true, dlg.bind.edtQuantidade.getValue0())
            }
            // Returns true for every action id, so the listener consumes all editor actions, not
            // only Send.
            true
        }

        dlg.show()
    }
}
