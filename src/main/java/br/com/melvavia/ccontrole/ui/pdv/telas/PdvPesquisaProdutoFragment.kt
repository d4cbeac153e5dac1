/*
 * Runs the point-of-sale product search screen. The user picks a search mode from a radio group,
 * then types or scans a term, and the shared PdvViewModel runs the search and publishes the group
 * and product lists that this fragment shows. Tapping a group runs a group-code search. Tapping a
 * product either opens the add-product screen or, for products flagged to ask for a total, asks
 * for an amount and saves an item directly. The sale header follows the view model's sale flow
 * while the view is started, and the chosen search mode is saved so it can be restored on the next
 * visit.
 */
package br.com.melvavia.ccontrole.ui.pdv.telas

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.configuracao2
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.getUltimaPesquisaProdutoPDV
import br.com.melvavia.ccontrole.base.setUltimaPesquisaProdutoPDV
import br.com.melvavia.ccontrole.databinding.FragmentPdvPesquisaProdutoBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.extensoes.ViewExt.navTo
import br.com.melvavia.ccontrole.model.caixa.Caixa
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.model.grupo.Grupo
import br.com.melvavia.ccontrole.model.venda.VendaCompleta
import br.com.melvavia.ccontrole.ui.pdv.PdvViewModel
import br.com.melvavia.ccontrole.ui.pdv.adapter.PdvProdutoPesquisaAdapter
import br.com.melvavia.ccontrole.ui.pdv.adapter.PdvProdutoPesquisaFotoAdapter
import br.com.melvavia.ccontrole.ui.pdv.dlg.DlgPdvCancelamentoVenda
import br.com.melvavia.ccontrole.ui.pdv.dlg.DlgPdvProdutoPorPreco
import br.com.melvavia.ccontrole.ui.grupo.GrupoAdapter
import br.com.melvavia.ccontrole.ui.produto.DlgProduto
import com.journeyapps.barcodescanner.CaptureActivity
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import java.math.RoundingMode
import kotlinx.coroutines.launch
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar

class PdvPesquisaProdutoFragment : BaseFragment<FragmentPdvPesquisaProdutoBinding>(FragmentPdvPesquisaProdutoBinding::class.java) {

    private val grupoAdapter by lazy { GrupoAdapter() }
    private val produtoAdapter by lazy { PdvProdutoPesquisaAdapter() }
    private val produtoFotoAdapter by lazy { PdvProdutoPesquisaFotoAdapter() }
    private val produtoDlg by lazy { DlgProduto(requireActivity()) }
    private val dlgSolicitarTotal by lazy { DlgPdvProdutoPorPreco(requireActivity()) }
    private val cancelamentoDlg by lazy { DlgPdvCancelamentoVenda(requireActivity()) }

    private val caixa: Caixa by lazy { br.com.melvavia.ccontrole.base.caixa }
    /**
     * Scoped to the activity, so the sale, the selected product and the search mode are shared
     * with every fragment this screen navigates to.
     */
    private val pdvVm: PdvViewModel by activityViewModels()

    /**
     * Registered as a field because result launchers must be registered before the fragment is
     * started. A null content means the scan was cancelled and nothing happens; otherwise the read
     * code is placed in the field and searched at once.
     */
    private val barLaucher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract()) { result: ScanIntentResult ->
            if (result.contents != null) {
                bind.edtPesquisa.setText(result.contents)
                pesquisar()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores the saved mode before trataTipoPesquisa installs its listener, so this check()
        // does not clear the field; configuraTipoPesquisa then aligns the hint, the input type and
        // the view model with the checked button.
        bind.rgtipopesquisa.check(getUltimaPesquisaProdutoPDV(bind.opPdvCodigo.id))
        configuraTipoPesquisa()
        configuraTela()
        configuraListaGrupo()
        configuraListaProduto()
        hideKeyboard()
        acaoVoltar()
        trataTipoPesquisa()
        observaVenda()
    }


    /**
     * Collection pauses below STARTED and resumes on return, so the header is repainted from the
     * latest sale each time the screen becomes visible.
     */
    private fun observaVenda() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                pdvVm.vendaCompletaAtual.collect {
                    exibeDadosVenda(it)
                }
            }
        }
    }

    /**
     * Every call also saves the checked mode. The barcode button is hidden first and shown again
     * only in barcode mode. CodGrupo is never set here, only by selecionarGrupo, so a later call
     * replaces it with the radio-button mode whenever a button is checked.
     */
    private fun configuraTipoPesquisa() {
        val tipo = bind.rgtipopesquisa.checkedRadioButtonId
        setUltimaPesquisaProdutoPDV(tipo)
        bind.btnPesquisaCodBarras.visibility = View.GONE
        when (tipo) {
            bind.opPdvCodigo.id -> {
                pdvVm.tipoPesquisa = PesqProduto.Codigo
                bind.edtPesquisa.hint = getTexto(R.string.lbprodCodigo)
                bind.edtPesquisa.inputType = InputType.TYPE_CLASS_NUMBER
            }

            bind.opPdvBarras.id -> {
                pdvVm.tipoPesquisa = PesqProduto.Barras
                bind.edtPesquisa.hint = getTexto(R.string.lbprodBarras)
                bind.edtPesquisa.inputType = InputType.TYPE_CLASS_NUMBER
                bind.btnPesquisaCodBarras.visibility = View.VISIBLE
            }

            bind.opPdvAlternativo.id -> {
                pdvVm.tipoPesquisa = PesqProduto.CodAlternativo
                bind.edtPesquisa.hint = getTexto(R.string.lbprodCodAlternativo)
                // Alternative codes get a numeric keyboard only when the configuration asks for
                // it.
                if (config2.appalternativopesquisanumerica)
                    bind.edtPesquisa.inputType = InputType.TYPE_CLASS_NUMBER
                else
                    bind.edtPesquisa.inputType = InputType.TYPE_CLASS_TEXT
            }

            bind.opPdvDescricao.id -> {
                pdvVm.tipoPesquisa = PesqProduto.Descricao
                bind.edtPesquisa.hint = getTexto(R.string.lbprodDescricao)
                bind.edtPesquisa.inputType = InputType.TYPE_CLASS_TEXT
            }
        }
    }

    /**
     * Re-reads the mode first, so a search typed after a group tap runs under the radio mode
     * rather than the group mode.
     */
    private fun pesquisar() {
        configuraTipoPesquisa()
        if (pdvVm.tipoPesquisa != PesqProduto.CodGrupo)
            grupoAdapter.limpaSelecao()
        // The empty check trims, so a term of only spaces is rejected.
        if (bind.edtPesquisa.text.toString().trim() == "") {
            showMensagem("Informe oque deseja pesquisar", TipoMsg.Alerta) {}
            return
        }
        // Code and alternative-code searches accept short terms such as "7", while barcode and
        // description need three characters, so "ab" is rejected. The length is untrimmed here, so
        // " a " passes.
        if (bind.edtPesquisa.text.toString().length < 3 &&
            pdvVm.tipoPesquisa != PesqProduto.Codigo &&
            pdvVm.tipoPesquisa != PesqProduto.CodAlternativo
        ) {
            showMensagem("Informe ao menos 3 Caracteres", TipoMsg.Alerta) {}
            return
        }
        pdvVm.pesquisaProduto(bind.edtPesquisa.text.toString())
    }

    /**
     * Switching mode clears the term so that a value typed for one mode is not searched under
     * another.
     */
    private fun trataTipoPesquisa() =
        bind.rgtipopesquisa.setOnCheckedChangeListener { _, _ ->
            bind.edtPesquisa.setText("")
            configuraTipoPesquisa()
        }

    /**
     * Fed by the sale flow collector; the cash register number comes from the lazily read global
     * caixa, not from the sale.
     */
    fun exibeDadosVenda(venda: VendaCompleta) {
        bind.lbNumeroNf.text = "Venda Nº: ${venda.venda.numeronf}"
        bind.lbNumeroCaixa.text = "Caixa: ${caixa.numerocaixa}"
        bind.lbTotalNF.text = venda.venda.valortotalnf.convertToCurrency()
    }

    private fun configuraTela() {
        bind.btnFinalizar.setOnClickListener { finalizar() }

        bind.btnLancados.setOnClickListener {
            // Reads the flow's current value directly, so the check needs no emission.
            if (pdvVm.vendaCompletaAtual.value.produtos.isEmpty()) {
                showMensagem("Nenhum produto lançado", TipoMsg.Alerta) {}
            } else
                navTo(R.id.action_pdvPesquisaProdutoFragment_to_pdvLancadosFragment)
        }

        bind.btnCancelar.setOnClickListener { cancelarVenda() }

        // Returns true for every editor action, so the keyboard action is always consumed, but
        // only the search action starts a search.
        bind.edtPesquisa.setOnEditorActionListener { _, acao, _ ->
            if (acao == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                pesquisar()
            }
            true
        }

        bind.btnpesquisa.setOnClickListener { pesquisar() }
        bind.btnPesquisaCodBarras.setOnClickListener {
            // Clearing first means a cancelled scan leaves the field empty.
            bind.edtPesquisa.setText("")
            scanCode()
        }
    }

    private fun scanCode() {
        val options = ScanOptions().apply {
            setPrompt("Leia o Código de Barras")
            setBeepEnabled(true)
            setOrientationLocked(true)
            setTorchEnabled(false)
            setCaptureActivity(CaptureActivity::class.java)
        }
        barLaucher.launch(options)
    }

    private fun cancelarVenda() {
        // Only a confirmed justification cancels the sale. The view model state is cleared in the
        // completion callback before returning to the main PDV screen.
        cancelamentoDlg.justificativaCancelamento { ok, just ->
            if (ok)
                pdvVm.cancelarVenda(
                    dispositivo.codcaixa,
                    pdvVm.vendaCompletaAtual.value.venda.codvenda,
                    just
                ) {
                    pdvVm.limpaVariaveis()
                    navTo(R.id.action_pdvPesquisaProdutoFragment_to_pdvPrincipalFragment)
                }
        }
    }

    private fun configuraListaGrupo() {
        bind.listagrupo.adapter = grupoAdapter
        grupoAdapter.onClick { selecionarGrupo(it) }

        // The adapter lives as long as the fragment instance, so groups are requested again only
        // when it holds none.
        if (grupoAdapter.itemCount == 0)
            pdvVm.grupo()

        bind.listagrupo.requestFocus()

        // A null list is shown as empty, and the first group is highlighted after each update.
        pdvVm.grupoList.observe(viewLifecycleOwner) {
            grupoAdapter.update(it ?: emptyList())
            grupoAdapter.selecionaPrimeiro()
        }
    }

    private fun acaoVoltar() = requireActivity().acaoVoltar {}

    private fun configuraListaProduto() {
        // Only one adapter is wired and observed: photo mode uses a three-column grid whose image
        // tap opens the product photo dialog, and the other mode uses a plain list.
        if (configuracao2.appprodutocomfoto) {
            bind.listaproduto.adapter = produtoFotoAdapter
            bind.listaproduto.layoutManager = GridLayoutManager(requireContext(), 3)
            produtoFotoAdapter.setClickListener { detalheProduto(it) }
            produtoFotoAdapter.setClickImagem { produtoDlg.fotoProduto(it) }
            pdvVm.produtoList.observe(viewLifecycleOwner) { produtoFotoAdapter.update(it ?: emptyList()) }
        } else {
            bind.listaproduto.adapter = produtoAdapter
            bind.listaproduto.layoutManager = LinearLayoutManager(requireContext())
            produtoAdapter.setClickListener { detalheProduto(it) }
            pdvVm.produtoList.observe(viewLifecycleOwner) { produtoAdapter.update(it ?: emptyList()) }
        }
    }

    /**
     * Payment is reachable only when the current sale has at least one product.
     */
    private fun finalizar() {
        if (pdvVm.vendaCompletaAtual.value.produtos.isEmpty()) {
            showMensagem("Nenhum produto lançado", TipoMsg.Alerta) {}
        } else
            navTo(R.id.action_pdvPesquisaProdutoFragment_to_pdvPagamentoFragment)
    }

    /**
     * Forces group mode without touching the radio group, and searches by the group code as text.
     */
    private fun selecionarGrupo(grupo: Grupo) {
        bind.edtPesquisa.setText("")
        pdvVm.tipoPesquisa = PesqProduto.CodGrupo
        pdvVm.pesquisaProduto(grupo.codgrupo.toString())
    }

    // Selecionar Produto
    private fun detalheProduto(produto: Produto) {
        // The flag is compared with true, so a null flag takes the normal add-product path.
        if (produto.app_pdv_solicitartotal == true) {
            lancarProdutoSolicitandoTotal(produto)
        } else {
            // The add-product screen reads the product from the shared view model rather than from
            // navigation arguments.
            pdvVm.produtoSelecionado = produto
            bind.edtPesquisa.setText("")
            navTo(R.id.action_pdv_pesquisa_to_add_produto)
        }
    }

    // A quantidade é calculada a partir do total informado e do valor unitário
    private fun lancarProdutoSolicitandoTotal(produto: Produto) {
        // The view model builds the item from the product before the dialog opens; only the total
        // and the quantity are overwritten afterwards.
        val item = pdvVm.novoItem(produto)
        dlgSolicitarTotal.solicitarTotal(produto) { total ->
            item.valortotal = total
            // The quantity is the total divided by the unit price at 4 decimals, rounding half up:
            // a total of 10.00 at 4.00 gives 2.5000, and at 3.00 it gives 3.3333. A zero unit
            // price makes BigDecimal.divide throw ArithmeticException.
            item.quantidade = total.divide(item.valorunitario, 4, RoundingMode.HALF_UP)
            pdvVm.salvaProduto(item) { ok ->
                if (ok)
                    // Success is shown only as a toast and the screen stays put, so the user can
                    // keep adding products.
                    Toast.makeText(context, "Produto lancado com sucesso!", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
