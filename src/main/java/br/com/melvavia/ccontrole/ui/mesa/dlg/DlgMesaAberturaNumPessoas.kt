/*
 * Shows a reusable dialog that asks how many people are at a table, and optionally the client's
 * name and phone, either when opening a table or when changing its head count. Flags in
 * configuracao and configuracao2 decide whether the dialog is skipped and which fields are shown
 * and checked. The count is a local variable shared by the plus and minus buttons, the text
 * watcher and the confirm and cancel handlers. Confirm and cancel both report through the one
 * callback, with true or false, and then dismiss the dialog.
 */
package br.com.melvavia.ccontrole.ui.mesa.dlg

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.configuracao
import br.com.melvavia.ccontrole.base.configuracao2
import br.com.melvavia.ccontrole.base.getTipoMesa
import br.com.melvavia.ccontrole.base.showToast
import br.com.melvavia.ccontrole.databinding.DlgMesaAberturaBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim
import br.com.melvavia.ccontrole.extensoes.ViewExt.setSafeClickListener

class DlgMesaAberturaNumPessoas(private val context: Context){

    /**
     * Created on first use and then reused, so each call to aberturaNumPessoas rebinds the same
     * views and replaces their listeners.
     */
    private val aberturaDlg by lazy {
        DialogManager(context, DlgMesaAberturaBinding::class.java)
    }

    /**
     * Holds the watcher added by the previous call so it can be detached before a new one is
     * attached to the same field.
     */
    private var watcherQuantidade: TextWatcher? = null

    fun aberturaNumPessoas(
        abertura: Boolean, mesa: String, qtd: Int = 1, nomeCliente: String = "", telefone:String = "",
        callback: (respondido: Boolean, qtdPessoas: Int, nomeCliente:String, telefone: String) -> Unit
    ) {
        // Mutable copy of qtd captured by the button listeners, the watcher and the confirm and
        // cancel handlers; all of them read and write this one variable for the current call.
        var quantidade = qtd
        val config = configuracao
        val config2 = configuracao2
        if (abertura) {
            // Quick-open mode answers at once with the values passed in and shows no dialog; it
            // applies only to openings, not to changing the count.
            if (config.abremesarapida) {
                callback(true, quantidade, nomeCliente, telefone)
                return
            }
        }
        aberturaDlg.bind.edtTelefoneCliente.setText(telefone)
        aberturaDlg.bind.pnTelefoneCliente.visibility = if(abertura && config2.app_informartelefoneclienteaberturamesa) View.VISIBLE else View.GONE
        aberturaDlg.bind.edtNomeCliente.setText(nomeCliente)
        // The name panel appears when opening with the name option on, or whenever the phone panel
        // is visible, so a phone is never asked for without a name.
        aberturaDlg.bind.pnNomeClietne.visibility = if((abertura && config2.app_restaurante_nomeaberturamesa) || aberturaDlg.bind.pnTelefoneCliente.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        if (abertura) {
            aberturaDlg.bind.cabecalho.txtTexto = "Abertura de ${getTipoMesa()}"
            aberturaDlg.bind.lbpergunta.text = "Abrir a ${getTipoMesa()} Nº $mesa"
        } else {
            aberturaDlg.bind.cabecalho.txtTexto = "Alterar Número de Pessoas"
            aberturaDlg.bind.lbpergunta.text = "${getTipoMesa()} Nº $mesa"
        }
        aberturaDlg.bind.edtquantidade.setText(quantidade.toString())
        // With informaqtdpessoasmesa off the count controls are hidden, and the confirm handler
        // skips its empty-count check.
        aberturaDlg.bind.lbnumeropessoas.visibility = if (config.informaqtdpessoasmesa) View.VISIBLE else View.GONE
        aberturaDlg.bind.edtquantidade.visibility = if (config.informaqtdpessoasmesa) View.VISIBLE else View.GONE
        aberturaDlg.bind.btnmenos.visibility = if (config.informaqtdpessoasmesa) View.VISIBLE else View.GONE
        aberturaDlg.bind.btnmais.visibility = if (config.informaqtdpessoasmesa) View.VISIBLE else View.GONE
        aberturaDlg.bind.btnmais.setOnClickListener {
            ++quantidade
            aberturaDlg.bind.edtquantidade.setText(quantidade.toString())
        }
        // Decrement stops at 1, so the buttons never take the count below one; the watcher applies
        // no such bound to typed values.
        aberturaDlg.bind.btnmenos.setOnClickListener {
            if (quantidade > 1) {
                --quantidade
                aberturaDlg.bind.edtquantidade.setText(quantidade.toString())
            }
        }
        // Without this removal, each reuse of the dialog would leave one more watcher on the
        // field.
        watcherQuantidade?.let { aberturaDlg.bind.edtquantidade.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            // Copies the typed number into quantidade; text that does not parse, such as an empty
            // field or "2a", throws and is ignored, leaving the last valid count in place.
            override fun afterTextChanged(s: Editable?) {
                try {
                    quantidade = aberturaDlg.bind.edtquantidade.text.toString().toInt()
                } catch (_: Exception) {
                }
            }

        }
        watcherQuantidade = watcher
        aberturaDlg.bind.edtquantidade.addTextChangedListener(watcher)
        aberturaDlg.bind.btnconfirmar.setSafeClickListener{
            // An empty count is rejected only when the count controls are shown: the field is
            // reset to "1", quantidade is forced to 1 and focus returns to it, without calling
            // back.
            if (aberturaDlg.bind.edtquantidade.text.toString() == "" && config.informaqtdpessoasmesa) {
                aberturaDlg.bind.edtquantidade.error =
                    "Por favor, informe o número de pessoas"
                aberturaDlg.bind.edtquantidade.setText("1")
                quantidade = 1
                aberturaDlg.bind.edtquantidade.requestFocus()
                return@setSafeClickListener
            }
            // Same condition that showed the name panel; a name that is blank after trimming
            // blocks confirmation.
            if((abertura && config2.app_restaurante_nomeaberturamesa) || aberturaDlg.bind.pnTelefoneCliente.visibility == View.VISIBLE) {
                if (aberturaDlg.bind.edtNomeCliente.text.toStringTrim().uppercase() == "") {
                    showToast(context, "Por favor, informe o nome do cliente")
                    return@setSafeClickListener
                }
            }
            // Checked whenever the phone panel is shown.
            if(aberturaDlg.bind.pnTelefoneCliente.visibility == View.VISIBLE) {
                if (aberturaDlg.bind.edtTelefoneCliente.toStringTrim().uppercase() == "") {
                    showToast(context, "Por favor, informe o telefone do cliente")
                    return@setSafeClickListener
                }
                // The trimmed phone must be exactly 14 characters; for example a 10-character
                // entry is rejected with a toast and the dialog stays open.
                if (aberturaDlg.bind.edtTelefoneCliente.toStringTrim().length != 14) {
                    showToast(context, "Por favor, informe um telefone valido")
                    return@setSafeClickListener
                }
            }
            callback(
                true,
                quantidade,
                aberturaDlg.bind.edtNomeCliente.toStringTrim(),
                aberturaDlg.bind.edtTelefoneCliente.toStringTrim()
            )
            aberturaDlg.dismiss()
        }
        // Cancel still passes the current count, name and phone, with false as the first argument
        // so the caller can tell it apart from a confirmation.
        aberturaDlg.bind.btncancelar.setSafeClickListener{
            callback(
                false,
                quantidade,
                aberturaDlg.bind.edtNomeCliente.toStringTrim(),
                aberturaDlg.bind.edtTelefoneCliente.toStringTrim()
            )
            aberturaDlg.dismiss()
        }

        aberturaDlg.show()
    }
}
