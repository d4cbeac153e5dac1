/*
 * Shows the confirmation dialogs for sending a table's pending products to production, and reports
 * the user's answer through callbacks. enviarProducaoPendente and enviarProducao fill and show the
 * same lazily created send dialog, so anything one sets on its binding, such as the list adapter,
 * stays for the other. producaoPendente uses a second dialog. Each call sets the button listeners
 * again before show(), and a callback fires only from confirm or cancel, never from the close
 * button.
 */
package br.com.melvavia.ccontrole.ui.mesa.dlg

import android.content.Context
import androidx.core.view.isVisible
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.configuracao
import br.com.melvavia.ccontrole.base.getTipoMesa
import br.com.melvavia.ccontrole.base.localizacaoMesaValida
import br.com.melvavia.ccontrole.componentes.CMsg
import br.com.melvavia.ccontrole.databinding.DlgMesaEnvioProducaoBinding
import br.com.melvavia.ccontrole.databinding.DlgMesaProducaoPendenteBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.setSafeClickListener
import br.com.melvavia.ccontrole.ui.mesa.MesaViewModel
import br.com.melvavia.ccontrole.ui.mesa.adapter.MesaPreviaAdapter

/**
 * mesaVM supplies lancados, the list of launched products, which enviarProducao edits in place.
 */
class DlgMesaProducaoPendente(private val context: Context, private val mesaVM: MesaViewModel) {

    // Diálogos criados somente no primeiro uso
    private val enviaProducaoDlg by lazy { DialogManager(context, DlgMesaEnvioProducaoBinding::class.java) }
    private val producaoPendenteDlg by lazy { DialogManager(context, DlgMesaProducaoPendenteBinding::class.java) }

    // Configuração simplificada dos itens para o diálogo de envio de produção
    fun enviarProducaoPendente(nomeMesa: String, callback: (Boolean) -> Unit) {
        enviaProducaoDlg.bind.apply {
            // The product panel shows only when lancados has items; this method sets no list
            // adapter, so the list shows whatever adapter the shared binding last received.
            pnlancados.isVisible = mesaVM.lancados.isNotEmpty()
            // The location panel is always hidden here, unlike in enviarProducao, which may show
            // it.
            pnlocalizacao.isVisible = false
            lbpergunta.text = "ENVIAR PRODUTOS PENDENTES DA ${getTipoMesa(false).uppercase()} $nomeMesa PARA PRODUÇÃO?"

            // Confirm reports true and cancel reports false; in both cases the callback runs
            // before the dialog closes.
            btnconfirmar.setSafeClickListener {
                callback(true)
                enviaProducaoDlg.dismiss()
            }

            btncancelar.setSafeClickListener {
                callback(false)
                enviaProducaoDlg.dismiss()
            }

            // Closing this way dismisses the dialog without calling the callback, so the caller
            // gets no answer.
            btnfechar.setSafeClickListener { enviaProducaoDlg.dismiss() }
        }

        enviaProducaoDlg.show()
    }



    // Configuração simplificada dos itens para o diálogo de envio de produção
    fun enviarProducao(nomeMesa: String, localizacao: String, callback: (Boolean, String) -> Unit) {
        // A new adapter is built on each call and attached to the shared list, replacing any
        // earlier one.
        val mesaPreviaAdapter = MesaPreviaAdapter(false)
        enviaProducaoDlg.bind.listaproduto.adapter = mesaPreviaAdapter

        // Deleting a row asks the user first; on yes the product is removed from the view model's
        // own lancados list, and the adapter is then refreshed from that same list.
        mesaPreviaAdapter.cancelar { produto ->
            CMsg(context).alerta2("Deseja apagar o Produto?", TipoMsg.Pergunta) { confirmCancellation ->
                if (confirmCancellation) {
                    mesaVM.lancados.remove(produto)
                    mesaPreviaAdapter.update(mesaVM.lancados)
                }
            }
        }

        mesaPreviaAdapter.update(mesaVM.lancados)

        enviaProducaoDlg.bind.apply {
            pnlancados.isVisible = mesaVM.lancados.isNotEmpty()
            pnlocalizacao.isVisible = false
            // The field is cleared first, then filled with the given location minus the prefix
            // "Mesa: ", matched ignoring case; for example "mesa: 12" becomes "12".
            edtlocalizacao.setText("")
            edtlocalizacao.setText(localizacao.replace("Mesa: ", "", true))

            // The location panel appears only when the restaurant-location setting is on;
            // otherwise it stays hidden from the line above.
            if(configuracao.utilizarlocalizacaorestaurante) pnlocalizacao.isVisible = true
        }

        // Ações para botão de confirmação e cancelação
        val confirmButton = enviaProducaoDlg.bind.btnconfirmar
        val cancelButton = enviaProducaoDlg.bind.btncancelar
        val localizacao = enviaProducaoDlg.bind.edtlocalizacao

        confirmButton.setSafeClickListener {
            // Confirm passes the edited text, not the original localizacao argument, and closes
            // only if localizacaoMesaValida accepts it for this table; otherwise the field shows
            // an error and keeps focus.
            if (localizacaoMesaValida(nomeMesa, localizacao.text.toString())) {
                callback(true, localizacao.text.toString())
                enviaProducaoDlg.dismiss()
            } else {
                localizacao.error = "Preencha a localização da comanda"
                localizacao.requestFocus()
            }
        }

        cancelButton.setSafeClickListener {
            // Cancel goes through the same location check, so a rejected location blocks
            // cancelling as well as confirming.
            if (localizacaoMesaValida(nomeMesa, localizacao.text.toString())) {
                callback(false, localizacao.text.toString())
                enviaProducaoDlg.dismiss()
            } else {
                localizacao.error = "Preencha a localização da comanda"
                localizacao.requestFocus()
            }
        }

        enviaProducaoDlg.bind.btnfechar.setSafeClickListener {  enviaProducaoDlg.dismiss() }

        enviaProducaoDlg.show()
    }

    // Configuração simplificada dos itens para o diálogo de produção pendente
    fun producaoPendente(callback: (Boolean) -> Unit) {
        // Only confirm and cancel are wired for this dialog; each reports its answer and then
        // dismisses.
        producaoPendenteDlg.bind.apply {
            btnconfirmar.setSafeClickListener {
                callback(true)
                producaoPendenteDlg.dismiss()
            }
            btncancelar.setSafeClickListener {
                callback(false)
                producaoPendenteDlg.dismiss()
            }
        }

        producaoPendenteDlg.show()
    }

}
