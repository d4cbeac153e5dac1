/*
 * Lets the user pick a product for a collected code, in two modes. seleciona shows a given list
 * with the search panel hidden. pesquisa starts with an empty list and the panel reset to
 * description search, and each search refills the list from the view model. Picking an item sends
 * the stored typed code and the product to ColetaEntradaViewModel; cancel resets its capture
 * state. The dialog and adapter are created once and reused, and codigoDigitado and tipoPesquisa
 * carry state between calls.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada.dlg

import android.content.Context
import android.text.InputType
import android.view.View
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.databinding.DlgColetaEntradaPesquisaProdutoBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.ui.coletaentrada.ColetaEntradaViewModel
import br.com.melvavia.ccontrole.ui.coletaentrada.adapter.ColetaEntradaPesquisaProdutoAdapter

class DlgColetaEntradaPesquisaProduto(
    private val context: Context,
    private val ceVm: ColetaEntradaViewModel,
) {

    private val dlg by lazy { DialogManager(context, DlgColetaEntradaPesquisaProdutoBinding::class.java) }
    private val adapter by lazy { ColetaEntradaPesquisaProdutoAdapter() }

    /**
     * This code goes along with the chosen product. seleciona sets it; pesquisa clears it.
     */
    private var codigoDigitado = ""
    /**
     * Search kind passed to pesquisaProduto; the radio group changes it and pesquisa resets it to
     * Descricao.
     */
    private var tipoPesquisa = PesqProduto.Descricao

    fun seleciona(digitado: String, lista: List<Produto>) {
        exibirPesquisa(false)
        configuraAcoes()
        atualizaItens(lista)
        codigoDigitado = digitado
        dlg.show()
    }

    fun pesquisa() {
        exibirPesquisa(true)
        configuraAcoes()
        atualizaItens(emptyList())
        codigoDigitado = ""
        tipoPesquisa = PesqProduto.Descricao
        // Radio, hint and input type are set directly here because configuraPesquisa attaches the
        // change listener only afterwards.
        dlg.bind.rgTipoPesquisa.check(R.id.dcepDescricao)
        dlg.bind.edtPesquisa.setText("")
        dlg.bind.edtPesquisa.hint = getTexto(R.string.lbprodDescricao)
        dlg.bind.edtPesquisa.inputType = InputType.TYPE_CLASS_TEXT
        configuraPesquisa()
        dlg.show()
    }


    private fun configuraPesquisa() {
        //botao pesquisar
        dlg.bind.btnPesquisa.setOnClickListener {
            // Searches with the trimmed text and the current tipoPesquisa; the result list
            // replaces the shown items, so an empty result clears them.
            ceVm.pesquisaProduto(
                codigo = dlg.bind.edtPesquisa.toStringTrim(),
                tipoPesq = tipoPesquisa
            ) {
                atualizaItens(it)
            }
        }
        //radiogroup do tipo de pesquisa
        dlg.bind.rgTipoPesquisa.setOnCheckedChangeListener { _, optionId ->
            dlg.bind.edtPesquisa.setText("")
            // Codigo and Barras switch to a numeric keyboard and Descricao to text; any other id
            // leaves the type, hint and input type unchanged.
            when {
                optionId == dlg.bind.dcepCodigo.id -> {
                    tipoPesquisa = PesqProduto.Codigo
                    dlg.bind.edtPesquisa.hint = getTexto(R.string.lbprodCodigo)
                    dlg.bind.edtPesquisa.inputType = InputType.TYPE_CLASS_NUMBER
                }
                optionId == dlg.bind.dcepDescricao.id -> {
                    tipoPesquisa = PesqProduto.Descricao
                    dlg.bind.edtPesquisa.hint = getTexto(R.string.lbprodDescricao)
                    dlg.bind.edtPesquisa.inputType = InputType.TYPE_CLASS_TEXT
                }
                optionId == dlg.bind.dcepBarras.id -> {
                    tipoPesquisa = PesqProduto.Barras
                    dlg.bind.edtPesquisa.hint = getTexto(R.string.lbprodBarras)
                    dlg.bind.edtPesquisa.inputType = InputType.TYPE_CLASS_NUMBER
                }
            }
        }
    }

    private fun exibirPesquisa(exibir: Boolean) {
        // GONE also frees the panel's space, so in selection mode the list takes its place.
        val colpesq = if (exibir) View.VISIBLE else View.GONE
        dlg.bind.pnPequisaProduto.visibility = colpesq
    }

    private fun configuraAcoes() {
        //seleciona da lista de produtos
        dlg.bind.listaProdutos.adapter = adapter
        // Set again on every open; a selection dismisses the dialog and gives the view model the
        // product together with codigoDigitado.
        adapter.onSeleciona {
            dlg.dismiss()
            ceVm.selecionaProduto(codigoDigitado, it)
        }

        dlg.bind.btnCancelar.setOnClickListener {
            dlg.dismiss()
            // Cancel passes no product and asks the view model to reset its capture state.
            ceVm.resetaStateCaptura()
        }
    }

    private fun atualizaItens(itens: List<Produto>) {
        adapter.update(itens)
    }

}
