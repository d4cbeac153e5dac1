/*
 * Lets the user search products for a table by code, barcode, alternative code, description or
 * group, open a product to add it, and then save or leave the table. All state lives in the
 * activity-scoped MesaViewModel: the search type, the group and product lists, the launched items,
 * the product being opened and the acaoMesa result. Searches go out through
 * mesaVM.pesquisaProduto, and results come back through the grupoList and produtoList observers
 * that feed the adapters. Calls that end or report on the session first go through
 * observeAcaoMesa, so their single result reaches trataAcaoMesa.
 */
package br.com.melvavia.ccontrole.ui.mesa.telas

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.configuracao
import br.com.melvavia.ccontrole.base.configuracao2
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.getTipoMesa
import br.com.melvavia.ccontrole.base.getUltimaPesquisaProdutoMesa
import br.com.melvavia.ccontrole.base.setUltimaPesquisaProdutoMesa
import br.com.melvavia.ccontrole.databinding.FragmentPesquisaProdutoMesaBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navTo
import br.com.melvavia.ccontrole.extensoes.ViewExt.setSafeClickListener
import br.com.melvavia.ccontrole.model.grupo.Grupo
import br.com.melvavia.ccontrole.model.mesa.AcaoMesa
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.ui.grupo.GrupoAdapter
import br.com.melvavia.ccontrole.ui.mesa.MesaViewModel
import br.com.melvavia.ccontrole.ui.mesa.adapter.MesaProdutoAdapter
import br.com.melvavia.ccontrole.ui.mesa.adapter.MesaProdutoFotoAdapter
import br.com.melvavia.ccontrole.ui.mesa.dlg.DlgMesaProducaoPendente
import br.com.melvavia.ccontrole.ui.produto.DlgProduto
import com.journeyapps.barcodescanner.CaptureActivity
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions

/**
 * Screen built on BaseFragment, which supplies bind, showMensagem, navTo and hideKeyboard.
 */
class PesquisaProdutoMesaFragment :
    BaseFragment<FragmentPesquisaProdutoMesaBinding>(FragmentPesquisaProdutoMesaBinding::class.java) {

    // Pesquisa Grupo
    private val grupoAdapter: GrupoAdapter by lazy { GrupoAdapter() }

    // pesquisa Produto
    private val produtoAdapter: MesaProdutoAdapter by lazy { MesaProdutoAdapter() }
    private val produtoFotoAdapter: MesaProdutoFotoAdapter by lazy { MesaProdutoFotoAdapter() }
    /**
     * Lazy because requireActivity only works once the fragment is attached.
     */
    private val produtoDlg: DlgProduto by lazy { DlgProduto(requireActivity()) }

    // viewModel ( compartilhado com a Activity )
    private val mesaVM: MesaViewModel by activityViewModels()

    // envio para produção dos produtos lançados.
    private val enviaProducaoDlg: DlgMesaProducaoPendente by lazy {
        // Lazy for the same reason; the dialog gets the shared ViewModel.
        DlgMesaProducaoPendente(requireActivity(), mesaVM)
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is started. A null result means the scan was cancelled, and nothing changes.
     * Otherwise the scanned text is searched with the current type, which is Barras, since the
     * scan button only shows for that type.
     */
    private val barLaucher = registerForActivityResult(ScanContract()) { resultado ->
        if (resultado.contents != null) {
            bind.edtPesquisa.setText(resultado.contents)
            pesquisar()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // tipo de pesquisa: restaura a última usada, ou descrição se nenhuma estiver marcada.
        val idRadioButton = getUltimaPesquisaProdutoMesa(bind.opdescricao.id)
        bind.rgtipopesquisa.check(idRadioButton)
        // If the restored id checked no button, the group reports -1, so description is forced.
        if (bind.rgtipopesquisa.checkedRadioButtonId == -1) {
            bind.rgtipopesquisa.check(bind.opdescricao.id)
        }

        // Runs before trataTipoPesquisa adds its listener, so the checks made above do not clear
        // the text field.
        configuraTipoPesquisa()
        configuraTela()
        configuraListaGrupo()
        configuraListaProduto()
        hideKeyboard()
        acaoVoltar()

        // Ao trocar o tipo de pesquisa, limpa o texto e reconfigura o campo
        trataTipoPesquisa()

        // A positive codProduto means a product is waiting to be opened. detalheProduto sets it
        // back to 0, so it is not opened again on return.
        if (mesaVM.codProduto > 0) {
            mesaVM.getProduto { produto ->
                detalheProduto(produto)
            }

        }
    }

    /**
     * Checks the typed text and starts a product search of the selected type.
     */
    private fun pesquisar() {

        // Re-reads the radio group first, so mesaVM.tipoPesquisa is no longer CodGrupo after a
        // group tap.
        configuraTipoPesquisa()

        if (mesaVM.tipoPesquisa != PesqProduto.CodGrupo) {
            grupoAdapter.limpaSelecao()

        }

        // Blank text is rejected. Codigo and CodAlternativo accept any length, but the other types
        // need at least 3 characters, counted on the untrimmed text. For example, "ab" by
        // description is rejected, while "12" by code is searched.
        if (bind.edtPesquisa.text.toString().trim() == "") {
            showMensagem("Informe oque deseja pesquisar", TipoMsg.Alerta) {}
        } else if (
            (bind.edtPesquisa.text.toString().length < 3)
            &&
            (mesaVM.tipoPesquisa != PesqProduto.Codigo)
            &&
            (mesaVM.tipoPesquisa != PesqProduto.CodAlternativo)
        ) {
            showMensagem("Informe ao menos 3 Caracteres", TipoMsg.Alerta) {}
        } else {
            // The text is sent untrimmed.
            mesaVM.pesquisaProduto(bind.edtPesquisa.text.toString())
        }
    }

    /**
     * Maps the checked radio button to the ViewModel search type, the field hint and the keyboard
     * type, and saves the id. The barcode button is hidden first and shown again only for Barras.
     * An id that matches no option still gets saved, but leaves tipoPesquisa unchanged.
     */
    private fun configuraTipoPesquisa() {

        val id = bind.rgtipopesquisa.checkedRadioButtonId
        setUltimaPesquisaProdutoMesa(id)
        bind.btnPesquisaCodBarras.visibility = View.GONE

        if (id == bind.opcodigo.id) {
            mesaVM.tipoPesquisa = PesqProduto.Codigo
            bind.edtPesquisa.hint = getTexto(R.string.lbprodCodigo)
            bind.edtPesquisa.inputType = InputType.TYPE_CLASS_NUMBER

        } else if (id == bind.opcodigoBarra.id) {

            mesaVM.tipoPesquisa = PesqProduto.Barras
            bind.edtPesquisa.hint = "Barra"
            bind.edtPesquisa.inputType = InputType.TYPE_CLASS_NUMBER
            bind.btnPesquisaCodBarras.visibility = View.VISIBLE

        } else if (id == bind.opalternativo.id) {

            mesaVM.tipoPesquisa = PesqProduto.CodAlternativo
            bind.edtPesquisa.hint = "Cód. Alt."

            // This setting picks a numeric or a text keyboard for the alternative code.
            if (config2.appalternativopesquisanumerica) {
                bind.edtPesquisa.inputType = InputType.TYPE_CLASS_NUMBER
            } else {
                bind.edtPesquisa.inputType = InputType.TYPE_CLASS_TEXT
            }
        } else if (id == bind.opdescricao.id) {
            mesaVM.tipoPesquisa = PesqProduto.Descricao
            bind.edtPesquisa.hint = getTexto(R.string.lbprodDescricao)
            bind.edtPesquisa.inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    private fun trataTipoPesquisa() {
        // When the type changes, the old text is cleared, since it may not fit the new input type.
        bind.rgtipopesquisa.setOnCheckedChangeListener { _, _ ->
            bind.edtPesquisa.setText("")
            configuraTipoPesquisa()
        }
    }

    // Configura os componentes da tela
    private fun configuraTela() {

        // exibe o numero da mesa
        bind.lbnumeromesa.text = "${getTipoMesa(false)} ${mesaVM.mesa!!.nome}"

        // Save, or Leave once alteraBtnSalvar has relabelled the button; both run the same flow as
        // Back.
        bind.btnFinalizar.setSafeClickListener {
            finalizar()
        }

        bind.btnLancados.setSafeClickListener {
            // The observer is attached before the call, so its result is routed to trataAcaoMesa.
            observeAcaoMesa()
            mesaVM.produtos()
        }

        bind.btnprevia.setSafeClickListener {
            // tela de previa da mesa.
            if (mesaVM.lancados.isEmpty()) {
                // The preview is only opened when there are launched items.
                showMensagem("Ainda não foram lançados produtos", TipoMsg.Alerta)
            } else {
                navTo(R.id.action_previa_mesa)
            }
        }

        // sair da Mesa sem lançar produtos
        bind.btnCancelar.setSafeClickListener {
            // Leaves the table without sending anything; the outcome arrives through acaoMesa.
            observeAcaoMesa()
            mesaVM.sairSemProduto()
        }

        // faz a pesquisa
        bind.edtPesquisa.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                pesquisar()
            }
            // Returning true consumes every editor action, not only search.
            true
        }

        // faz a pesquisa
        bind.btnpesquisa.setSafeClickListener {
            pesquisar()
        }

        // The field is cleared before scanning, so a cancelled scan leaves it empty.
        bind.btnPesquisaCodBarras.setOnClickListener {
            bind.edtPesquisa.setText("")
            scanCode()
        }
    }

    /**
     * Opens the barcode scanner with a beep, locked orientation and the torch off; the result
     * comes back in barLaucher.
     */
    private fun scanCode() {
        val options = ScanOptions()
        options.setPrompt("Leia o Código de Barras")
        options.setBeepEnabled(true)
        options.setOrientationLocked(true)
        options.setTorchEnabled(false)
        options.setCaptureActivity(CaptureActivity::class.java)
        barLaucher.launch(options)
    }

    // Grupos produtos
    private fun configuraListaGrupo() {
        bind.listagrupo.adapter = grupoAdapter
        grupoAdapter.onClick { grupo -> selecionarGrupo(grupo) }
        // Groups are only requested when the adapter is empty.
        if (grupoAdapter.itemCount == 0) {
            mesaVM.grupo()
        }

        // Definir para o recycle view ficar com o focus, para a navegação das teclas.
        bind.listagrupo.requestFocus()

        // A null list is shown as an empty list.
        mesaVM.grupoList.observe(viewLifecycleOwner) {
            grupoAdapter.update(it ?: listOf())
        }
    }

    // Atualiza o texto do botão salvar
    override fun onResume() {
        super.onResume()
        // Refreshes the button label whenever the screen becomes visible again, such as after
        // returning from the add-product screen.
        alteraBtnSalvar()
    }

    // altera botão salvar para sair.
    private fun alteraBtnSalvar() {

        // Only with this setting can the label become Leave, once mesaVM.exibeSair is set after a
        // save.
        if (configuracao2.app_naosaidamesaaosalvaritens) {
            // resultado do ultimo lançamento...
            if (mesaVM.exibeSair) {
                bind.btnFinalizar.text = "Sair"
            } else {
                bind.btnFinalizar.text = "Salvar"
            }
        } else {
            bind.btnFinalizar.text = "Salvar"
        }
    }

    // Trata voltar
    private fun acaoVoltar() {
        // Back runs the same flow as the finish button.
        requireActivity().acaoVoltar { finalizar() }
    }

    private fun configuraListaProduto() {

        // Photo mode uses a 3-column grid with an image tap action; otherwise it is a plain list.
        // Only the chosen adapter gets an observer.
        if (configuracao2.appprodutocomfoto) {

            bind.listaproduto.adapter = produtoFotoAdapter
            bind.listaproduto.layoutManager = GridLayoutManager(requireContext(), 3)

            produtoFotoAdapter.setClickListener { produto ->
                detalheProduto(produto)
            }

            produtoFotoAdapter.setClickImagem { prod ->
                produtoDlg.fotoProduto(prod)
            }

            mesaVM.produtoList.observe(viewLifecycleOwner) {
                produtoFotoAdapter.update(it ?: listOf())
            }

        } else {

            bind.listaproduto.adapter = produtoAdapter
            bind.listaproduto.layoutManager = LinearLayoutManager(requireContext())

            produtoAdapter.setClickListener { produto ->
                // chama o detalhe do produto
                detalheProduto(produto)
            }

            mesaVM.produtoList.observe(viewLifecycleOwner) {
                produtoAdapter.update(it ?: listOf())
            }
        }
    }

    /**
     * With no launched items it just leaves. Otherwise it sends the items, asking about production
     * first if the configuration says so.
     */
    private fun finalizar() {

        // Se não possuir nenhum lançamento Saí da Mesa.
        if (mesaVM.lancados.isEmpty()) {
            observeAcaoMesa()
            mesaVM.sairSemProduto()

        } else {
            // já possui lançamentos.
            if (configuracao.perguntaenviaproducao && mesaVM.lancados.isNotEmpty()) {

                // The dialog returns whether to leave the table and a location. If the table has
                // pending production, a second prompt decides the pending flag.
                enviaProducaoDlg.enviarProducao(
                    mesaVM.mesa!!.nome, mesaVM.mesa!!.nomecliente

                ) { sairMesa, localizacao ->

                    if (mesaVM.mesa!!.producaopendente) {
                        enviaProducaoDlg.producaoPendente { producaoPendente ->
                            observeAcaoMesa()
                            mesaVM.enviarProdutos(sairMesa, producaoPendente, localizacao)
                        }
                    } else {
                        observeAcaoMesa()
                        mesaVM.enviarProdutos(sairMesa, false, localizacao)
                    }
                }
            } else {
                observeAcaoMesa()
                // Without asking, it always leaves the table, with no pending production, and
                // passes the client name as the location.
                mesaVM.enviarProdutos(true, false, mesaVM.mesa!!.nomecliente)
            }
        }
    }

    /**
     * Searches by group code without the checks in pesquisar.
     */
    private fun selecionarGrupo(grupo: Grupo) {
        bind.edtPesquisa.setText("")
        mesaVM.tipoPesquisa = PesqProduto.CodGrupo
        mesaVM.pesquisaProduto(grupo.codgrupo.toString())
    }

    private fun detalheProduto(produto: Produto) {

        // Resets the pending code so onViewCreated does not open this product again.
        mesaVM.codProduto = 0
        mesaVM.produto = produto

        bind.edtPesquisa.setText("")

        navTo(R.id.action_add_produto_mesa)
    }

    // Atualiza comando Mesa...
    private fun observeAcaoMesa() {
        // It is set to null first because LiveData hands its current value to a new observer, and
        // a stale action would fire at once. The observer is bound to the activity and removed
        // after the first non-null value, so each call handles one result.
        mesaVM.acaoMesa.value = null    // limpar
        mesaVM.acaoMesa.observe(requireActivity()) { mesaViewCallBack ->
            if (mesaViewCallBack != null) {
                mesaVM.acaoMesa.removeObservers(requireActivity())
                trataAcaoMesa(mesaViewCallBack)
            }
        }
    }

    // CallBack da mesa, tratar as açoes...
    private fun trataAcaoMesa(acaoMesa: AcaoMesa) {

        // Any action text not listed here is ignored.
        when (acaoMesa.acao) {
            "Mensagem" -> showMensagem(acaoMesa.mensagem, TipoMsg.Alerta)
            "Lancamento Finalizado" -> {

                // The launched items were handled, so they are cleared; finalizar will then just
                // leave.
                mesaVM.lancados.clear()

                // With the setting on, the first finished save sets exibeSair and relabels the
                // button Leave. A later one goes back to the table.
                if (configuracao2.app_naosaidamesaaosalvaritens) {
                    // resultado do ultimo lançamento...
                    if (mesaVM.exibeSair) {
                        navTo(R.id.action_pesquisa_volta_mesa)
                    } else {
                        mesaVM.exibeSair = true
                        // altera botão salvar
                        alteraBtnSalvar()
                    }
                } else {
                    navTo(R.id.action_pesquisa_volta_mesa)
                }

            }

            "Exibir Produtos" -> {
                navTo(R.id.action_lancados_mesa_exibir)
            }
        }

    }

    // Limpar variáveis
    override fun onDestroy() {
        super.onDestroy()
        // Clears shared ViewModel state and the pending action, since the ViewModel outlives this
        // fragment.
        mesaVM.limparVariaveis()
        mesaVM.acaoMesa.value = null
    }
}
