/*
 * Collects extra Mesa entries to join to a main one. juntar resets the accumulated list and wires
 * the field and buttons. Each add attempt goes through testarMesaJuntar, which checks the typed
 * number locally and then asks MesaViewModel to look it up, adding the result to MesaJuntarAdapter
 * when acaoGetMesaJuntar reports success. The callback carries two signals: (empty list, true)
 * when a lookup is about to start, and (accumulated list, false) when the user confirms; cancel
 * dismisses without calling it.
 */
package br.com.melvavia.ccontrole.ui.mesa.dlg

import android.content.Context
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LifecycleOwner
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.getTipoMesa
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.componentes.CMsg
import br.com.melvavia.ccontrole.databinding.DlgMesaJuntarBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.setSafeClickListener
import br.com.melvavia.ccontrole.model.mesa.Mesa
import br.com.melvavia.ccontrole.ui.mesa.MesaViewModel
import br.com.melvavia.ccontrole.ui.mesa.adapter.MesaJuntarAdapter

class DlgMesaJuntar(
    private val lifecycle: LifecycleOwner,
    private val context: Context,
    private val mesaVM: MesaViewModel
) {
    /**
     * Lazy, so the dialog and adapter outlive a single juntar call; that is why the adapter is
     * cleared at the start of every call.
     */
    private val juntarDlg: DialogManager<DlgMesaJuntarBinding> by lazy { DialogManager(context,DlgMesaJuntarBinding::class.java) }
    private val juntarAdapter: MesaJuntarAdapter by lazy { MesaJuntarAdapter() }

    fun juntar(
        mesa: Mesa,
        callback: (List<Mesa>,Boolean) -> Unit
    ) {

        // Limpar as mesas acumuladas
        juntarAdapter.limpar()

        juntarDlg.bind.apply {
            lbTitulo.text = getTipoMesa() + " Principal: " + mesa.nome
            lbadicionar.text = "Digite a " + getTipoMesa() + " de destino"
            edtadicionar.hint = getTipoMesa(false)
            listamesaadicionar.adapter = juntarAdapter
            edtadicionar.setText("")
            // The keyboard search action adds the number just like the add button. Returning true
            // consumes that action, while any other action is left to default handling.
            edtadicionar.setOnEditorActionListener { _, actionId, _ ->
                val cancelar = if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    testarMesaJuntar(mesa,this,callback)
                    true
                } else  {
                    false
                }
                cancelar
            }

            btnaddmesa.setSafeClickListener {
                testarMesaJuntar(mesa,this,callback)
            }

            btnconfirmar.setSafeClickListener {
                if (juntarAdapter.itemCount > 0) {
                    // Retornar as mesas acumuladas
                    callback(juntarAdapter.lista,false)

                    // Dispensar a tela de junção de mesas
                    juntarDlg.dismiss()
                } else {
                    CMsg(context).alerta1("Adicione pelo menos uma " + getTipoMesa() + " para prosseguir", TipoMsg.Alerta) {}
                }

            }
            btncancelar.setSafeClickListener { juntarDlg.dismiss() }

            juntarDlg.show()
        }
    }

    private fun testarMesaJuntar(
        mesa: Mesa,
        bind: DlgMesaJuntarBinding,
        callback: (List<Mesa>,Boolean) -> Unit
    ) {
        // Only an exactly empty field is caught here; the later checks compare the trimmed text.
        if (bind.edtadicionar.text.toString() == "") {
            bind.edtadicionar.error = "Preencha o número da " + getTipoMesa()
            bind.edtadicionar.requestFocus()
            return
        }

        // Validar a mesa a ser adicionada
        if (bind.edtadicionar.text.toString()
                .trim() == mesa.nome
        ) {
            // Reached when the trimmed text equals the main nome, for example " 12 " against "12".
            // The field is cleared before the alert.
            bind.edtadicionar.setText("")
            CMsg(context).alerta1("Informe um número de " + getTipoMesa(false) + " diferente da principal",TipoMsg.Alerta) {}
            return
        }

        // Nao permitir mesas já acumuladas
        if (juntarAdapter.jaLancada(
                bind.edtadicionar.text.toString()
                    .trim())) {
            bind.edtadicionar.setText("")
            CMsg(context).alerta1(getTipoMesa(false) + " já adicionada",TipoMsg.Alerta) {}
            return
        }

        // Indicar a confirmacao da mesa a ser acumulada
        callback(emptyList(),true)

        // Validar a mesa a ser adicionada
        mesaVM.acaoGetMesaJuntar.value = null
        // The LiveData is reset to null just before observing, so a result left over from an
        // earlier lookup is not delivered to this new observer and added again. On the success
        // action the observer removes itself before adding, so later emissions do not add the same
        // mesa twice.
        mesaVM.acaoGetMesaJuntar.observe(lifecycle) {
            if ((it != null) && (it.acao == "Get Mesa Juntar OK")) {
                mesaVM.acaoGetMesaJuntar.removeObservers(lifecycle)

                juntarAdapter.add(it.mesa!!)
                bind.listamesaadicionar.scrollToPosition(juntarAdapter.itemCount-1)
            }
        }
        // The number is read here, before the field is cleared below. The looked-up mesa reaches
        // the adapter only through the observer above.
        mesaVM.getMesaJuntar(bind.edtadicionar.text.toString().trim())

        bind.edtadicionar.setText("")
        bind.edtadicionar.requestFocus()
    }
}
