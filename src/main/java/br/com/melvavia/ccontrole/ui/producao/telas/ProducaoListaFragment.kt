/*
 * Shows the production orders and lets the user filter, create, edit, report, cancel or view them.
 * The fragment shares an activity-scoped ProducaoViewModel. Filter widgets write into the object
 * held by filtroState and then call lista(). Its result arrives through the ordemProducaoList
 * observer and is pushed into the adapter. Row actions first load the chosen order with
 * recuperaProducao and navigate only from its callback, so the product search screen finds
 * ordemProducaoSelecionada already set.
 */
package br.com.melvavia.ccontrole.ui.producao.telas

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.DateUtils.dateToString
import br.com.melvavia.ccontrole.base.DateUtils.endOfTheDay
import br.com.melvavia.ccontrole.base.DateUtils.selecionaData
import br.com.melvavia.ccontrole.base.DateUtils.startOfTheDay
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.databinding.FragmentProducaoListaBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navTo
import br.com.melvavia.ccontrole.ui.producao.ProducaoViewModel
import br.com.melvavia.ccontrole.ui.producao.adapter.ProducaoListaAdapter
import br.com.melvavia.ccontrole.ui.producao.dlg.DlgProducaoSelecionaFuncionario
import br.com.melvavia.ccontrole.ui.producao.state.EStatusProducao
import br.com.melvavia.ccontrole.ui.producao.uteis.ProducaoUteis
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ProducaoListaFragment : BaseFragment<FragmentProducaoListaBinding>(FragmentProducaoListaBinding::class.java) {

    /**
     * Scoped to the activity, so the filter state and the selected order outlive navigation to the
     * product search screen and back.
     */
    private val producaoVm: ProducaoViewModel by activityViewModel()

    private val producaoAdapter by lazy { ProducaoListaAdapter() }
    /**
     * Lazy because requireActivity() needs an attached fragment; the dialog is built on first use
     * and then reused.
     */
    private val selecionaFuncionarioDlg by lazy { DlgProducaoSelecionaFuncionario(requireActivity(), producaoVm) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Filters are set up first, so the radio group and date fields hold their values before
        // configuraListaProducao requests the first list.
        configuraFiltros()
        configuraListaProducao()

        //-- btn add
        bind.btnAdd.setOnClickListener {
            // Employees are fetched only while the list is null or empty, and the dialog then
            // opens from the load callback; otherwise it opens at once.
            if (producaoVm.funcionarioList.value.isNullOrEmpty()) {
                producaoVm.carregaFuncionario {
                    showSelecaoFuncionarioDialog()
                }
            } else
                showSelecaoFuncionarioDialog()
        }

        //-- topo
        requireActivity().acaoVoltar {
            // The back action closes the whole activity instead of popping this fragment.
            requireActivity().finish()
        }

    }

    private fun configuraListaProducao() {
        bind.listaItens.adapter = producaoAdapter
        // Bound to viewLifecycleOwner so updates stop with the view; a null list is shown as an
        // empty one.
        producaoVm.ordemProducaoList.observe(viewLifecycleOwner) { producaoList ->
            val list = producaoList ?: emptyList()
            producaoAdapter.update(list)
        }
        producaoVm.lista()

        //-- eventos
        //-- alterar
        producaoAdapter.onAlterar {
            producaoVm.recuperaProducao(it.codordemproducao) {
                navTo(R.id.action_producao_inicio_to_pesquisa_produto)
            }
        }
        //-- informar produção
        producaoAdapter.onInformarProducao {
            producaoVm.recuperaProducao(it.codordemproducao) {
                // The mode is set after recuperaProducao has filled the selected order and before
                // navigating, so the next screen opens for entering production; the alterar action
                // sets no mode.
                producaoVm.ordemProducaoSelecionada!!.operacao = ProducaoUteis.StatusOperacao.Produzido
                navTo(R.id.action_producao_inicio_to_pesquisa_produto)
            }

        }
        //-- cancelar produção
        producaoAdapter.onCancelarProducao {
            // The order is cancelled only when the user confirms the question.
            showMensagem2("Deseja realmente cancelar a produção?", TipoMsg.Pergunta) { acao ->
                if (acao) producaoVm.cancelarProducao(it.codordemproducao)
            }
        }
        //-- visualizar
        producaoAdapter.onVisualizar {
            producaoVm.recuperaProducao(it.codordemproducao) {
                producaoVm.ordemProducaoSelecionada!!.operacao = ProducaoUteis.StatusOperacao.Visualizando
                navTo(R.id.action_producao_inicio_to_pesquisa_produto)
            }
        }
    }

    private fun showSelecaoFuncionarioDialog() {
        selecionaFuncionarioDlg.selecionar {
            // Navigation happens only when novaProducao reports success.
            producaoVm.novaProducao(it.codfuncionario) { ok ->
                if (ok)
                    navTo(R.id.action_producao_inicio_to_pesquisa_produto)
            }
        }
    }

    private fun configuraFiltros() {
        //-- todos
        bind.rgFiltro.check(bind.opLpTodas.id)

        //-- inicialização das datas
        bind.edtDtInicio.text = dateToString(producaoVm.filtroState.value?.dtInicio)
        bind.edtDtFim.text = dateToString(producaoVm.filtroState.value?.dtFim)

        //-- eventos
        //-- data início
        bind.edtDtInicio.setOnClickListener {
            selecionaData(requireActivity(), producaoVm.filtroState.value?.dtInicio) {
                // The start is stored at the start of the day and the end at the end of the day,
                // so picking the same date for both covers that whole day. If filtroState holds
                // null, nothing is stored but the list still reloads.
                producaoVm.filtroState.value?.dtInicio = startOfTheDay(it)
                bind.edtDtInicio.text = dateToString(it)
                producaoVm.lista()
            }
        }

        //-- data fim
        bind.edtDtFim.setOnClickListener {
            selecionaData(requireActivity(), producaoVm.filtroState.value?.dtFim) {
                producaoVm.filtroState.value?.dtFim = endOfTheDay(it)
                bind.edtDtFim.text = dateToString(it)
                producaoVm.lista()
            }
        }

        //-- status
        bind.rgFiltro.setOnCheckedChangeListener { _, checkedId ->
            val status = when (checkedId) {
                // Any other id, including the "all" option, falls through to TODAS.
                bind.opLpIniciada.id -> EStatusProducao.INICIADA
                bind.opLpFechada.id -> EStatusProducao.FECHADA
                bind.opLpCancelada.id -> EStatusProducao.CANCELADA
                else -> EStatusProducao.TODAS
            }
            producaoVm.filtroState.value?.status = status
            producaoVm.lista()
        }

        //-- edt pesquisa
        bind.edtPesquisa.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Typing only stores the search text; the list reloads only from the search key or
                // the search button.
                producaoVm.filtroState.value?.pesquisa = s.toString()
            }

        })
        //-- teclado pesquisa
        bind.edtPesquisa.setOnEditorActionListener { _: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                producaoVm.lista()
            }
            // Returns true for every action id, so editor events are always consumed.
            true
        }

        //-- botao pesquisa
        bind.btnPesquisa.setOnClickListener {
            producaoVm.lista()
        }
    }
}
