/*
 * Runs a dialog for adding one menu product to an order. add() loads the product, resets quantity
 * and selections, wires each section (observations, extras, option group, quantity, save/cancel)
 * and shows the dialog. The listeners share the fields quantidade, totalAcrescimo and total, and
 * every path that changes quantity or extras ends in atualizaTotal, so the shown total and the
 * saved total agree. Saving builds a ProdutoPedido from these fields, appends it to
 * cardapioVM.prodAdicionado and dismisses the dialog. When both the table and the product are
 * rodízio, the price reads "Rodízio", extras are hidden and total stays zero.
 */
package br.com.melvavia.ccontrole.ui.cardapio.dlg

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.base.loadImageProdutoFromApi
import br.com.melvavia.ccontrole.base.sequenciaApp
import br.com.melvavia.ccontrole.base.showMensagem
import br.com.melvavia.ccontrole.databinding.DlgCardapioAddProdutoBinding
import br.com.melvavia.ccontrole.model.pedido.ProdutoPedido
import br.com.melvavia.ccontrole.model.produto.Acrescimo
import br.com.melvavia.ccontrole.model.produto.Opcoes
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.ui.cardapio.CardapioViewModel
import br.com.melvavia.ccontrole.ui.produto.DlgAcrescimo
import br.com.melvavia.ccontrole.ui.produto.DlgObservacoes
import br.com.melvavia.ccontrole.ui.produto.DlgOpcoes
import java.math.BigDecimal

/**
 * One instance can serve several add() calls, because add() and the configura methods reset the
 * per-product state and re-set every click listener.
 */
class DlgCardapioAddProduto(private val context: Context, private val cardapioVM: CardapioViewModel) {

    /**
     * Created on first use and then reused, so views and listeners carry over between products
     * unless they are reset.
     */
    private val dlgAdd by lazy { DialogManager(context, DlgCardapioAddProdutoBinding::class.java) }
    private val acrescimoDlg by lazy { DlgAcrescimo(context) }
    private val observacoesDlg by lazy { DlgObservacoes(context) }
    private val opcoesDlg by lazy { DlgOpcoes(context) }

    private var quantidade: BigDecimal = BigDecimal.valueOf(1L)
    /**
     * Equals quantidade × (produto.preco + totalAcrescimo), or zero in rodízio; atualizaTotal
     * recomputes it.
     */
    private var total: BigDecimal = BigDecimal.valueOf(0L)
    private var totalAcrescimo: BigDecimal = BigDecimal.valueOf(0L)

    private var produto: Produto = Produto()
    private var rodizio: Boolean = false
    private var acrescimoAdicionado: List<Acrescimo> = listOf()
    private var opcoesSelecionadas: List<Opcoes> = listOf()
    private var observacoes: String = ""
    private var onDismissListener: (() -> Unit)? = null


    /**
     * The listener is read only when the dialog is dismissed, so a later call replaces the earlier
     * one.
     */
    fun onDismiss(l: () -> Unit) {
        onDismissListener = l
    }

    /**
     * Display comes first, then the sections; configuraAcrescimo already recalculates through
     * exibeAcrescimo, and the final atualizaTotal runs once every field is set.
     */
    fun add(mesaComRodizio: Boolean, prod: Produto) {

        rodizio = mesaComRodizio
        produto = prod
        quantidade = BigDecimal.valueOf(1L)

        exibeProduto()
        exibeQuantidade()

        configuraObservacoes()
        configuraAcrescimo()
        configuraGrupoOpcoes()

        configuraAlteracaoQuantidade()
        configuraSalvaCancelar()

        atualizaTotal()

        dlgAdd.show()


        // Forwards the dialog's dismiss to the listener stored by onDismiss; both save and cancel
        // end in dismiss().
        dlgAdd.onDismiss {
            onDismissListener?.invoke()
        }

    }

    private fun salvar() {

        val pedProduto = ProdutoPedido()

        pedProduto.quantidade = quantidade
        // Unit price includes extras: preco 10.00 with extras 2.50 gives 12.50, and with quantity
        // 3 the total is 37.50.
        pedProduto.valorunitario = (produto.preco + totalAcrescimo)
        pedProduto.totalproduto = total
        pedProduto.valortotal = total
        pedProduto.datahorainsercao = DateUtils.getCurrentDate()
        // Taken from the text field rather than the observacoes field, so manual edits are kept.
        pedProduto.observacoes = dlgAdd.bind.edtobservacao.text.toString()
        pedProduto.acrescimos = acrescimoAdicionado
        pedProduto.opcoes = opcoesSelecionadas
        pedProduto.codvendedor = funcionario.codvendedor
        pedProduto.codproduto = produto.codproduto
        pedProduto.descricao = produto.descricao
        pedProduto.imei = imei
        pedProduto.sequenciaapp = sequenciaApp

        cardapioVM.prodAdicionado.add(pedProduto)

        dlgAdd.dismiss()

    }

    private fun configuraSalvaCancelar() {

        dlgAdd.bind.btnSalvar.setOnClickListener {

            // Zero or negative quantities are rejected and reset to 1 before the option check
            // runs.
            if (dlgAdd.bind.edtquantidade.value0 <= BigDecimal.valueOf(0.00)) {
                showMensagem(context,getTexto(R.string.informe_a_quantidade))
                quantidade = BigDecimal.valueOf(1L)
                exibeQuantidade()
                atualizaTotal()
                dlgAdd.bind.edtquantidade.requestFocus()
                return@setOnClickListener
            }

            // When the product has an option group, saving is blocked until at least qtdopcoes
            // options are picked. The message uses the singular for exactly one.
            if ((produto.codgrupoopcoes > 0) && (opcoesSelecionadas.size < produto.qtdopcoes)) {
                if (produto.qtdopcoes == 1)
                    showMensagem(context, "Selecione ${produto.qtdopcoes} opção")
                else
                    showMensagem(context, "Selecione ${produto.qtdopcoes} opções")
                return@setOnClickListener
            }

            salvar()

        }

        dlgAdd.bind.btnCancelar.setOnClickListener {
            dlgAdd.dismiss()
        }

    }

    private fun configuraAlteracaoQuantidade() {

        dlgAdd.bind.btnmais.setOnClickListener {
            // The plus button has no upper bound.
            quantidade = quantidade.add(BigDecimal.ONE)
            exibeQuantidade()
            atualizaTotal()
        }

        dlgAdd.bind.btnmenos.setOnClickListener {
            // The minus button stops at 1. Typed values are not bounded here, so only the save
            // check catches zero or less.
            if (quantidade > BigDecimal.valueOf(1.00)) {
                quantidade = quantidade.subtract(BigDecimal.ONE)
                exibeQuantidade()
                atualizaTotal()
            }
        }

        // Typed values update quantity and total without rewriting the field.
        dlgAdd.bind.edtquantidade.onValueChanged {
            quantidade = it
            atualizaTotal()
        }

    }

    private fun atualizaTotal() {

        // Resetting first means the rodízio branch leaves total at zero and the extras label
        // empty.
        total = BigDecimal.valueOf(0L)

        dlgAdd.bind.lbtotalacrescimo.text = ""

        if ((rodizio) and (produto.rodizio)) {
            dlgAdd.bind.edttotal.setText("Rodízio")
            dlgAdd.bind.edttotal.setTextColor(ContextCompat.getColor(context, R.color.red))
            return
        }

        dlgAdd.bind.edttotal.setTextColor(ContextCompat.getColor(context, R.color.black))

        // Example: quantity 2, preco 8.00, totalAcrescimo 1.50 gives 2 × 9.50 = 19.00.
        total = quantidade * (produto.preco + totalAcrescimo)

        if (totalAcrescimo > BigDecimal.valueOf(0.00)) {
            dlgAdd.bind.lbtotalacrescimo.text = "+ ${convertToCurrency(totalAcrescimo)}"
        }

        dlgAdd.bind.edttotal.text = convertToCurrency(total)

    }

    private fun configuraAcrescimo() {

        var oferecer = produto.ofereceracrescimo

        // Rodízio hides extras even when the product offers them.
        if ((rodizio) && (produto.rodizio))
            oferecer = false

        // Clears the selection left from a previous product, since the instance is reused.
        acrescimoAdicionado = listOf()

        dlgAdd.bind.lbacrescimo.visibility = if (oferecer) View.VISIBLE else View.GONE
        dlgAdd.bind.edtacrescimo.visibility = if (oferecer) View.VISIBLE else View.GONE
        dlgAdd.bind.btnaddacrescimo.visibility = if (oferecer) View.VISIBLE else View.GONE

        dlgAdd.bind.btnaddacrescimo.setOnClickListener {
            // If the fetch fails, no picker is shown. If the picker is cancelled, the previous
            // list stays, but exibeAcrescimo still runs.
            cardapioVM.getAcrescimo { ok, acrescimos ->
                if (ok)
                    acrescimoDlg.show(acrescimos, acrescimoAdicionado) { ok2, listAcrescimo ->
                        if (ok2)
                            acrescimoAdicionado = listAcrescimo
                        exibeAcrescimo()
                    }
            }
        }

        exibeAcrescimo()

    }

    private fun exibeAcrescimo() {

        // The sum is rebuilt from the list every time, so removing an extra lowers it. Example:
        // extras with totals 1.00 and 2.50 give 3.50.
        totalAcrescimo = BigDecimal.valueOf(0L)
        dlgAdd.bind.edtacrescimo.setText("")
        val stringAcrescimo =
            acrescimoAdicionado.joinToString(", ") { "${it.quantidade} - ${it.descricao}" }

        acrescimoAdicionado.forEach {
            totalAcrescimo = totalAcrescimo.add(it.total)
        }

        // Extras whose totals add to zero leave the field empty even when some are selected.
        if (totalAcrescimo > BigDecimal.valueOf(0.00))
            dlgAdd.bind.edtacrescimo.setText("$stringAcrescimo\nTotal ${convertToCurrency(totalAcrescimo)}")

        atualizaTotal()

    }

    private fun exibeQuantidade() {
        // Writes the current quantity back to the numeric field after button changes or a reset.
        dlgAdd.bind.edtquantidade.value0 = quantidade
    }

    private fun exibeProduto() {

        dlgAdd.bind.lbdescricao.text = produto.descricao

        if ((rodizio) and (produto.rodizio)) {
            dlgAdd.bind.lbpreco.setText("Rodízio")
            dlgAdd.bind.lbpreco.setTextColor(ContextCompat.getColor(context, R.color.red))
        } else {
            // The price shown is the base price only; extras appear in lbtotalacrescimo through
            // atualizaTotal.
            dlgAdd.bind.lbpreco.text = convertToCurrency(produto.preco)
            dlgAdd.bind.lbpreco.setTextColor(ContextCompat.getColor(context, R.color.black))
        }

        loadImageProdutoFromApi(dlgAdd.bind.imgproduto, produto.nomeimagemapi)

    }

    private fun configuraObservacoes() {

        val oferecerObservacoes = produto.oferecerobs

        // Clears text left from a previous product; salvar reads this field directly.
        dlgAdd.bind.edtobservacao.setText("")
        dlgAdd.bind.lbobservacoes.visibility = if (oferecerObservacoes) View.VISIBLE else View.GONE
        dlgAdd.bind.edtobservacao.visibility = if (oferecerObservacoes) View.VISIBLE else View.GONE
        dlgAdd.bind.btnexcluirobs.visibility = if (oferecerObservacoes) View.VISIBLE else View.GONE
        dlgAdd.bind.btnaddobs.visibility = if (oferecerObservacoes) View.VISIBLE else View.GONE

        dlgAdd.bind.btnexcluirobs.setOnClickListener {
            dlgAdd.bind.edtobservacao.setText("")
        }

        dlgAdd.bind.btnaddobs.setOnClickListener {

            // Suggestions are fetched for this product's code. A confirmed choice replaces the
            // field's whole text, including any manual edits.
            cardapioVM.getObservacoes(produto.codproduto) { ok, obs ->
                if (ok) {
                    observacoesDlg.show(obs) { ok2, newObs ->
                        if (ok2) {
                            observacoes = newObs
                            dlgAdd.bind.edtobservacao.setText(observacoes)
                        }
                    }
                }
            }

        }

    }

    private fun configuraGrupoOpcoes() {

        // Both a group code and a required count above zero are needed to show the section, while
        // the save check tests only the group code against the selection size.
        val oferecerOpcoes = (produto.codgrupoopcoes > 0) and (produto.qtdopcoes > 0)

        dlgAdd.bind.lbopcoes.visibility = if (oferecerOpcoes) View.VISIBLE else View.GONE
        dlgAdd.bind.edtopcoes.visibility = if (oferecerOpcoes) View.VISIBLE else View.GONE
        dlgAdd.bind.btnaddopcoes.visibility = if (oferecerOpcoes) View.VISIBLE else View.GONE

        // Resets the options picked for an earlier product.
        opcoesSelecionadas = listOf()

        dlgAdd.bind.btnaddopcoes.setOnClickListener {

            cardapioVM.getOpcoes(produto.codgrupoopcoes) { ok, opcoes ->
                if (ok) {
                    // The picker receives the current selection and the required count. If it is
                    // cancelled, the selection is kept, but the field is still refreshed.
                    opcoesDlg.show(opcoes, opcoesSelecionadas, produto.qtdopcoes) { ok2, newOpcoes ->
                        if (ok2)
                            opcoesSelecionadas = newOpcoes
                        exibeOpcoes()
                    }
                }
            }

        }

        exibeOpcoes()

    }

    private fun exibeOpcoes() {
        // Shows only the descriptions, joined by commas; an empty selection gives an empty field.
        dlgAdd.bind.edtopcoes.setText(opcoesSelecionadas.joinToString(", ") { it.descricao })
    }

}
