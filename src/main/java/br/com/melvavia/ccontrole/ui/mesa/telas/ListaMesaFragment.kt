/*
 * Shows the restaurant's tables and routes each per-table action from the list through dialogs to
 * the shared MesaViewModel. The model's mesaList feeds MesaAdapter, whose item callbacks open
 * dialogs or send requests. Every request is preceded by observeAcaoMesa, so the next non-null
 * acaoMesa is handled once by trataAcaoMesa. That method dispatches on the action string to
 * navigation, messages, follow-up dialogs or a list refresh. The staff list loaded at start gates
 * the admin-password dialog, and mesa and exibeSair are set on the activity-scoped model just
 * before navigating.
 */
package br.com.melvavia.ccontrole.ui.mesa.telas

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.getTipoMesa
import br.com.melvavia.ccontrole.base.isPos
import br.com.melvavia.ccontrole.base.solicitaAberturaCaixa
import br.com.melvavia.ccontrole.databinding.FragmentListaMesaBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navTo
import br.com.melvavia.ccontrole.extensoes.ViewExt.setSafeClickListener
import br.com.melvavia.ccontrole.model.mesa.AcaoMesa
import br.com.melvavia.ccontrole.model.mesa.Mesa
import br.com.melvavia.ccontrole.ui.impressao.Impressao
import br.com.melvavia.ccontrole.ui.mesa.MesaViewModel
import br.com.melvavia.ccontrole.ui.mesa.adapter.MesaAdapter
import br.com.melvavia.ccontrole.ui.mesa.dlg.DlgMesaAberturaNumPessoas
import br.com.melvavia.ccontrole.ui.mesa.dlg.DlgMesaCliente
import br.com.melvavia.ccontrole.ui.mesa.dlg.DlgMesaJuntar
import br.com.melvavia.ccontrole.ui.mesa.dlg.DlgMesaLocalizacao
import br.com.melvavia.ccontrole.ui.mesa.dlg.DlgMesaProducaoPendente
import br.com.melvavia.ccontrole.ui.mesa.dlg.DlgMesaResumo
import br.com.melvavia.ccontrole.ui.mesa.dlg.DlgMesaTransferir
import br.com.melvavia.ccontrole.ui.mesa.dlg.DlgMotivoCancelamento
import br.com.melvavia.ccontrole.ui.uteis.DlgSenhaAdm
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import kotlin.collections.emptyList
import kotlin.getValue

class ListaMesaFragment :
    BaseFragment<FragmentListaMesaBinding>(FragmentListaMesaBinding::class.java) {

    /**
     * Scoped to the activity, so the fragment can observe acaoMesa with the activity as lifecycle
     * owner.
     */
    private val mesaVM by activityViewModel<MesaViewModel>()

    /**
     * Dialogs are built lazily because requireActivity only works once the fragment is attached,
     * and each instance is then reused for every table.
     */
    private val transferirDlg by lazy { DlgMesaTransferir(requireActivity(), mesaVM) }
    private val juntarDlg by lazy { DlgMesaJuntar(requireActivity(), requireActivity(), mesaVM) }
    private val localizacaoDlg by lazy { DlgMesaLocalizacao(requireActivity()) }
    private val clienteDlg by lazy { DlgMesaCliente(requireActivity()) }
    private val motivoCancelamentoDlg by lazy { DlgMotivoCancelamento(requireActivity(), config) }
    private val aberturaNumPessoasDlg by lazy { DlgMesaAberturaNumPessoas(requireActivity()) }
    private val enviaProducaoDlg by lazy { DlgMesaProducaoPendente(requireActivity(), mesaVM) }
    private val resumoDlg by lazy { DlgMesaResumo(requireActivity()) }
    private val senhaAdmDlg by lazy { DlgSenhaAdm(requireActivity(), true) }

    /**
     * Created in configuraTela and dropped in onDestroy, so callers go through the safe-call
     * operator.
     */
    private var mesaAdapter: MesaAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configuraTela()
        with(bind) {
            // Both icons run the same lista call with the box's text; the watcher only switches
            // the icon to search while text is present.
            btnpesquisa.setImageResource(R.drawable.ic_atualizar);
            edtpesquisa.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isNotEmpty())
                        btnpesquisa.setImageResource(R.drawable.ic_pesquisa)
                    else
                        btnpesquisa.setImageResource(R.drawable.ic_atualizar)
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int, before: Int, count: Int
                ) {
                }
            })
        }
        // Loads the staff list that the admin password dialog reads. Both password paths ask for
        // it again, instead of opening the dialog, if it has not arrived yet.
        mesaVM.getFuncionariosRestaurante()//---pega lista de funcionarios do restaurante-----
        mesaVM.lista("")// lista mesas
        observeMesas()
        // Back finishes the whole activity instead of popping this fragment.
        requireActivity().acaoVoltar {
            requireActivity().finish()
        }
    }

    private fun configuraTela() {
        // Runs before onViewCreated adds the TextWatcher, so this reset does not trigger the icon
        // switch.
        bind.edtpesquisa.setText("")
        bind.cabecalho.txtTexto = getTipoMesa(true).uppercase()
        mesaAdapter = MesaAdapter(config, config2)
        bind.listamesa.adapter = mesaAdapter
        opcoesItemMesa()
        // Only the IME search action is consumed by returning true; other actions return false and
        // keep their default behaviour.
        bind.edtpesquisa.setOnEditorActionListener { _: TextView?,
                                                     actionId: Int,
                                                     _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                bind.edtpesquisa.clearFocus()
                mesaVM.lista(bind.edtpesquisa.text.toString()) // pesquisa da digitação
                return@setOnEditorActionListener true
            }
            false
        }
        bind.btnpesquisa.setSafeClickListener {
           mesaVM.lista(bind.edtpesquisa.text.toString())// atualiza
        }
    }

    /**
     * Must run after the adapter exists, since every callback is registered on it.
     */
    private fun opcoesItemMesa() {
        mesaAdapter?.setclickMesa { entrarMesa(it) }
        mesaAdapter?.conta { conta(it) }
        mesaAdapter?.receber { receber(it) }
        mesaAdapter?.resumo { resumo(it) }
        mesaAdapter?.transferir { transferir(it) }
        mesaAdapter?.juntar { juntar(it) }
        mesaAdapter?.localizacao { localizacao(it) }
        mesaAdapter?.nomecliente { nomecliente(it) }
        mesaAdapter?.numpessoas { numPessoas(it) }
        mesaAdapter?.producao { enviarProducaoPendente(it) }
        mesaAdapter?.cancelar { chamaCancelamento(it) }
    }

    /**
     * When cancelling needs a password and the staff list has not arrived, it is requested again
     * and nothing opens, so the user must tap again.
     */
    private fun chamaCancelamento(mesa: Mesa) {
        if (config.restcancelarmesacomsenha) {
            val funcionarios = mesaVM.funcionarioList.value
            if (funcionarios == null) {
                mesaVM.getFuncionariosRestaurante()
                return
            }
            senhaAdmDlg.show(funcionarios) { ok, _, _ ->
                if (ok) cancelarMesa(mesa)
            }
        } else {
            cancelarMesa(mesa)
        }
    }

    /**
     * Registers the result observer only after a reason is confirmed, so a backed-out dialog
     * leaves no listener waiting.
     */
    private fun cancelarMesa(mesa: Mesa) {
        motivoCancelamentoDlg.motivo(mesa) { confirmado, motivo ->
            // Cancelar in the reason dialog backs out and leaves the table open.
            if (!confirmado) return@motivo
            observeAcaoMesa()
            mesaVM.cancelarMesa(mesa.codmesa, motivo)
        }
    }

    /**
     * Asks with the logged-in employee's code; the answer may be PodeEntrarMesa or Senha Entrar
     * Mesa, handled in trataAcaoMesa.
     */
    private fun entrarMesa(mesa: Mesa) {
        observeAcaoMesa()
        mesaVM.entra(mesa.codmesa, funcionario.codvendedor)
    }

    /**
     * Clears earlier state before storing the table, so the next screen does not see a previous
     * table's data.
     */
    private fun entrarMesa(acaoMesa: AcaoMesa) {
        mesaVM.limparVariaveis()
        mesaVM.mesa = acaoMesa.mesa
        mesaVM.exibeSair = true
        navTo(R.id.action_entrarMesa)
    }

    /**
     * POS devices use a separate request; the answer comes back as Contaok or Contao Imprimir.
     */
    private fun conta(mesa: Mesa) {
        observeAcaoMesa()
        if (isPos())
            mesaVM.solicitaContaPos(mesa.codmesa)
        else
            mesaVM.solicitaConta(mesa.codmesa)
    }

    /**
     * The summary returns as Resumo Mesa, and confirming it in exiberesumo leads to conta.
     */
    private fun resumo(mesa: Mesa) {
        observeAcaoMesa()
        mesaVM.resumo(mesa)
    }

    private fun transferir(mesa: Mesa) {
        // An empty destination means nothing was picked, so no observer or request is made.
        transferirDlg.transferir(mesa) { mesadestino, i ->
            if (mesadestino != "") {
                observeAcaoMesa()
                mesaVM.transferir(mesa.nome, mesadestino, i)
            }
        }
    }

    private fun juntar(mesa: Mesa) {
        juntarDlg.juntar(mesa) { listaJuntar, z ->
            if (z)
                observeAcaoMesa()
            // An empty selection sends no merge request.
            if (listaJuntar.isNotEmpty()) {
                observeAcaoMesa()
                mesaVM.juntar(mesa, listaJuntar)
            }
        }
    }

    private fun localizacao(mesa: Mesa) {
        localizacaoDlg.localizacao(mesa) { b, localizacao ->
            if (b) {
                observeAcaoMesa()
                mesaVM.localizacao(mesa.codmesa, localizacao)
            }
        }
    }

    private fun nomecliente(mesa: Mesa) {
        clienteDlg.nomeCliente(mesa) { ok, nome, telefone ->
            if (ok) {
                observeAcaoMesa()
                mesaVM.nomeCliente(mesa.codmesa, nome, telefone)
            }
        }
    }

    private fun numPessoas(mesa: Mesa) {
        // Opens the dialog in edit mode, prefilled with the table's current values; only the head
        // count is used, and it is sent by order code rather than table code.
        aberturaNumPessoasDlg.aberturaNumPessoas(false, mesa.nome, mesa.numpessoas, mesa.nomecliente, mesa.telefonecliente) { ok, pessoas, _, _ ->
            if (ok) {
                observeAcaoMesa()
                mesaVM.numPessoas(mesa.codpedido, pessoas!!)
            }
        }
    }

    private fun enviarProducaoPendente(mesa: Mesa) {
        // Pending items are sent by order code, after confirmation.
        enviaProducaoDlg.enviarProducaoPendente(mesa.nome) { ok ->
            if (ok) {
                observeAcaoMesa()
                mesaVM.enviarProducaoPendente(mesa.codpedido)
            }
        }
    }

    private fun receber(mesa: Mesa) {
        // While the cash register must be opened first, an alert is shown and no request is sent.
        if (solicitaAberturaCaixa()) {
            showMensagem(getTexto(R.string.abra_caixa), TipoMsg.Alerta)
            return
        }
        observeAcaoMesa()
        mesaVM.conta(mesa)
    }

    /**
     * Reached on Pagamento Mesa; clears previous state, stores the table and navigates to the
     * closing screen.
     */
    private fun receber(acaoMesa: AcaoMesa) {
        mesaVM.limparVariaveis()
        mesaVM.mesa = acaoMesa.mesa
        navTo(R.id.action_fechamento_mesa)
    }

    /**
     * Clears any old result first, because LiveData hands its current value to a new active
     * observer and a stale answer would be handled at once. Null is ignored. The first non-null
     * result removes every observer the activity holds on acaoMesa before handling, so each call
     * handles at most one answer. It must run before the model request, or the reset could wipe a
     * quick reply.
     */
    private fun observeAcaoMesa() {
        with(mesaVM) {
            acaoMesa.value = null
            acaoMesa.observe(requireActivity()) { acaomesa ->
                if (acaomesa != null) {
                    acaoMesa.removeObservers(requireActivity())
                    trataAcaoMesa(acaomesa)
                }
            }
        }
    }

    /**
     * The strings must equal what the view model emits, spelling included, and anything unmatched
     * is ignored. Success cases reload the list, most also show the message, and Contao Imprimir
     * reloads only after printing calls back.
     */
    private fun trataAcaoMesa(acaomesa: AcaoMesa) {
        when (acaomesa.acao) {
            "Toast" -> (showToast(acaomesa.mensagem))
            "PodeEntrarMesa" -> entrarMesa(acaomesa)
            "Senha Entrar Mesa" -> senhaEntrarMesa(acaomesa)
            "Mensagem" -> (showMensagem(acaomesa.mensagem, TipoMsg.Alerta))
            "SolicitaAbertura" -> solicitaAbrirMesa(acaomesa)
            "Resumo Mesa" -> exiberesumo(acaomesa.mesa!!)
            "Contaok" -> {
                listarMesas()
                showToast(acaomesa.mensagem)
            }
            "Transferenciaok" -> {
                listarMesas()
                showToast(acaomesa.mensagem)
            }
            "Mesa Juntar OK" -> {
                listarMesas()
                showToast(acaomesa.mensagem)
            }
            "Cliente Alterado" -> {
                listarMesas()
                showToast(acaomesa.mensagem)
            }
            "Localizacao Alterada" -> {
                listarMesas()
                showToast(acaomesa.mensagem)
            }
            "NumPessoas Alterada" -> {
                listarMesas()
                showToast(acaomesa.mensagem)
            }
            "Envio Produção OK" -> {
                listarMesas()
                showToast(acaomesa.mensagem)
            }
            "Canelamento Mesa OK" -> {
                listarMesas()
            }
            "Contao Imprimir" -> {
                Impressao.conta(requireActivity(), acaomesa.mesa!!) {
                    listarMesas()
                }
            }
            "Pagamento Mesa" -> receber(acaomesa)
            else -> {
            }
        }
    }

    /**
     * Same staff-list gate as cancelling. On success it retries entering with the code of the
     * employee who typed the password, not the logged-in one.
     */
    private fun senhaEntrarMesa(acaomesa: AcaoMesa) {
        val funcionarios = mesaVM.funcionarioList.value
        if (funcionarios == null) {
            mesaVM.getFuncionariosRestaurante()
            return
        }
        senhaAdmDlg.show(funcionarios) { ok, _, codvendedor ->
            if (ok) {
                observeAcaoMesa()
                mesaVM.entra(acaomesa.mesa!!.codmesa, codvendedor!!)
            }
        }
    }

    /**
     * Confirming the summary goes straight on to requesting the bill.
     */
    private fun exiberesumo(mesa: Mesa) {
        resumoDlg.resumoMesa(mesa) { b ->
            if (b)
                conta(mesa)
        }
    }

    /**
     * Opening mode starts at one person with empty name and phone, and the confirmed values are
     * sent to open the table.
     */
    private fun solicitaAbrirMesa(acaomesa: AcaoMesa) {
        aberturaNumPessoasDlg.aberturaNumPessoas(true, acaomesa.mesa!!.nome, 1,  "", "") { ok, pessoas, nome, telefone ->
            if (ok) {
                observeAcaoMesa()
                mesaVM.abrir(acaomesa.mesa!!.codmesa, pessoas!!, nome!!, telefone!!)
            }
        }
    }

    /**
     * Bound to the view lifecycle, unlike acaoMesa. Unless only the searched table should stay
     * listed, each update clears the search box, and a null list shows as empty.
     */
    private fun observeMesas() {
        with(mesaVM) {
            mesaList.observe(viewLifecycleOwner) { mesas ->
                if (!config2.appexibirapenasmesapesquisada)
                    bind.edtpesquisa.setText("")
                mesaAdapter?.update(mesas ?: emptyList()) //listando tela mesas
            }
        }
    }

    /**
     * Used after each successful action; it repeats the trimmed last search only when observeMesas
     * keeps the search text, and otherwise reloads with no filter.
     */
    private fun listarMesas() {
        if (config2.appexibirapenasmesapesquisada)
            mesaVM.lista(bind.edtpesquisa.toStringTrim()) // atualiza ultima pesquisa
        else
            mesaVM.lista("") // atualiza
    }

    /**
     * Drops the adapter, which holds this fragment's callbacks.
     */
    override fun onDestroy() {
        mesaAdapter = null
        super.onDestroy()
    }
}
