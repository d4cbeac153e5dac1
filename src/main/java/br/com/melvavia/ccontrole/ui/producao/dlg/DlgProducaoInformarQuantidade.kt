/*
 * Opens a dialog that asks for a positive quantity, either a forecast (Previsao) or a produced
 * amount (Produzido), for one product. It returns the value through a callback. The header, the
 * prompt and an optional previous or forecast quantity line depend on the TipoQuantidade and on
 * whether the product already has a positive previsao. The confirm button stays grey and disabled
 * until the value field reports a positive value. Confirming re-checks the value before invoking
 * the callback and dismissing.
 */
package br.com.melvavia.ccontrole.ui.producao.dlg

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.convertToDecimal
import br.com.melvavia.ccontrole.databinding.DlgProducaoInformarQuantidadeBinding
import br.com.melvavia.ccontrole.ui.producao.uteis.ProducaoUteis
import java.math.BigDecimal
import br.com.melvavia.ccontrole.extensoes.ViewExt.focusAndShowKeyboard

class DlgProducaoInformarQuantidade(private val context: Context) {

    /**
     * The DialogManager is created once per instance and reused, so every call to
     * solicitarQuantidade resets labels and the value and reassigns all listeners on the same
     * views.
     */
    private val dlg by lazy {
        DialogManager(context, DlgProducaoInformarQuantidadeBinding::class.java)
    }

    fun solicitarQuantidade(
        tipo: ProducaoUteis.TipoQuantidade,
        produto: ProducaoUteis.ProducaoPesquisaProdutoResult,
        callback: ((BigDecimal) -> Unit)
    ) {
        dlg.bind.lbNomeProduto.text = produto.descricao
        // Hidden up front so that a line shown on an earlier call does not leak into this one; it
        // is re-shown only when previsao is positive.
        dlg.bind.lbQtdAnterior.visibility = View.GONE
        when (tipo) {
            ProducaoUteis.TipoQuantidade.Previsao -> {
                dlg.bind.cabecalho.txtTexto = "Previsão"
                dlg.bind.lbInformativo.text = "Informe a Quantidade"
                // With an existing forecast, for example previsao 10, the prompt becomes a request
                // for a new quantity and shows 10 as the previous value.
                if (produto.previsao > 0.0.toBigDecimal()) {
                    dlg.bind.lbInformativo.text = "Informe nova Quantidade"
                    dlg.bind.lbQtdAnterior.text = "Qtd Anterior: ${convertToDecimal(produto.previsao)}"
                    dlg.bind.lbQtdAnterior.visibility = View.VISIBLE
                }
            }
            ProducaoUteis.TipoQuantidade.Produzido -> {
                dlg.bind.cabecalho.txtTexto = "Produzido"
                dlg.bind.lbInformativo.text = "Informe a Quantidade Produzida"
                if (produto.previsao > 0.0.toBigDecimal()) {
                    dlg.bind.lbQtdAnterior.text = "Qtd Prevista: ${convertToDecimal(produto.previsao)}"
                    dlg.bind.lbQtdAnterior.visibility = View.VISIBLE
                }
            }
        }
        // The field starts at zero, which matches the disabled confirm button set just below.
        dlg.bind.edtvalor.setValue(0.0.toBigDecimal())

        dlg.setCancelavel(true)

        dlg.show()
        dlg.bind.edtvalor.focusAndShowKeyboard()

        dlg.bind.btnConfirmar.isEnabled = false
        dlg.bind.btnConfirmar.background = ContextCompat.getDrawable(context, R.drawable.card_cinza)

        // The field's change callback turns the button green and enabled for a value such as 2.5,
        // and back to grey and disabled for 0 or any negative value.
        dlg.bind.edtvalor.onValueChanged {
            if (it > 0.0.toBigDecimal()) {
                dlg.bind.btnConfirmar.background =
                    ContextCompat.getDrawable(context, R.drawable.card_verde)
                dlg.bind.btnConfirmar.isEnabled = true
            } else {
                dlg.bind.btnConfirmar.isEnabled = false
                dlg.bind.btnConfirmar.background =
                    ContextCompat.getDrawable(context, R.drawable.card_cinza)
            }
        }

        dlg.bind.btnCancelar.setOnClickListener {
            dlg.dismiss()
        }

        dlg.bind.btnConfirmar.setOnClickListener {
            // The value is checked again here, so a zero value shows a toast instead of calling
            // back.
            if (dlg.bind.edtvalor.getValue0() > 0.0.toBigDecimal()) {
                callback.invoke(dlg.bind.edtvalor.getValue0())
                dlg.dismiss()
            } else Toast.makeText(context, "Informe o quantidade!", Toast.LENGTH_SHORT).show()
        }
    }
}
