/*
 * Shows whether the cash register is open and offers a grid of five actions: opening, closing,
 * supply, withdrawal and reprint. A tap on a grid entry is routed by its label to a handler. Each
 * handler except reprint first checks solicitaAberturaCaixa() and then goes through the
 * activity-scoped CaixaViewModel. The view model's callbacks either refresh the status labels from
 * the shared movimento or send a receipt to Impressao.
 */
package br.com.melvavia.ccontrole.ui.caixa.telas

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.movimento
import br.com.melvavia.ccontrole.base.solicitaAberturaCaixa
import br.com.melvavia.ccontrole.databinding.FragmentCaixaBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.model.modulo.Modulo
import br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumulado
import br.com.melvavia.ccontrole.ui.caixa.CaixaViewModel
import br.com.melvavia.ccontrole.ui.caixa.dlg.DlgCaixaSangria
import br.com.melvavia.ccontrole.ui.caixa.dlg.DlgCaixaSuprimento
import br.com.melvavia.ccontrole.ui.impressao.Impressao
import br.com.melvavia.ccontrole.ui.uteis.ModuloAdapter

class CaixaFragment : BaseFragment<FragmentCaixaBinding>(FragmentCaixaBinding::class.java) {

    /**
     * Scoped to the activity, so this fragment and any other fragment of the same activity share
     * one view model instance and its movimentoList.
     */
    private val caixaVM: CaixaViewModel by activityViewModel()
    /**
     * Lazy, so requireActivity() is called only on first use, after the fragment is attached; the
     * dialogs below are built once and reused.
     */
    private val moduloAdapter: ModuloAdapter by lazy { ModuloAdapter(requireActivity()) }
    private val moduloList = arrayListOf<Modulo>()
    private val supDlg: DlgCaixaSuprimento by lazy { DlgCaixaSuprimento(requireActivity()) }
    private val sangDlg: DlgCaixaSangria by lazy { DlgCaixaSangria(requireActivity()) }

    /**
     * The entries are loaded before onClick is registered on the same adapter, and the status
     * labels are filled from movimento on every view creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        carregaModulos()
        acoesModulos()
        exibeOperador()
        acaoVoltar()
    }

    private fun reimpressao() {
        // The list is emptied before the password check, so it stays empty even when authorization
        // is refused.
        caixaVM.movimentoList.value = listOf()
        caixaVM.validaSenhaAdm(requireActivity()) { resAutorizado, _, _ ->
            if (resAutorizado) {
                with(ViewExt) { navTo(R.id.action_caixa_movimentos) }
            }
        }
    }

    private fun acaoVoltar() {
        // Back leaves the whole activity instead of returning to a previous fragment.
        with(ViewExt) { requireActivity().acaoVoltar {
            requireActivity().finish()
        } }
    }

    private fun fechaOperador() {
        // A true result means the register is not open, so closing is refused with an alert.
        if (solicitaAberturaCaixa()) {
            showMensagem("Caixa não esta aberto!", TipoMsg.Alerta)
            return
        }
        showMensagem2("Deseja fechar o caixa?", TipoMsg.Pergunta) { res ->
            if (res) {
                // the same instance is closed and then printed
                val mov = movimento
                // The end date is set on the object before it goes to the view model.
                mov.datafinal = DateUtils.getCurrentDate()
                caixaVM.fecharOperador(mov) {
                    exibeOperador()
                    // exibeOperador re-reads movimento, but the report uses the local mov, which
                    // carries the end date set above.
                    relatorioFechamento(mov)
                }
            }
        }
    }

    private fun relatorioFechamento(movimento: MovimentoAcumulado) {
        caixaVM.relFechamento(movimento) { relatorio ->
            Impressao.fechamentoCaixa(requireActivity(), relatorio)
        }
    }

    private fun abrirOperador() {
        if (!solicitaAberturaCaixa()) {
            showMensagem("Caixa já esta aberto!", TipoMsg.Alerta)
            return
        }
        caixaVM.abrirOperador {
            exibeOperador()
            // Opening always chains straight into a supply prompt with a fixed reason.
            suprimento("Abertura de Caixa")
        }
    }

    private fun exibeOperador() {
        // The labels are reset to the closed state first, so an early return leaves a consistent
        // closed display.
        bind.lbstatuscaixa.text = "Caixa Fechado"
        bind.lbaberturacaixa.visibility = View.GONE
        bind.lboperador.visibility = View.GONE
        val mov = movimento
        // Either positive code counts as open: codmovimentoacumulado 0 with codapp 3 still shows
        // "Caixa Aberto".
        if (mov.codmovimentoacumulado <= 0 && mov.codapp <= 0) {
            return
        }
        bind.lbstatuscaixa.text = "Caixa Aberto"
        bind.lbaberturacaixa.text = "Abertura: ${DateUtils.dateTimeToString(mov.datainicial)}"
        bind.lboperador.text = "Operador: ${mov.nome}"
        bind.lbaberturacaixa.visibility = View.VISIBLE
        bind.lboperador.visibility = View.VISIBLE
    }

    /**
     * From the grid the reason is empty. Opening passes "Abertura de Caixa".
     */
    private fun suprimento(strMotivo: String = "") {
        if (solicitaAberturaCaixa()) {
            showMensagem("Caixa não esta aberto!", TipoMsg.Alerta)
            return
        }
        // The dialog's value is saved first, and the value returned by the save is what gets
        // printed.
        supDlg.solicita(strMotivo) { sup ->
            caixaVM.salvaSuprimento(sup) { supimp ->
                Impressao.suprimento(requireActivity(), supimp)
            }
        }
    }

    private fun sangria() {
        if (solicitaAberturaCaixa()) {
            showMensagem("Caixa não esta aberto!", TipoMsg.Alerta)
            return
        }
        sangDlg.solicita { sang ->
            caixaVM.salvaSangria(sang) { sangimp ->
                Impressao.sangria(requireActivity(), sangimp)
            }
        }
    }

    private fun carregaModulos() {
        moduloList.clear()

        moduloList.add(Modulo("Abertura", R.drawable.ic_abertura_caixa))
        moduloList.add(Modulo("Fechamento", R.drawable.ic_fechamento_caixa))
        moduloList.add(Modulo("Suprimento", R.drawable.ic_caixa))
        moduloList.add(Modulo("Sangria", R.drawable.ic_sangria))
        // Only this entry overrides the font size.
        moduloList.add(Modulo("Reimpressão", R.drawable.ic_reimpressao, tamanhoFonte = 16f))

        with(bind) {
            listaModulos.adapter = moduloAdapter
        }
        moduloAdapter.update(moduloList)
    }

    private fun acoesModulos() {
        moduloAdapter.onClick { modulo ->
            when (modulo.nome) {
                "Abertura" -> {
                    abrirOperador()
                }
                "Fechamento" -> {
                    fechaOperador()
                }
                "Suprimento" -> {
                    suprimento()
                }
                "Sangria" -> {
                    sangria()
                }
                "Reimpressão" -> {
                    reimpressao()
                }
            }
        }
    }

}
