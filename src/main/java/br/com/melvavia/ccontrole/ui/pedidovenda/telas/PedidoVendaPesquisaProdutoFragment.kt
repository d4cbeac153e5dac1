/*
 * Product-search screen of a sales order: the user picks a search type with radio buttons, types a
 * term, or taps a group or brand, and the shared PedidoVendaViewModel runs the search and
 * publishes the lists this fragment observes. Everything is wired in onResume rather than
 * onViewCreated, so listeners and observers are set again on every resume. Search state is split
 * between the radio group (persisted via setUltimaPesquisaProdutoPedido) and
 * pedidoVM.tipoPesquisa, which configuraTipoPesquisa keeps in step. From here the user can open
 * history, the launched items, the closing screen or a product's add screen, or cancel or delete
 * the order.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.telas

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.getEmitente
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.getUltimaPesquisaProdutoPedido
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.setUltimaPesquisaProdutoPedido
import br.com.melvavia.ccontrole.componentes.CMenu
import br.com.melvavia.ccontrole.databinding.FragmentPedidoVendaPesquisaProdutoBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.model.grupo.Grupo
import br.com.melvavia.ccontrole.model.marca.Marca
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.ui.pedidovenda.PedidoVendaViewModel
import br.com.melvavia.ccontrole.ui.pedidovenda.adapter.PedidoVendaGrupoAdapter
import br.com.melvavia.ccontrole.ui.pedidovenda.adapter.PedidoVendaMarcaAdapter
import br.com.melvavia.ccontrole.ui.pedidovenda.adapter.PedidoVendaPesquisaProdutoAdapter
import br.com.melvavia.ccontrole.ui.pedidovenda.adapter.PedidoVendaPesquisaProdutoAdapterFoto
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navTo

class PedidoVendaPesquisaProdutoFragment :
    BaseFragment<FragmentPedidoVendaPesquisaProdutoBinding>(FragmentPedidoVendaPesquisaProdutoBinding::class.java) {

    /**
     * Scoped to the activity, so the order, its items and the search lists are shared with any
     * fragment of that activity that asks Koin for the same view model.
     */
    private val pedidoVM: PedidoVendaViewModel by activityViewModel()

    // Listagens
    private val grupoAdapter by lazy { PedidoVendaGrupoAdapter() }
    private val marcaAdapter by lazy { PedidoVendaMarcaAdapter() }

    private val produtoAdapter by lazy { PedidoVendaPesquisaProdutoAdapter(config) }
    /**
     * Created lazily, so requireActivity is only called when the photo layout is first configured.
     */
    private val produtoFotoAdapter by lazy { PedidoVendaPesquisaProdutoAdapterFoto(requireActivity()) }
    /**
     * Read once on first use and then cached for the life of this fragment instance.
     */
    private val emitente by lazy { getEmitente() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onResume() {
        super.onResume()
        // Restores the last saved option before trataTipoPesquisa installs its listener, so on the
        // first resume this restore does not clear the search text.
        bind.rgtipopesquisa.check(getUltimaPesquisaProdutoPedido(bind.opdescricao.id))
        configuraTela()
        configuraListaGrupo()
        configuraListaMarca()
        configuraListaProduto()
        hideKeyboard()
        trataTipoPesquisa()
        // Runs after the restore so tipoPesquisa, hint and input type match the restored option.
        configuraTipoPesquisa()

        // Cria uma unica vez a lista de grupos;
        if (pedidoVM.recuperaGrupo)
            // The flag decides whether the groups are fetched again; otherwise the already
            // published list is reused by the observer.
            pedidoVM.grupo()

        // Cria uma unica vez a lista de marcas;
        if (config2.app_pedido_exibir_marca)
            if (pedidoVM.recuperaMarca)
                pedidoVM.marca()

        // Covers a saved id that matches none of the three options.
        verificaSelecaoTipoPesquisa()

        // menu
        configuraMenuHistorico()

        // acao do botão voltar
        (requireActivity() as ComponentActivity).acaoVoltar() {}
    }

    private fun verificaSelecaoTipoPesquisa() {
        // Se nenhum tipo de pesquisa estiver selecionado, seleciona descrição
        if (!bind.opdescricao.isChecked && !bind.opalternativo.isChecked && !bind.opcodigo.isChecked) {
            // Checking here also fires the change listener, which clears the text and
            // reconfigures; the explicit call below repeats that configuration.
            bind.opdescricao.isChecked = true
            configuraTipoPesquisa()
        }
    }

    // Menu
    private fun configuraMenuHistorico() {

        // Maps each menu item id to its history screen; other ids are ignored.
        val menu = CMenu(bind.btnMenuHistorico, R.menu.menu_pedido_venda_pesquisa_produto).apply {
            setOnMenuItemClick {
                when (it) {
                    R.id.mpvpp_historico_pedido -> historicoPedido()
                    R.id.mpvpp_historico_produto -> historicoProduto()
                }
            }
        }

        bind.btnMenuHistorico.setOnClickListener { menu.show() }
    }

    private fun historicoPedido() {
        // Clears the history data held by the view model before entering either history screen.
        pedidoVM.limpaHistorico()
        this.navTo(R.id.action_pedidoPesquisaProduto_to_pedidoVendaHistoricoPedido)
    }

    private fun historicoProduto() {
        pedidoVM.limpaHistorico()
        this.navTo(R.id.action_pedidoPesquisaProduto_to_pedidoVendaHistoricoProduto)
    }

    // Pesquisar
    private fun pesquisar() {

        // Rereads the radio group first, so a type left as CodGrupo or CodMarca by a tap on a list
        // is replaced by the checked option and the list selections are dropped.
        configuraTipoPesquisa()

        if (pedidoVM.tipoPesquisa != PesqProduto.CodGrupo)
            grupoAdapter.limpaSelecao()

        if (pedidoVM.tipoPesquisa != PesqProduto.CodMarca)
            marcaAdapter.limpaSelecao()

        if (pedidoVM.tipoPesquisa != PesqProduto.CodGrupo)
            grupoAdapter.limpaSelecao()

        if (pedidoVM.tipoPesquisa != PesqProduto.CodMarca)
            marcaAdapter.limpaSelecao()

        // The typed text is sent as is, including an empty string.
        pedidoVM.pesquisaProduto(bind.edtPesquisa.text.toString())
    }

    // Tipo Pesquisa
    private fun configuraTipoPesquisa() {
        // With nothing checked this is -1: the value is still saved, no branch matches, and
        // tipoPesquisa, hint and input type keep their previous values.
        val idCheckd = bind.rgtipopesquisa.checkedRadioButtonId
        setUltimaPesquisaProdutoPedido(idCheckd)
        when (idCheckd) {
            bind.opcodigo.id -> {
                pedidoVM.tipoPesquisa = PesqProduto.Codigo
                bind.edtPesquisa.hint = getTexto(R.string.lbprodCodigo)
                // Only the code search gets a numeric keyboard; the other two accept free text.
                bind.edtPesquisa.inputType = InputType.TYPE_CLASS_NUMBER
            }

            bind.opalternativo.id -> {
                pedidoVM.tipoPesquisa = PesqProduto.CodAlternativo
                bind.edtPesquisa.hint = getTexto(R.string.lbprodCodAlternativo)
                bind.edtPesquisa.inputType = InputType.TYPE_CLASS_TEXT
            }

            bind.opdescricao.id -> {
                pedidoVM.tipoPesquisa = PesqProduto.Descricao
                bind.edtPesquisa.hint = getTexto(R.string.lbprodDescricao)
                bind.edtPesquisa.inputType = InputType.TYPE_CLASS_TEXT
            }
        }
    }

    private fun trataTipoPesquisa() {
        // Any change of option clears the term, since a term typed for one type is not meaningful
        // for another.
        bind.rgtipopesquisa.setOnCheckedChangeListener { _, _ ->
            bind.edtPesquisa.setText("")
            configuraTipoPesquisa()
        }
    }

    private fun configuraTela() {

        // Observa botoes
        bind.btnFinalizar.setOnClickListener { finalizar() }
        bind.btnLancados.setOnClickListener {
            // Blocks the launched-items screen while the order has no items.
            if (pedidoVM.prodPedidoList.isEmpty()) {
                showMensagem("Ainda não foram lançados produtos", TipoMsg.Alerta)
                return@setOnClickListener
            }
            this.navTo(R.id.action_pedido_venda_pesquisa_produto_lancados)
        }
        bind.btnCancelar.setOnClickListener {

            // Deletion is offered only when the config flag is on and the app is offLine; in every
            // other case the order is cancelled.
            val tipo = if (config2.app_pedido_excluir_ao_cancelar && offLine) "excluir" else "cancelar"

            showMensagem2(
                "Deseja $tipo o pedido?",
                TipoMsg.Pergunta,
                callback = { res: Boolean ->
                    if (res) {
                        // The same condition is evaluated again when the user answers, so the
                        // action matches the word shown in the question.
                        if (config2.app_pedido_excluir_ao_cancelar && offLine)
                            excluirPedido()
                        else
                            cancelaPedido()
                    }
                }
            )
        }

        // Campos de pesquisas
        bind.edtPesquisa.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                verificaSelecaoTipoPesquisa()
                pesquisar()
            }
            // Returning true consumes every editor action, not only the search key.
            true
        }
        bind.btnpesquisa.setOnClickListener {
            verificaSelecaoTipoPesquisa()
            pesquisar()
        }
    }

    private fun excluirPedido() {
        // Navigation to the order list happens only inside the callback given to the view model.
        pedidoVM.excluirPedido(pedidoVM.pedido) {
            this.navTo(R.id.action_pedido_venda_pesquisa_produto_para_lista)
        }
    }

    private fun cancelaPedido() {
        // Marks the order as cancelled ("C" and "CANCELADO") and saves it instead of removing it;
        // navigation waits for the save callback.
        pedidoVM.pedido.status = "C"
        pedidoVM.pedido.estado = "CANCELADO"
        pedidoVM.salvarPedido(pedidoVM.pedido) {
            this.navTo(R.id.action_pedido_venda_pesquisa_produto_para_lista)
        }
    }

    // Lista de grupos
    private fun configuraListaGrupo() {

        bind.listagrupo.adapter = grupoAdapter
        grupoAdapter.onClick { selecionarGrupo(it) }
        // Focus goes to the group list, away from the text field.
        bind.listagrupo.requestFocus()

        // The observer's lifetime is the view's; a null list is shown as empty.
        pedidoVM.grupoList.removeObservers(viewLifecycleOwner)
        pedidoVM.grupoList.observe(viewLifecycleOwner) { listagrupo ->
            grupoAdapter.update(listagrupo ?: mutableListOf())
        }
    }

    // Lista de marca
    private fun configuraListaMarca() {

        bind.listaMarca.visibility = View.GONE
        bind.listaMarca.adapter = marcaAdapter
        marcaAdapter.onClick { selecionarMarca(it) }

        // Removing first keeps a second onResume on the same view lifecycle from stacking another
        // observer.
        pedidoVM.marcaList.removeObservers(viewLifecycleOwner)
        pedidoVM.marcaList.observe(viewLifecycleOwner) { listaMarca ->
            bind.listaMarca.visibility = if (listaMarca.isNullOrEmpty()) View.GONE else View.VISIBLE
            marcaAdapter.update(listaMarca ?: mutableListOf())
        }
    }

    // Lista de produto
    private fun configuraListaProduto() {

        pedidoVM.produtoList.removeObservers(viewLifecycleOwner)
        // The photo option shows a three-column grid, otherwise a single-column list; both
        // adapters open the same product detail on click.
        if (config2.app_pedido_produto_com_foto) {
            // com foto
            bind.listaproduto.adapter = produtoFotoAdapter
            bind.listaproduto.layoutManager = GridLayoutManager(requireContext(), 3)
            produtoFotoAdapter.setClickListener { produto -> detalheProduto(produto) }
            pedidoVM.produtoList.observe(viewLifecycleOwner) { listaProduto ->
                produtoFotoAdapter.update(listaProduto ?: mutableListOf(), pedidoVM.prodPedidoList)
            }
        } else {
            // sem foto
            bind.listaproduto.adapter = produtoAdapter
            bind.listaproduto.layoutManager = LinearLayoutManager(requireContext())
            produtoAdapter.setClickListener { produto -> detalheProduto(produto) }
            pedidoVM.produtoList.observe(viewLifecycleOwner) { listaProduto ->
                produtoAdapter.update(listaProduto ?: mutableListOf(), pedidoVM.prodPedidoList)
            }
        }
    }

    // Botoes funcionamento
    private fun finalizar() {

        // Closing is allowed only when the order has at least one item.
        if (pedidoVM.prodPedidoList.isNotEmpty())
            this.navTo(R.id.action_pedido_venda_pesquisa_produto_fechamento)
        else
            showMensagem("Pedido sem produtos", TipoMsg.Alerta)
    }

    // Grupo
    private fun selecionarGrupo(grupo: Grupo) {

        bind.edtPesquisa.setText("")
        // Clearing the text and the brand selection leaves the tapped group as the only active
        // filter.
        marcaAdapter.limpaSelecao()
        pedidoVM.tipoPesquisa = PesqProduto.CodGrupo

        // When the emitente has neither ccontroleonline nor somentebanco set, the search key is
        // codgrupo; otherwise it is the group's id.
        if (!emitente.ccontroleonline && !emitente.somentebanco) {
            pedidoVM.pesquisaProduto(grupo.codgrupo.toString())
            return
        }

        pedidoVM.pesquisaProduto(grupo.id.toString())
    }

    // Marca
    private fun selecionarMarca(marca: Marca) {

        bind.edtPesquisa.setText("")
        grupoAdapter.limpaSelecao()
        pedidoVM.tipoPesquisa = PesqProduto.CodMarca

        // Same rule as for groups: codmarca when both flags are false, otherwise the brand's id.
        if (!emitente.ccontroleonline && !emitente.somentebanco) {
            pedidoVM.pesquisaProduto(marca.codmarca.toString())
            return
        }

        pedidoVM.pesquisaProduto(marca.id.toString())
    }

    // Detalhe do produto
    private fun detalheProduto(produto: Produto) {
        // Both the product code and id are handed over, and the add screen opens only after the
        // view model calls back.
        pedidoVM.preperaAddProduto(produto.codproduto, produto.id) {
            this.navTo(R.id.action_pedido_venda_pesquisa_add_produto)
        }
    }
}
