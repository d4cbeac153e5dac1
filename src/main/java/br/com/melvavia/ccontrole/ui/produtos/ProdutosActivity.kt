/*
 * Android screen that searches products, lists them in a RecyclerView and lets the user act on
 * each row: label, photo, location, quantity, price, unblocking, barcodes and adding to a
 * replenishment request. Search text, typed or scanned, passes through pesquisar to the view
 * model's getProduto. The view model's produtoList LiveData is observed, and each emission redraws
 * the adapter through exibeProdutos. The open request is held in produtosVM.solicitacao, which the
 * request dialog also uses. While it is non-null the request panel is shown and the back action
 * refuses to leave.
 */
package br.com.melvavia.ccontrole.ui.produtos

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseActivity
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.eDesktopOnline
import br.com.melvavia.ccontrole.base.getEmitente
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.componentes.CMenu
import br.com.melvavia.ccontrole.databinding.ActivityProdutoBinding
import br.com.melvavia.ccontrole.extensoes.KeyValue
import br.com.melvavia.ccontrole.extensoes.SpinnerAdapter
import br.com.melvavia.ccontrole.extensoes.SpinnerExt
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.ui.produto.DlgProduto
import br.com.melvavia.ccontrole.ui.produtos.adapter.ProdutosAdapter
import br.com.melvavia.ccontrole.ui.produtos.dlg.DlgCodigosDeBarra
import br.com.melvavia.ccontrole.ui.produtos.dlg.ProdutosDlg
import br.com.melvavia.ccontrole.ui.solicitacao.SolicitacaoDlg
import com.journeyapps.barcodescanner.CaptureActivity
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import org.koin.android.ext.android.inject
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.SpinnerExt.selected

class ProdutosActivity : BaseActivity<ActivityProdutoBinding>(
    ActivityProdutoBinding::class.java
) {

    /**
     * Read once at construction. It builds the adapter and decides, through eDesktopOnline,
     * whether request and label-destination features are loaded.
     */
    private val emitente = getEmitente()
    private val produtosVM: ProdutosViewModel by inject()
    /**
     * The lazy members below are created on first access, so each dialog and menu exists only once
     * it is used.
     */
    private val produtosAdapter: ProdutosAdapter by lazy { ProdutosAdapter(emitente, funcionario) }
    private val produtosDlg: ProdutosDlg by lazy { ProdutosDlg(this, produtosVM, funcionario, config2) }
    private val produtoDlg: DlgProduto by lazy { DlgProduto(this) }
    private val solicitacaoDlg: SolicitacaoDlg by lazy { SolicitacaoDlg(this, this, produtosVM) }
    private val menuSolicitacao: CMenu by lazy { CMenu(bind.btnopcoesreposicao, R.menu.menu_solicitacao) }
    private val menuListaProduto: CMenu by lazy { CMenu(bind.btnOpcoesListaProduto, R.menu.menu_lista_produto) }
    private val codBarraDlg: DlgCodigosDeBarra by lazy { DlgCodigosDeBarra(this) }
    /**
     * Each title is shown in the spinner. Its value is stored in produtosVM.ordenacao and matched
     * by the when in setaOrdenacao.
     */
    private val ordenacao: List<KeyValue> = listOf(
        KeyValue("Descrição", "descricao"),
        KeyValue("Código", "codproduto"),
        KeyValue("Preço", "preco"),
        KeyValue("Quantidade", "quantidade")
    )

    /**
     * Registered during construction, because the Activity Result API requires registration before
     * the activity starts. ZXing returns null contents when the scan is cancelled, so only a real
     * read fills the field and searches.
     */
    private var barLaucher: ActivityResultLauncher<ScanOptions> = registerForActivityResult(ScanContract()) {
        if (it.contents != null) {
            bind.edtPesquisa.setText(it.contents)
            pesquisar()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stays hidden until a request is created or chosen; see exibePainelSolicitacao.
        bind.pnreposicao.visibility = View.GONE

        // This runs before trataTipoPesquisa installs its listener, so it changes only the radio
        // state, not produtosVM.tipoPesquisa or the hint.
        bind.rgtipopesquisa.check(bind.opdescricao.id)

        observeCarregamento(produtosVM.loading, produtosVM.erro)

        // Starts with no open request, so the first replenishment action opens a new one.
        produtosVM.solicitacao = null

        trataTipoPesquisa()

        // Checking the barcode option fires the search-type listener, which sets tipoPesquisa to
        // Barras and switches to a numeric keyboard before the scanner opens.
        bind.btnpesquisacodbarras.setOnClickListener {
            bind.rgtipopesquisa.check(bind.opbarras.id)
            bind.edtPesquisa.setText("")
            scanCode()
        }

        // popula o spinner de ordenação e trata a seleção
        val list = ArrayList<KeyValue>()
        // The spinner position indexes this copy, so its order must match ordenacao.
        list.addAll(ordenacao)
        val adapter = SpinnerAdapter(bind.spordenacao.context, list, "titulo", "")
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        bind.spordenacao.adapter = adapter
        // A null or out-of-range position falls back to sorting by description.
        bind.spordenacao.selected() { position ->
            val value = position?.let { list.getOrNull(it) }
            if (value != null) {
                setaOrdenacao(value)
            } else {
                setaOrdenacao(KeyValue("Descrição", "descricao"))
            }
        }

        configuraListaProduto()

        // Only the IME search action searches. Returning true consumes every editor action,
        // including the others.
        bind.edtPesquisa.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                pesquisar()
            }
            true
        }

        bind.btnpesquisa.setOnClickListener { pesquisar() }

        produtosAdapter.etiqueta {
            produtosDlg.etiqueta(it)
        }

        // The first replenishment tap opens the new-request dialog. Later taps add the product to
        // the request already open.
        produtosAdapter.reposicao {
            if (produtosVM.solicitacao == null) {
                novaSolicitacao(it)
            } else {
                solicitacaoDlg.addItem(it) {
                    if (it) exibeProdutos()
                }
            }
        }

        produtosAdapter.verFoto {
            produtoDlg.fotoProduto(it)
        }

        produtosAdapter.alterarLocacao {
            produtosDlg.locacao(it) {
                if (it) exibeProdutos()
            }
        }

        produtosAdapter.alterarQuantidade {
            // Quantity can be changed only for products whose tipo is exactly "Normal".
            if (it.tipo != "Normal") {
                showMensagem("Alteração de quantidade apenas para produto do tipo Normal", TipoMsg.Alerta)
            } else {
                produtosDlg.quantidade(it) {
                    if (it) exibeProdutos()
                }
            }
        }

        produtosAdapter.alterarPreco {
            produtosDlg.preco(it) {
                if (it) exibeProdutos()
            }
        }

        // Asks for confirmation, then unblocks on the view model. On success it clears inativo on
        // the matching product already in the list and redraws, without searching again.
        produtosAdapter.desbloquear { prod ->
            showMensagem2("Deseja desbloquear o produto?", TipoMsg.Pergunta) {
                if (it) {
                    produtosVM.desbloquear(prod.codproduto) {
                        if (it) {
                            produtosVM.produtoList.value?.firstOrNull { it1 ->
                                it1.codproduto == prod.codproduto
                            }?.also { it1 ->
                                it1.inativo = false
                                exibeProdutos()
                            }
                        }
                    }
                }
            }
        }

        produtosAdapter.verCodigoBarra {
            // The dialog receives the view model's method reference, so the dialog fetches the
            // product's barcodes itself.
            codBarraDlg.visualizar(it, produtosVM::getCodigoBarrasProduto)
        }

        bind.btnopcoesreposicao.setOnClickListener { menuSolicitacao.show() }

        // The request features and their menus are wired only when eDesktopOnline is true and the
        // employee has app_solicitacaoproduto.
        if (eDesktopOnline(emitente)) {
            if (funcionario.app_solicitacaoproduto) {
                produtosVM.getTipoEStatusSolicitacao()
                opcoesSolicitacao()

                bind.btnOpcoesListaProduto.setOnClickListener { menuListaProduto.show() }
                opcoesListaProduto()
            }
        }

        if (eDesktopOnline(emitente)) {
            produtosVM.getDestinoEtiqueta()
        }

        // Back is blocked while a request is open. The user must finish or cancel it first.
        this.acaoVoltar() {
            if (produtosVM.solicitacao != null) {
                showMensagem("Finalize a solicitação antes de sair da lista de produto", TipoMsg.Alerta)
            } else {
                finish()
            }
        }
    }

    /**
     * Only the requests-list item is handled. Picking a request in that dialog refreshes the
     * panel.
     */
    private fun opcoesListaProduto() {
        menuListaProduto.setOnMenuItemClick { id ->
            if (id == R.id.mlp_solicitacoes) {
                solicitacaoDlg.lista {
                    exibePainelSolicitacao()
                }
            }
        }
    }

    private fun opcoesSolicitacao() {
        menuSolicitacao.setOnMenuItemClick { id ->
            when (id) {
                R.id.ms_alterar -> alterarSolicitacao()
                R.id.ms_cancelar -> cancelarSolicitacao()
                R.id.ms_finalizar -> finalizarSolicitacao()
                R.id.ms_previa -> previaSolicitacao()
            }
        }
    }

    /**
     * The new request must be confirmed before the product that triggered it is added as its first
     * item.
     */
    private fun novaSolicitacao(prod: Produto) {
        solicitacaoDlg.nova { ok ->
            if (ok) {
                exibePainelSolicitacao()
                solicitacaoDlg.addItem(prod) {
                    if (it) exibeProdutos()
                }
            }
        }
    }

    private fun alterarSolicitacao() {
        solicitacaoDlg.alterar { ok ->
            if (ok) {
                exibePainelSolicitacao()
            }
        }
    }

    private fun finalizarSolicitacao() {
        // Sets the end time before the dialog runs. It needs an open request, or the !! throws.
        produtosVM.solicitacao!!.datahoratermino = DateUtils.getCurrentDateTime()
        solicitacaoDlg.finalizar { ok ->
            if (ok) {
                exibePainelSolicitacao()
                exibeProdutos()
            }
        }
    }

    private fun exibePainelSolicitacao() {
        if (produtosVM.solicitacao == null) {
            bind.pnreposicao.visibility = View.GONE
        } else {
            // Shows, for example, "Reposição: 42" for a request of that tipo and code.
            bind.lbreposicao.text = "${produtosVM.solicitacao!!.tipo}: ${produtosVM.solicitacao!!.codsolicitacao}"
            bind.pnreposicao.visibility = View.VISIBLE
        }
    }

    /**
     * The request is marked cancelled and saved. Local state is cleared and the panel hidden only
     * if the save succeeds, but the list is redrawn in either case.
     */
    private fun cancelarSolicitacao() {
        showMensagem2("Deseja cancelar a solicitacao", TipoMsg.Pergunta) { resp ->
            if (resp) {
                produtosVM.solicitacao!!.cancelar()
                produtosVM.salvarSolicitacao(produtosVM.solicitacao!!) { ok ->
                    if (ok) {
                        produtosVM.solicitacao = null
                        bind.pnreposicao.visibility = View.GONE
                    }
                    exibeProdutos()
                }
            }
        }
    }

    private fun previaSolicitacao() {
        solicitacaoDlg.previa {
            exibeProdutos()
        }
    }

    /**
     * Stores the sort key even when no search exists yet, so the next search uses it.
     */
    private fun setaOrdenacao(ordenacao: KeyValue) {
        produtosVM.ordenacao = ordenacao.valor.toString()

        // An empty ultimaPesquisa means no valid search has run, so there is nothing to re-query
        // or sort.
        if (produtosVM.ultimaPesquisa == "") {
            return
        }
        // Re-runs the last search, then sorts the list currently held, ascending. For example,
        // prices 9.5, 2.0 and 4.0 become 2.0, 4.0 and 9.5. Any unknown key sorts by description.
        produtosVM.getProduto(produtosVM.ultimaPesquisa)
        if (produtosVM.produtoList.value.isNullOrEmpty()) {
            return
        }
        when (ordenacao.valor) {
            "codproduto" -> {
                produtosVM.produtoList.postValue(
                    produtosVM.produtoList.value?.sortedBy { it.codproduto })
            }

            "preco" -> {
                produtosVM.produtoList.postValue(
                    produtosVM.produtoList.value?.sortedBy { it.preco })
            }

            "quantidade" -> {
                produtosVM.produtoList.postValue(
                    produtosVM.produtoList.value?.sortedBy { it.quantidade })
            }

            else -> {
                produtosVM.produtoList.postValue(
                    produtosVM.produtoList.value?.sortedBy { it.descricao })
            }
        }

        // Returns to the first row so the new order is seen from the top.
        bind.listaproduto.scrollToPosition(0)
    }

    private fun pesquisar() {

        // Cleared first, so a search rejected below leaves no last search, and later sort changes
        // do nothing.
        produtosVM.ultimaPesquisa = ""
        // verifica se digitou algo
        if (bind.edtPesquisa.text.toString().trim() == "") {
            showMensagem("Informe oque deseja pesquisar", TipoMsg.Alerta) {}
            return
        }

        // verifica se digitou menos de 8 caracteres
        if (produtosVM.tipoPesquisa == PesqProduto.Barras &&
            bind.edtPesquisa.text.toString().length < 8
        ) {

            showMensagem("Informe ao menos 8 Caracteres", TipoMsg.Alerta) {}
            return
        }

        // verifica se digitou menos de 3 caracteres
        if (bind.edtPesquisa.text.toString().length < 3 && produtosVM.tipoPesquisa != PesqProduto.Codigo) {
            showMensagem("Informe ao menos 3 Caracteres", TipoMsg.Alerta) {}
            return
        }

        produtosVM.ultimaPesquisa = bind.edtPesquisa.text.toString()

        produtosVM.getProduto(produtosVM.ultimaPesquisa)
    }

    private fun trataTipoPesquisa() {
        // Every change of type clears the field, then sets the view model's type, hint and
        // keyboard. Code and barcode types use a numeric keyboard.
        bind.rgtipopesquisa.setOnCheckedChangeListener { _, checkId ->

            bind.edtPesquisa.setText("")

            when (checkId) {
                bind.opcodigo.id -> {
                    produtosVM.tipoPesquisa = PesqProduto.Codigo
                    bind.edtPesquisa.hint = getTexto(R.string.lbprodCodigo)
                    // Code and barcode searches get a numeric keyboard.
                    bind.edtPesquisa.inputType = InputType.TYPE_CLASS_NUMBER
                }

                bind.opalternativo.id -> {
                    produtosVM.tipoPesquisa = PesqProduto.CodAlternativo
                    bind.edtPesquisa.hint = getTexto(R.string.lbprodCodAlternativo)
                    bind.edtPesquisa.inputType = InputType.TYPE_CLASS_TEXT
                }

                bind.opdescricao.id -> {
                    produtosVM.tipoPesquisa = PesqProduto.Descricao
                    bind.edtPesquisa.hint = getTexto(R.string.lbprodDescricao)
                    bind.edtPesquisa.inputType = InputType.TYPE_CLASS_TEXT
                }

                bind.opbarras.id -> {
                    produtosVM.tipoPesquisa = PesqProduto.Barras
                    bind.edtPesquisa.hint = getTexto(R.string.lbprodBarras)
                    bind.edtPesquisa.inputType = InputType.TYPE_CLASS_NUMBER
                }
            }
        }
    }

    /**
     * The scanner opens with orientation locked, beep on and torch off. The result is delivered to
     * barLaucher.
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

    private fun configuraListaProduto() {
        bind.listaproduto.adapter = produtosAdapter
        bind.listaproduto.layoutManager = LinearLayoutManager(this)

        // The observer is bound to this activity's lifecycle. Each new value redraws the list.
        produtosVM.produtoList.observe(this) {
            exibeProdutos()
        }
    }

    /**
     * Passes the products, or an empty list, together with the open request's items that are not
     * cancelled. The items are null when no request is open.
     */
    private fun exibeProdutos() {
        produtosAdapter.update(
            produtosVM.produtoList.value ?: emptyList(),
            produtosVM.solicitacao?.items?.filter { !it.cancelado }
        )
    }
}
