/*
 * Asks for a price for the given product and passes a positive amount to the callback. The confirm
 * button stays grey and disabled until the value field reports more than zero. The confirm handler
 * checks value0 again before calling back. Cancel only dismisses, so the callback is not called in
 * that case.
 */
package br.com.melvavia.ccontrole.ui.pdv.dlg

import android.content.Context
import android.widget.Toast
import androidx.core.content.ContextCompat
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.databinding.DlgPdvProdutoPorPrecoBinding
import br.com.melvavia.ccontrole.model.produto.Produto
import java.math.BigDecimal
import br.com.melvavia.ccontrole.extensoes.ViewExt.focusAndShowKeyboard

class DlgPdvProdutoPorPreco(private val context: Context) {

    private val dlg by lazy { DialogManager(context, DlgPdvProdutoPorPrecoBinding::class.java) }

    fun solicitarTotal(produto: Produto, callback: (BigDecimal) -> Unit) {
        dlg.bind.lbNomeProduto.text = produto.descricao
        // Resets to zero on each call, so a value from an earlier use cannot enable confirm.
        dlg.bind.edtvalor.setValue(BigDecimal.valueOf(0))
        dlg.setCancelavel(true)
        dlg.show()
        dlg.bind.edtvalor.focusAndShowKeyboard()
        dlg.bind.btnConfirmar.isEnabled = false
        dlg.bind.btnConfirmar.background = ContextCompat.getDrawable(context, R.drawable.card_cinza)

        dlg.bind.edtvalor.onValueChanged {
            // BigDecimal's > uses compareTo, so scale is ignored: 0.00 keeps the button disabled,
            // while 0.01 enables it.
            if (it > BigDecimal.valueOf(0)) {
                dlg.bind.btnConfirmar.background = ContextCompat.getDrawable(context, R.drawable.card_verde)
                dlg.bind.btnConfirmar.isEnabled = true
            } else {
                dlg.bind.btnConfirmar.isEnabled = false
                dlg.bind.btnConfirmar.background = ContextCompat.getDrawable(context, R.drawable.card_cinza)
            }
        }

        // No callback runs here, so the caller gets nothing back when the user cancels.
        dlg.bind.btnCancelar.setOnClickListener {
            dlg.dismiss()
        }

        dlg.bind.btnConfirmar.setOnClickListener {
            if (dlg.bind.edtvalor.value0 > BigDecimal.valueOf(0)) {
                callback(dlg.bind.edtvalor.value0)
                dlg.dismiss()
            } else {
                Toast.makeText(context, "Informe o valor do produto!", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
