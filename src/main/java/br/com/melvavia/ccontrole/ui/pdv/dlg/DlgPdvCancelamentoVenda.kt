/*
 * Shows a reusable dialog that asks for a reason to cancel a sale and reports the result through a
 * callback. The confirm button starts disabled and grey, and a text watcher turns it green and
 * enabled once the text reaches 15 characters. The confirm handler checks the length again before
 * passing the text on. Each call clears the field and swaps in a fresh watcher, so the same dialog
 * can be shown many times.
 */
package br.com.melvavia.ccontrole.ui.pdv.dlg

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.core.content.ContextCompat
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.databinding.DlgPdvCancelamentoVendaBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim

class DlgPdvCancelamentoVenda(private val context: Context) {

    /**
     * The dialog is built lazily on the first call and then reused, which is why each call has to
     * reset its text, button state and listeners.
     */
    private val dlgJustificativa by lazy { DialogManager(context, DlgPdvCancelamentoVendaBinding::class.java) }

    /**
     * Keeps the watcher from the previous call so it can be removed first; otherwise every call
     * would add one more watcher to the same field.
     */
    private var watcherMotivo: TextWatcher? = null

    fun justificativaCancelamento(callback: (Boolean, String) -> Unit) {
        dlgJustificativa.bind.edtMotivo.setText("")
        dlgJustificativa.setCancelavel(true)
        dlgJustificativa.show()

        dlgJustificativa.bind.btnConfirmar.isEnabled = false
        dlgJustificativa.bind.btnConfirmar.background = ContextCompat.getDrawable(context, R.drawable.card_cinza)

        watcherMotivo?.let { dlgJustificativa.bind.edtMotivo.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts the raw, untrimmed text, so 15 spaces enable the button, but the confirm
                // handler then checks the toStringTrim result and shows the toast instead.
                val habilitar = s.toString().count() >= 15
                dlgJustificativa.bind.btnConfirmar.isEnabled = habilitar
                if (habilitar){
                    dlgJustificativa.bind.btnConfirmar.background = ContextCompat.getDrawable(context, R.drawable.card_verde)
                } else {
                    dlgJustificativa.bind.btnConfirmar.background = ContextCompat.getDrawable(context, R.drawable.card_cinza)
                }
            }
            override fun afterTextChanged(s: Editable?) { }
        }
        dlgJustificativa.bind.edtMotivo.addTextChangedListener(watcher)
        watcherMotivo = watcher

        // setOnClickListener replaces any earlier listener, so unlike the text watcher these need
        // no manual removal between calls.
        dlgJustificativa.bind.btnCancelar.setOnClickListener {
            callback(false, "")
            dlgJustificativa.dismiss()
        }

        dlgJustificativa.bind.btnConfirmar.setOnClickListener {
            val justificativa = dlgJustificativa.bind.edtMotivo.toStringTrim()
            if (justificativa.count() >= 15) {
                callback(true, justificativa)
                dlgJustificativa.dismiss()
            } else {
                Toast.makeText(context, "Justificativa deve ter pelo menos 15 caracteres!", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
