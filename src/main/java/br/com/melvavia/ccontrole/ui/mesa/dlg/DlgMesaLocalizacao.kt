/*
 * Lets the user edit a Mesa's location text. localizacao prefills the field from nomecliente, and
 * confirm calls back with true and the entered text only once localizacaoMesaValida accepts it.
 * Otherwise it flags the field and leaves the dialog open; cancel calls back with false and an
 * empty string.
 */
package br.com.melvavia.ccontrole.ui.mesa.dlg

import android.content.Context
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.localizacaoMesaValida
import br.com.melvavia.ccontrole.base.getTipoMesa
import br.com.melvavia.ccontrole.databinding.DlgMesaLocalizacaoBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.setSafeClickListener
import br.com.melvavia.ccontrole.model.mesa.Mesa

class DlgMesaLocalizacao(private val context: Context) {
    private val localizacaoDlg: DialogManager<DlgMesaLocalizacaoBinding> by lazy { DialogManager(context,DlgMesaLocalizacaoBinding::class.java) }

    fun localizacao(
        mesa: Mesa,
        callback: (Boolean, String) -> Unit
    ) {
        localizacaoDlg.bind.apply {
            lbTitulo.text = getTipoMesa() + " Nº " + mesa.nome
            // The "Mesa: " prefix is removed ignoring case, so "mesa: Varanda" prefills as
            // "Varanda".
            edtlocalizacao.setText(mesa.nomecliente.replace("Mesa: ", "", true))

            btnconfirmar.setSafeClickListener {
                // The check receives the mesa's nome along with the current text, which is read at
                // click time, so edits made after the prefill count.
                if (!localizacaoMesaValida(mesa.nome, edtlocalizacao.text.toString())) {
                    edtlocalizacao.error = "Preencha a localização da comanda"
                    edtlocalizacao.requestFocus()
                } else {
                    // Informar ao chamador que o usuario confirmou a localização
                    callback(true,localizacaoDlg.bind.edtlocalizacao.text.toString())

                    // Dispensar a tela de localização de mesa
                    localizacaoDlg.dismiss()
                }
            }

            btncancelar.setSafeClickListener {
                callback(false, "")
                localizacaoDlg.dismiss()
            }

            localizacaoDlg.show()
        }
    }
}
