/*
 * Shows a reusable dialog for changing the client name and phone stored on a table, prefilled from
 * a Mesa and reporting the result through a callback. The configuracao2 phone flag both shows the
 * phone field and makes it mandatory on confirm. Together with the location flag in configuracao,
 * it also picks which of the table's two name fields is prefilled.
 */
package br.com.melvavia.ccontrole.ui.mesa.dlg

import android.content.Context
import android.view.View
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.configuracao
import br.com.melvavia.ccontrole.base.configuracao2
import br.com.melvavia.ccontrole.base.getTipoMesa
import br.com.melvavia.ccontrole.base.showToast
import br.com.melvavia.ccontrole.databinding.DlgMesaClienteBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim
import br.com.melvavia.ccontrole.extensoes.ViewExt.setSafeClickListener
import br.com.melvavia.ccontrole.model.configuracao.Configuracao
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2
import br.com.melvavia.ccontrole.model.mesa.Mesa

class DlgMesaCliente(private val context: Context) {
    private val clienteDlg by lazy {
        DialogManager(context, DlgMesaClienteBinding::class.java)
    }
    /**
     * References taken when this object is created and used by every later call, instead of
     * rereading the globals each time.
     */
    val config: Configuracao = configuracao
    val config2: Configuracao2 = configuracao2

    fun nomeCliente(mesa: Mesa, callback: (Boolean, String,String) -> Unit) {
        clienteDlg.bind.cabecalho.txtTexto = "Alterar Cliente da ${getTipoMesa()}\nNº ${mesa.nome}"
        // Prefills nomecliente2 when exibirNomeCliente2 holds, otherwise nomecliente.
        if(exibirNomeCliente2())clienteDlg.bind.edtcliente.setText(mesa.nomecliente2)
        else clienteDlg.bind.edtcliente.setText(mesa.nomecliente)
        clienteDlg.bind.edtTelefoneCliente.setText(mesa.telefonecliente)
        clienteDlg.bind.edtTelefoneCliente.visibility = if(config2.app_informartelefoneclienteaberturamesa) View.VISIBLE else View.GONE
        clienteDlg.bind.btnconfirmar.setSafeClickListener {
            if(config2.app_informartelefoneclienteaberturamesa) {
                if (clienteDlg.bind.edtTelefoneCliente.toStringTrim().uppercase() == "") {
                    showToast(context, "Por favor, informe o telefone do cliente")
                    return@setSafeClickListener
                }
                // Same rule as the opening dialog: the trimmed phone must be exactly 14
                // characters.
                if (clienteDlg.bind.edtTelefoneCliente.toStringTrim().length != 14) {
                    showToast(context, "Por favor, informe um telefone valido")
                    return@setSafeClickListener
                }
            }
            // The name is passed as typed, untrimmed and possibly empty, while the phone is
            // trimmed.
            callback(true, clienteDlg.bind.edtcliente.text.toString(), clienteDlg.bind.edtTelefoneCliente.toStringTrim())
            clienteDlg.dismiss()
        }
        clienteDlg.bind.btncancelar.setSafeClickListener {
            // Cancel reports false with empty strings, discarding whatever was typed.
            callback(false, "", "")
            clienteDlg.dismiss()
        }

        clienteDlg.show()
    }

    /**
     * True only when both the restaurant location option and the phone-at-opening option are on.
     */
    private fun exibirNomeCliente2(): Boolean {
        return config.utilizarlocalizacaorestaurante && config2.app_informartelefoneclienteaberturamesa
    }
}
