/*
 * Runs the point-of-sale home screen. It fills header labels with the business name, user, app
 * version, register number and IMEI, then lists two modules. Tapping a module either asks the
 * shared view model to start a sale or opens the register activity. The fragment then reacts to
 * the view model's state flow: it opens product search, asks whether to resume an open sale, or
 * warns that the register must be opened.
 */
package br.com.melvavia.ccontrole.ui.pdv.telas

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.base.versaoApp
import br.com.melvavia.ccontrole.databinding.FragmentPdvPrincipalBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.model.caixa.Caixa
import br.com.melvavia.ccontrole.model.emitente.Emitente
import br.com.melvavia.ccontrole.model.modulo.Modulo
import br.com.melvavia.ccontrole.model.venda.VendaCompleta
import br.com.melvavia.ccontrole.ui.caixa.CaixaActivity
import br.com.melvavia.ccontrole.ui.pdv.PdvViewModel
import br.com.melvavia.ccontrole.ui.pdv.states.PdvPrincipalState
import br.com.melvavia.ccontrole.ui.uteis.ModuloAdapter

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.chamaActivity
import br.com.melvavia.ccontrole.extensoes.ViewExt.navTo

class PdvPrincipalFragment : BaseFragment<FragmentPdvPrincipalBinding>(FragmentPdvPrincipalBinding::class.java) {

    /**
     * Activity-scoped, so the sale set here is still held when the product search fragment reads
     * it.
     */
    private val pdvVm: PdvViewModel by activityViewModel()
    private val moduloAdapter: ModuloAdapter by lazy { ModuloAdapter(requireContext()) }
    private val moduloList = ArrayList<Modulo>()
    /**
     * Read lazily from the global values on first access, not when the fragment is created.
     */
    private val emitente: Emitente by lazy { br.com.melvavia.ccontrole.base.emitente }
    private val caixa: Caixa by lazy { br.com.melvavia.ccontrole.base.caixa }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind.apply {
            lbrazao.text = emitente.razaosocial
            lbUsuario.text = getTexto(R.string.usuario) + ": " + br.com.melvavia.ccontrole.base.funcionario.nome
            lbVersao.text = "Versão: " + versaoApp
            lbCaixa.text = "Caixa: " + caixa.numerocaixa
            lbImei.text = "IMEI: " + imei
        }

        // The adapter and its click handler are set up before state collection starts, so module
        // taps work as soon as results arrive.
        carregaModulos()
        acoesModulos()
        observaState()

        // Back finishes the whole activity instead of popping the fragment back stack.
        requireActivity().acaoVoltar {
            requireActivity().finish()
        }
    }

    private fun observaState() {
        val state = pdvVm.pdvPrincipalState
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and resumes when the view returns to that state, so
            // no dialogs or navigation happen while the screen is not visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect {
                    when (it) {
                        is PdvPrincipalState.CaixaLivre -> {}
                        is PdvPrincipalState.VendaJaAberta -> vendaJaAberta(it.venda)
                        is PdvPrincipalState.NovaVendaCriada -> exibirTelaVenda(it.venda)
                        is PdvPrincipalState.CaixaNaoAberto -> msgAbraCaixa()
                    }
                }
            }
        }
    }

    private fun exibirTelaVenda(venda: VendaCompleta) {
        // The sale is stored before navigating so the destination finds it already set.
        pdvVm.definirVendaAtual(venda)
        navTo(R.id.action_pdv_principal_pesquisa_produto)
    }

    private fun vendaJaAberta(venda: VendaCompleta) {
        // "Yes" resumes the existing sale. "No" asks for a new sale, passing true, while the
        // module tap passes false.
        showMensagem2("Existe uma operação Em Venda, deseja recupera-lá?", TipoMsg.Pergunta) { resposta ->
            if (resposta) exibirTelaVenda(venda)
            else pdvVm.iniciarVenda(
                caixa.codcaixa,
                funcionario.codfuncionario,
                true
            )
        }
    }

    private fun msgAbraCaixa() {
        showMensagem("Abra o operador!", TipoMsg.Alerta) {
            // Runs in the alert's callback, clearing the view model's variables.
            pdvVm.limpaVariaveis()
        }
    }

    private fun acoesModulos() {
        moduloAdapter.onClick {
            // Matching uses the display names set in carregaModulos, so renaming one there without
            // changing it here makes that tile do nothing.
            when (it.nome) {
                "Nova Venda" ->
                    pdvVm.iniciarVenda(caixa.codcaixa, funcionario.codfuncionario, false)
                "Caixa" ->
                    chamaActivity(CaixaActivity::class.java)
            }
        }
    }

    private fun carregaModulos() {
        // Clearing first keeps entries from doubling when the view is created again.
        moduloList.clear()
        moduloList.add(Modulo("Nova Venda", R.drawable.ic_pdv))
        moduloList.add(Modulo("Caixa", R.drawable.ic_caixa))

        bind.listaModulos.adapter = moduloAdapter
        moduloAdapter.update(moduloList)

    }
}
