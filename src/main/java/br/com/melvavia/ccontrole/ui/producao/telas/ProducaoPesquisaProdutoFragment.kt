/*
 * Screen for adding or recording products on the production order selected in the activity-scoped
 * ProducaoViewModel. onViewCreated reads the order header first, because that sets operacao, and
 * operacao then decides the list's delete option, which panels and buttons are shown, and what
 * selecting a product does. Search results and item lists reach the adapter through the
 * producaoVm.produtoList LiveData. Saving or deleting an item runs exibeCabecalho again to refresh
 * the header totals.
 */
package br.com.melvavia.ccontrole.ui.producao.telas

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.databinding.FragmentProducaoPesquisaProdutoBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.focusAndShowKeyboard
import br.com.melvavia.ccontrole.extensoes.ViewExt.navigateUp
import br.com.melvavia.ccontrole.ui.producao.ProducaoViewModel
import br.com.melvavia.ccontrole.ui.producao.adapter.ProducaoPesquisaProdutoAdapter
import br.com.melvavia.ccontrole.ui.producao.dlg.DlgProducaoInformarQuantidade
import br.com.melvavia.ccontrole.ui.producao.uteis.ProducaoUteis
import java.util.ArrayList

class ProducaoPesquisaProdutoFragment :
    BaseFragment<FragmentProducaoPesquisaProdutoBinding>(FragmentProducaoPesquisaProdutoBinding::class.java) {

    /**
     * Koin gives the activity's instance, so this fragment shares ordemProducaoSelecionada and
     * produtoList with the activity's other screens.
     */
    private val producaoVm: ProducaoViewModel by activityViewModel()

    private val produtoAdapter: ProducaoPesquisaProdutoAdapter by lazy { ProducaoPesquisaProdutoAdapter() }

    /**
     * It is lazy so requireActivity is called only after the fragment is attached. One dialog is
     * then reused for every product.
     */
    private val dlgSolicitarQuantidade by lazy {
        DlgProducaoInformarQuantidade(requireActivity())
    }

    /**
     * It stays Previsao when no order is selected, because exibeCabecalho returns before
     * overwriting it.
     */
    private var operacao: ProducaoUteis.StatusOperacao = ProducaoUteis.StatusOperacao.Previsao

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before configuraLista and ajustaLayout, which both read operacao.
        exibeCabecalho()
        configuraLista()
        configuraPesquisa()
        configuraBotoes()
        ajustaLayout()

        producaoVm.exibeLancados()

        // OnBackPressed
        requireActivity().acaoVoltar { navigateUp() }
    }

    private fun configuraBotoes() {
        bind.btnLancados.setOnClickListener {
            producaoVm.exibeLancados()
        }

        bind.btnSair.setOnClickListener {
            producaoVm.ordemProducaoSelecionada = null
            navigateUp()
        }

        bind.btnFinalizar.setOnClickListener {
            // Finalizar is visible only in Produzido mode. operacao reaches that mode only from a
            // non-null selected order, and the non-null assertion relies on this.
            producaoVm.finalizarProducao(producaoVm.ordemProducaoSelecionada!!.producao.codordemproducao) {
                navigateUp()
            }
        }
    }

    private fun configuraPesquisa() {

        bind.btnpesquisa.setOnClickListener {
            pesquisar(bind.edtPesquisa.text.toStringTrim())
        }
        bind.edtPesquisa.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                pesquisar(bind.edtPesquisa.text.toStringTrim())
            }
            // Returning true consumes every editor action, not only search, so other IME actions
            // do nothing here.
            true
        }
    }

    private fun pesquisar(pesquisa: String) {
        // After trimming, a blank query empties the list instead of calling the view model.
        if (pesquisa == "") {
            producaoVm.produtoList.value = ArrayList()
        } else {
            producaoVm.pesquisaProduto(pesquisa)
        }
    }

    private fun configuraLista() {
        // This is read once, at setup, so it reflects the operation of the order loaded just
        // before.
        produtoAdapter.setExibirExcluir(operacao == ProducaoUteis.StatusOperacao.Previsao)
        bind.listaproduto.adapter = produtoAdapter
        // The list lives in the shared view model, so it is reset here to keep results from an
        // earlier visit from showing.
        producaoVm.produtoList.value = ArrayList()
        producaoVm.produtoList.observe(viewLifecycleOwner) { produtos ->
            produtoAdapter.update(produtos.orEmpty())
        }
        produtoAdapter.onSelecionar { produto ->
            lancaProduto(produto)
        }
        produtoAdapter.onExcluir { item ->
            showMensagem2(
                "Deseja realmente excluir o produto ${item.descricao}?",
                TipoMsg.Pergunta,
            ) { b -> if (b) producaoVm.excluirItem(item) { exibeCabecalho() } }
        }
    }

    private fun exibeCabecalho() {
        // With no order selected, the header is left unfilled and operacao keeps its current
        // value.
        val ordemproducao = producaoVm.ordemProducaoSelecionada ?: return

        // Regra
        operacao = ordemproducao.operacao

        // Cabeçalho
        ProducaoUteis.preencheCabecalho(bind.itemCabecalho, ordemproducao.producao, ordemproducao.itens, false)
    }

    private fun ajustaLayout() {
        when (operacao) {

            ProducaoUteis.StatusOperacao.Previsao -> {
                bind.cabecalho.txtTexto = "Adicionar Produto"
                bind.pnpequisaproduto.visibility = View.VISIBLE
                bind.btnFinalizar.visibility = View.GONE
                bind.btnLancados.visibility = View.VISIBLE
            }

            ProducaoUteis.StatusOperacao.Produzido -> {
                bind.cabecalho.txtTexto = "Informar Produção"
                bind.pnpequisaproduto.visibility = View.GONE
                bind.btnFinalizar.visibility = View.VISIBLE
                bind.btnLancados.visibility = View.GONE
            }

            ProducaoUteis.StatusOperacao.Visualizando -> {
                bind.cabecalho.txtTexto = "Visualizar Ordem de Produção"
                bind.pnpequisaproduto.visibility = View.GONE
                bind.btnFinalizar.visibility = View.GONE
                bind.btnLancados.visibility = View.GONE
            }
        }
    }

    /* --- eventos --- */

    internal fun lancaProduto(produto: ProducaoUteis.ProducaoPesquisaProdutoResult) {
        // In Visualizando mode, selecting a product is ignored and no dialog opens.
        if (operacao == ProducaoUteis.StatusOperacao.Visualizando) return

        // Produzido mode asks for a produced quantity. Every other mode reaching this line, which
        // is only Previsao, asks for a forecast quantity.
        val tipoquantidade = when (operacao) {
            ProducaoUteis.StatusOperacao.Produzido -> ProducaoUteis.TipoQuantidade.Produzido
            else -> ProducaoUteis.TipoQuantidade.Previsao
        }

        dlgSolicitarQuantidade.solicitarQuantidade(tipoquantidade, produto) { quantidade ->
            producaoVm.salvarItem(produto, quantidade, tipoquantidade) {
                exibeCabecalho()
                // The field's own visibility is checked, so it is cleared and refocused for the
                // next product only when that flag is VISIBLE.
                if (bind.edtPesquisa.visibility == View.VISIBLE) {
                    bind.edtPesquisa.setText("")
                    bind.edtPesquisa.focusAndShowKeyboard()
                }
            }
        }
    }
}
