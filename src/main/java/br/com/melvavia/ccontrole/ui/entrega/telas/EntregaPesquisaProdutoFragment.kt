/*
 * Product picking screen for an order. The user either searches by code, alternative code or
 * description, or taps a group. The shared EntregaViewModel runs the search and publishes
 * grupoList and produtoList, which the adapters observe. Tapping a product stores it in the view
 * model and opens the add-product screen. The chosen search option is saved on every change and
 * restored on each view creation. pesquisar re-reads that option before searching, so
 * entregaVM.tipoPesquisa always matches the radio group and not an earlier group tap.
 */
package br.com.melvavia.ccontrole.ui.entrega.telas

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.ModalidadeApp
import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.base.TipoEntrega
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.configuracao2
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.getUltimaPesquisaProdutoEntrega
import br.com.melvavia.ccontrole.base.setUltimaPesquisaProdutoEntrega
import br.com.melvavia.ccontrole.databinding.FragmentEntregaPesquisaProdutoBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.extensoes.ViewExt.navTo
import br.com.melvavia.ccontrole.model.emitente.Emitente
import br.com.melvavia.ccontrole.model.grupo.Grupo
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.ui.entrega.EntregaViewModel
import br.com.melvavia.ccontrole.ui.grupo.GrupoAdapter
import br.com.melvavia.ccontrole.ui.mesa.adapter.MesaProdutoAdapter
import br.com.melvavia.ccontrole.ui.mesa.adapter.MesaProdutoFotoAdapter
import br.com.melvavia.ccontrole.ui.produto.DlgProduto
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar

class EntregaPesquisaProdutoFragment :
    BaseFragment<FragmentEntregaPesquisaProdutoBinding>(FragmentEntregaPesquisaProdutoBinding::class.java) {

    /**
     * The lazy adapters belong to the fragment instance, not the view, so they keep their items
     * when the view is rebuilt from the back stack; configuraListaGrupo relies on that through
     * itemCount.
     */
    private val grupoAdapter by lazy { GrupoAdapter() }
    private val produtoAdapter by lazy { MesaProdutoAdapter() }
    private val produtoFotoAdapter by lazy { MesaProdutoFotoAdapter() }
    private val produtoDlg by lazy { DlgProduto(requireActivity()) }
    /**
     * Read once from the global emitente, on first use.
     */
    private val emitente: Emitente by lazy { br.com.melvavia.ccontrole.base.emitente }
    /**
     * Activity-scoped, so the order, the selected product and the search results are shared with
     * the other order screens.
     */
    private val entregaVM: EntregaViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the saved search option from getUltimaPesquisaProdutoEntrega, which is given
        // the description option's id.
        bind.rgtipopesquisa.check(getUltimaPesquisaProdutoEntrega(bind.opdescricao.id))
        configuraTipoPesquisa()
        configuraTela()
        configuraListaGrupo()
        configuraListaProduto()
        hideKeyboard()
        acaoVoltar()
        // The listener is attached only after the check at restore time, so restoring the option
        // does not clear the search field.
        trataTipoPesquisa()
        configuraTotais()
        // A positive codProduto means a product was requested before this screen opened. Its
        // detail opens once loaded, and detalheProduto resets codProduto to 0 so returning here
        // does not reopen it.
        if (entregaVM.codProduto > 0) {
            entregaVM.getProduto {
                detalheProduto(it)
            }
        }
        // In FichaAutoAtendimento mode the search panel is hidden, so products can only be reached
        // through the group list.
        if (dispositivo.modalidadeapp == ModalidadeApp.FichaAutoAtendimento.text) {
            bind.cabecalho.txtTexto = "ESCOLHA SEU PRODUTO"
            bind.pnpequisaproduto.visibility = View.GONE
        } else {
            bind.cabecalho.txtTexto = "PESQUISA PRODUTO"
            bind.pnpequisaproduto.visibility = View.VISIBLE
        }
    }

    /**
     * Validates and runs a typed search. For example, a description "ab" is rejected for having
     * under 3 characters, while code "7" is accepted because code searches are exempt from that
     * minimum.
     */
    private fun pesquisar() {
        // Must run first: it replaces any CodGrupo type left by selecionarGrupo with the checked
        // option. tipoPesquisa stays CodGrupo only when no option id matches.
        configuraTipoPesquisa()
        if (entregaVM.tipoPesquisa != PesqProduto.CodGrupo) {
            grupoAdapter.limpaSelecao()
        }
        if (bind.edtPesquisa.text.toString().trim() == "") {
            showMensagem("Informe oque deseja pesquisar", TipoMsg.Alerta) {}
            return
        }
        if (bind.edtPesquisa.text.toString().length < 3 && entregaVM.tipoPesquisa != PesqProduto.Codigo) {
            showMensagem("Informe ao menos 3 Caracteres", TipoMsg.Alerta) {}
            return
        }
        entregaVM.pesquisaProduto(bind.edtPesquisa.text.toString())

    }

    /**
     * Maps the checked radio id to a PesqProduto, a field hint and a keyboard type, and saves the
     * id. An id matching none of the three options leaves the type and field unchanged.
     */
    private fun configuraTipoPesquisa() {
        val tipoPesquisa = bind.rgtipopesquisa.checkedRadioButtonId
        setUltimaPesquisaProdutoEntrega(tipoPesquisa)
        when (tipoPesquisa) {
            bind.opcodigo.id -> {
                entregaVM.tipoPesquisa = PesqProduto.Codigo
                bind.edtPesquisa.hint = getTexto(R.string.lbprodCodigo)
                bind.edtPesquisa.inputType = InputType.TYPE_CLASS_NUMBER
            }

            bind.opalternativo.id -> {
                entregaVM.tipoPesquisa = PesqProduto.CodAlternativo
                bind.edtPesquisa.hint = getTexto(R.string.lbprodCodAlternativo)
                // Whether the alternative code uses a numeric keyboard depends on the config2
                // flag.
                if (config2.appalternativopesquisanumerica) {
                    bind.edtPesquisa.inputType = InputType.TYPE_CLASS_NUMBER
                } else {
                    bind.edtPesquisa.inputType = InputType.TYPE_CLASS_TEXT
                }
            }

            bind.opdescricao.id -> {
                entregaVM.tipoPesquisa = PesqProduto.Descricao
                bind.edtPesquisa.hint = getTexto(R.string.lbprodDescricao)
                bind.edtPesquisa.inputType = InputType.TYPE_CLASS_TEXT
            }

        }
    }

    /**
     * Clears the field on every option change, so text typed for one search type is not sent as
     * another.
     */
    private fun trataTipoPesquisa() {
        bind.rgtipopesquisa.setOnCheckedChangeListener { _, _ ->
            bind.edtPesquisa.setText("")
            configuraTipoPesquisa()
        }
    }


    private fun configuraTela() {
        bind.btnFinalizar.setOnClickListener { finalizar() }
        bind.btnLancados.setOnClickListener {
            if (entregaVM.entrega.produtos.isEmpty()) {
                showMensagem("Ainda n\u00e3o foram lan\u00e7ados produtos", TipoMsg.Alerta)
            } else {
                navTo(R.id.action_entrega_produtos_lancados)
            }
        }

        bind.btnCancelar.setOnClickListener {
            // The order is cancelled only after the user confirms, and the screen is left only
            // from cancelar's callback.
            showMensagem2("Deseja cancelar o pedido?", TipoMsg.Pergunta) { confirmou ->
                if (confirmou) {
                    entregaVM.cancelar {
                        voltarFluxoEntrega()
                    }
                }
            }
        }

        // Returns true for every editor action, consuming it, but only the search action hides the
        // keyboard and searches.
        bind.edtPesquisa.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                pesquisar()
            }
            true
        }

        bind.btnpesquisa.setOnClickListener { pesquisar() }
    }

    /**
     * The totals panel is shown only for Entrega and Balcao.
     */
    private fun configuraTotais() {
        val mostrarTotais = entregaVM.tipo == TipoEntrega.Entrega || entregaVM.tipo == TipoEntrega.Balcao
        bind.pntotais.isVisible = mostrarTotais
        if (!mostrarTotais) return

        if (entregaVM.tipo == TipoEntrega.Entrega) {
            bind.lbtotalprodutos.isVisible = true
            bind.edttotalprodutos.isVisible = true
            bind.lbTaxa.isVisible = true
            bind.edttaxa.isVisible = true
            bind.lbtotalmesa.isVisible = true
            bind.edttotal.isVisible = true
            bind.lbTaxa.text = "Taxa"
            bind.edttotalprodutos.text = convertToCurrency(entregaVM.entrega.totalprodutos)
            bind.edttaxa.text = convertToCurrency(entregaVM.entrega.taxaentrega)
            // Example: totalprodutos 50.00 and taxaentrega 5.00 give a displayed total of 55.00.
            bind.edttotal.text = convertToCurrency(entregaVM.entrega.totalprodutos + entregaVM.entrega.taxaentrega)
        } else {
            // Balcão: only the products total is shown, in the "taxa" field
            bind.lbtotalprodutos.isVisible = false
            bind.edttotalprodutos.isVisible = false
            bind.lbTaxa.isVisible = true
            bind.edttaxa.isVisible = true
            bind.lbtotalmesa.isVisible = false
            bind.edttotal.isVisible = false
            bind.lbTaxa.text = "Total"
            bind.edttaxa.text = convertToCurrency(entregaVM.entrega.totalprodutos)
        }
    }

    private fun configuraListaGrupo() {
        bind.listagrupo.adapter = grupoAdapter
        grupoAdapter.onClick {
            selecionarGrupo(it)
        }

        // primeiraCarga is true only when the adapter is empty, which happens on the first view of
        // this fragment instance. The first group is then auto-selected if the config2 flag allows
        // it, while a return from the back stack keeps the user's current list.
        var primeiraCarga = false
        if (grupoAdapter.itemCount == 0) {
            primeiraCarga = true
            entregaVM.grupoProduto()
        }
        bind.listagrupo.requestFocus()
        entregaVM.grupoList.observe(viewLifecycleOwner) { lista ->
            grupoAdapter.update(lista ?: emptyList())
            if (config2.app_ficha_iniciaselecionadoprimeirogrupo && primeiraCarga) {
                grupoAdapter.selecionaPrimeiro()
            }
        }

    }

    private fun acaoVoltar() {
        requireActivity().acaoVoltar {

        }
    }

    /**
     * configuracao2.appprodutocomfoto chooses between two layouts. With photos, the list is a
     * 3-column grid and tapping an image opens the photo dialog; without them, it is a plain
     * vertical list. Both layouts observe the same produtoList.
     */
    private fun configuraListaProduto() {
        if (configuracao2.appprodutocomfoto) {
            bind.listaproduto.adapter = produtoFotoAdapter
            bind.listaproduto.layoutManager = GridLayoutManager(requireContext(), 3)
            produtoFotoAdapter.setClickListener {
                detalheProduto(it)
            }
            produtoFotoAdapter.setClickImagem {
                produtoDlg.fotoProduto(it)
            }
            entregaVM.produtoList.observe(viewLifecycleOwner) { lista ->
                produtoFotoAdapter.update(lista ?: emptyList())
            }
        } else {
            bind.listaproduto.adapter = produtoAdapter
            bind.listaproduto.layoutManager = LinearLayoutManager(requireContext())
            produtoAdapter.setClickListener {
                detalheProduto(it)
            }
            entregaVM.produtoList.observe(viewLifecycleOwner) { lista ->
                produtoAdapter.update(lista ?: emptyList())
            }
        }
    }

    /**
     * The closing screen opens only when the order already holds at least one product.
     */
    private fun finalizar() {
        if (entregaVM.entrega.produtos.isNotEmpty()) {
            navTo(R.id.action_entrega_fechamento)
        } else {
            showMensagem("Pedido sem produtos", TipoMsg.Alerta)
        }
    }

    /**
     * A group tap skips pesquisar's checks and searches directly. It uses grupo.id for online or
     * database-only emitentes and codgrupo otherwise.
     */
    private fun selecionarGrupo(grupo: Grupo) {
        bind.edtPesquisa.setText("")
        entregaVM.tipoPesquisa = PesqProduto.CodGrupo
        if (emitente.ccontroleonline || emitente.somentebanco) {
            entregaVM.pesquisaProduto(grupo.id.toString())
        } else {
            entregaVM.pesquisaProduto(grupo.codgrupo.toString())
        }
    }

    /**
     * Hands the product to the add screen through the view model. Clearing codProduto stops
     * onViewCreated from reopening it.
     */
    private fun detalheProduto(produto: Produto) {
        entregaVM.codProduto = 0
        entregaVM.produto = produto
        navTo(R.id.action_entrega_add_produto)
    }

    /**
     * This runs when the fragment itself is destroyed, not when only its view is, so
     * limparVariaveis is not called while the fragment sits on the back stack.
     */
    override fun onDestroy() {
        super.onDestroy()
        entregaVM.limparVariaveis()
    }

    /**
     * For Entrega and Balcao, pops back to entregaListaFragment if it is on the back stack. If
     * popBackStack returns false, or for any other type, the activity is finished.
     */
    private fun voltarFluxoEntrega() {
        if ((entregaVM.tipo == TipoEntrega.Entrega || entregaVM.tipo == TipoEntrega.Balcao) &&
            findNavController().popBackStack(R.id.entregaListaFragment, false)
        ) {
            return
        }
        activity?.finish()
    }
}
