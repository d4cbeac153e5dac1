/*
 * Edits one product line of a sales order held in the shared view model's prodAtual: price,
 * quantity, other units, bonus quantity and discount or surcharge. Each input listener writes its
 * value into atual.prodPedido and, only when that field has focus, runs calculaValores, which
 * derives amounts and the line total and repaints through exibeValores. The configInicial flag is
 * raised while exibeProduto fills the fields, so listeners and buttons ignore those programmatic
 * writes. onResume repaints everything on each return to the screen. salvar checks quantity, total
 * and stock, then saves the item and the order.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.telas

import android.os.Bundle
import android.view.View
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.convertToDecimal
import br.com.melvavia.ccontrole.base.loadImageProdutoFromApi
import br.com.melvavia.ccontrole.databinding.FragmentPedidoVendaAddProdutoBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.ui.pedidovenda.PedidoVendaViewModel
import br.com.melvavia.ccontrole.ui.pedidovenda.dlg.DlgPedidoVendaMultiplosPrecos
import br.com.melvavia.ccontrole.ui.pedidovenda.state.AddProdPedido
import br.com.melvavia.ccontrole.ui.produto.DlgProduto
import br.com.melvavia.ccontrole.ui.produtos.dlg.DlgCodigosDeBarra
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navigateUp
import br.com.melvavia.ccontrole.extensoes.UteisExt.valPorcentagem
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim

/**
 * Screen for one order item; all state lives in pedidoVM.prodAtual, so the fragment keeps only the
 * configInicial flag and its lazily built dialogs.
 */
class PedidoVendaAddProdutoFragment : BaseFragment<FragmentPedidoVendaAddProdutoBinding>(
    FragmentPedidoVendaAddProdutoBinding::class.java
) {

    /**
     * Scoped to the activity, so the item chosen on a previous screen is the same object this
     * fragment edits.
     */
    private val pedidoVM: PedidoVendaViewModel by activityViewModel()

    /**
     * Built lazily because requireActivity() only works once the fragment is attached; the first
     * price-button tap creates it.
     */
    private val dlgMultiPreco: DlgPedidoVendaMultiplosPrecos by lazy {
        DlgPedidoVendaMultiplosPrecos(
            requireActivity(),
            config,
            config2
        )
    }
    private val produtoDlg: DlgProduto by lazy { DlgProduto(requireActivity()) }
    private val codBarraDlg: DlgCodigosDeBarra by lazy { DlgCodigosDeBarra(requireActivity()) }

    /**
     * True only inside exibeProduto; every listener and button returns early while it is set, so
     * filling the fields does not write back into the model or recalculate.
     */
    private var configInicial: Boolean = false

    /**
     * Read again on every access with !!, so pedidoVM.prodAtual must be set before this screen
     * opens and must stay set while it is shown, or any use throws.
     */
    private val atual: AddProdPedido
        get() {
            return pedidoVM.prodAtual!!
        }

    /**
     * Wires listeners once per view; showing the data is left to onResume, which runs after this.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hidden until exibeFormaPagamentoDestaque decides there is a highlighted payment method
        // and a positive total.
        bind.lbDestaqueDescontoPagamento.visibility = View.GONE
        // Quantity and bonus edits follow the configured number of decimal places for quantities.
        bind.edtquantidade.maxNumberOfDecimalPlaces = config2.casasdecimaisquantidadeapp
        bind.edtBonificacao.maxNumberOfDecimalPlaces = config2.casasdecimaisquantidadeapp

        configuraSalvaCancelar()
        configuraAlteracaoEdits()
        configuraPreco()

        requireActivity().acaoVoltar() { }

        bind.btnverfoto.setOnClickListener {
            produtoDlg.fotoProduto(atual.produto)
        }

        hideKeyboard()
    }

    /**
     * Repaints from the model on every resume, so changes made while away (for example in a
     * dialog) appear when the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        exibeProduto()
        exibeValores()
        exibePrecoCodBarras()
        hideKeyboard()
    }

    /**
     * The typed price edit is disabled; price changes come from the dialogs here, the plus/minus
     * buttons or edtPreco2.
     */
    private fun configuraPreco() {
        bind.edtPreco.isEnabled = false
        bind.pnPrecoDebitoCredito.visibility =
            if (config2.app_pedido_usar_debito_credito) View.VISIBLE else View.GONE

        bind.btnEditarPreco.setOnClickListener {
            // Clearing focus first lets exibeValores refresh every field, since it skips whichever
            // field is focused.
            limparFoco()
            if (config.pdvutilizadescontocodbarras) {
                // Barcode mode: choosing a code sets the quantity to that code's fatorbaixa, hands
                // the price update to definePrecoCodBarra with exibePrecoCodBarras as callback,
                // then recalculates the totals.
                codBarraDlg.visualizar(atual.produto, atual.codBarraList) {
                    atual.prodPedido.quantidade = it.fatorbaixa.toBigDecimal()
                    atual.definePrecoCodBarra {
                        exibePrecoCodBarras()
                    }
                    calculaValores()
                }
            } else {
                // SEGUE O FLUXO NORMAL DE MULTI PRECO
                dlgMultiPreco.selecionaPreco(atual.produto) { valor, msg ->
                    if (msg != "") {
                        // A non-empty message means no price was chosen; it is shown as an error
                        // and the item is left unchanged.
                        showMensagem(msg, TipoMsg.Erro)
                        return@selecionaPreco
                    }

                    // The chosen price goes into the model and both price edits before
                    // recalculating, so the total uses the new unit price.
                    atual.prodPedido.valorunitario = valor
                    bind.edtPreco.value0 = valor
                    bind.edtPreco2.value0 = valor
                    calculaValores()
                }
            }
        }
    }

    /**
     * Checks a new unit price against the product's maximum surcharge (price above
     * unitariooriginal) or maximum discount (price at or below it); a missing limit counts as 0.
     * For example, with unitariooriginal 100 and novoValor 90, the difference 10 is compared with
     * 100.valPorcentagem of the discount limit. When the difference is larger, retorno receives
     * valFinal, the original price moved by that limit, and false is returned. Callers here ignore
     * the Boolean and clamp only through retorno.
     */
    private fun validaPorcentagemDesconto(
        novoValor: BigDecimal,
        retorno: ((valFinal: BigDecimal) -> Unit)? = null
    ): Boolean {
        val valPorcentagem: BigDecimal
        val valFinal: BigDecimal
        val percent =
            if (novoValor > atual.prodPedido.unitariooriginal) {
                valPorcentagem =
                    novoValor.subtract(atual.prodPedido.unitariooriginal!!)
                valFinal =
                    atual.prodPedido.unitariooriginal!!.add(
                        atual.prodPedido.unitariooriginal!!.valPorcentagem((atual.produto.app_perc_acrescimo_maximo ?: 0.toBigDecimal()).toDouble())
                    )
                atual.produto.app_perc_acrescimo_maximo ?: 0.toBigDecimal()
            } else {
                valPorcentagem =
                    atual.prodPedido.unitariooriginal!!.subtract(novoValor)
                valFinal =
                    atual.prodPedido.unitariooriginal!!.subtract(
                        atual.prodPedido.unitariooriginal!!.valPorcentagem((atual.produto.app_perc_desconto_maximo ?: 0.toBigDecimal()).toDouble())
                    )
                atual.produto.app_perc_desconto_maximo ?: 0.toBigDecimal()
            }

        if (valPorcentagem > atual.prodPedido.unitariooriginal!!.valPorcentagem(percent.toDouble())) {
            retorno?.invoke(valFinal)
            return false
        }
        return true
    }

    /**
     * Every handler here first checks configInicial so nothing fires while exibeProduto is filling
     * the fields.
     */
    private fun configuraAlteracaoEdits() {
        bind.btnMenosPreco.setOnClickListener {
            if (!configInicial) {
                if (atual.produto.app_fracao_incrementar_preco != null) {
                    // Decrements only when the price is above zero and above the step, so with
                    // step 0.50 a price of 1.00 goes to 0.50 but 0.50 stays as is.
                    if (atual.prodPedido.valorunitario > 0.toBigDecimal() && atual.prodPedido.valorunitario > (atual.produto.app_fracao_incrementar_preco)) {
                        var novoValor =
                            atual.prodPedido.valorunitario.subtract((atual.produto.app_fracao_incrementar_preco!!))
                        // If the lowered price passes the discount limit, retorno swaps it for the
                        // limit price before it is stored.
                        validaPorcentagemDesconto(novoValor, retorno = {
                            novoValor = it
                        })
                        atual.prodPedido.valorunitario = novoValor
                        bind.edtPreco.value0 = atual.prodPedido.valorunitario
                        bind.edtPreco2.value0 = bind.edtPreco.value0
                        calculaValores()
                    }
                }
            }
        }

        bind.btnMaisPreco.setOnClickListener {
            if (!configInicial) {
                if (atual.produto.app_fracao_incrementar_preco != null) {
                    // Adds one step; the surcharge check may replace the result with the highest
                    // allowed price.
                    var novoValor =
                        atual.prodPedido.valorunitario.add((atual.produto.app_fracao_incrementar_preco!!))
                    validaPorcentagemDesconto(novoValor, retorno = {
                        novoValor = it
                    })
                    atual.prodPedido.valorunitario = novoValor
                    bind.edtPreco.value0 = atual.prodPedido.valorunitario
                    bind.edtPreco2.value0 = bind.edtPreco.value0
                    calculaValores()
                }
            }
        }

        // The model is always updated, but totals are recalculated only when the user is typing
        // here, so values pushed in by exibeValores or other code start no recalculation chain.
        bind.edtPreco.onValueChanged {
            if (configInicial) return@onValueChanged
            atual.prodPedido.valorunitario = it
            if (bind.edtPreco.isFocused) {
                bind.edtPreco2.value0 = it
                calculaValores()
            }
        }

        // The price value the user edits. It is stored at once, then checked against the discount
        // and surcharge limits while the field is focused.
        bind.edtPreco2.onValueChanged {
            if (configInicial) return@onValueChanged
            var novoValor = it
            atual.prodPedido.valorunitario = novoValor
            if (bind.edtPreco2.isFocused) {
                // On a limit breach, focus is cleared before the clamped value is written back, so
                // if that write reaches this listener again, the isFocused check skips a second
                // validation.
                validaPorcentagemDesconto(it, retorno = {
                    novoValor = it
                    bind.edtPreco2.clearFocus()
                    hideKeyboard()

                    atual.prodPedido.valorunitario = novoValor
                    bind.edtPreco2.value0 = novoValor
                })
                // Mirrors the final price, clamped or not, into edtPreco before recalculating.
                bind.edtPreco.value0 = novoValor
                calculaValores()
            }
        }

        bind.edtOutros.onValueChanged {
            if (configInicial) return@onValueChanged
            // The other-units count is an Int, so toInt() drops any fraction typed into the field.
            atual.prodPedido.outros = it.toInt()
            if (bind.edtOutros.isFocused) {
                exibeValores()
            }
        }

        // Bonus and other units change no money amounts, so only the display is refreshed, not
        // calculaValores.
        bind.edtBonificacao.onValueChanged {
            if (configInicial) return@onValueChanged
            atual.prodPedido.qtdbonificacao = it
            if (bind.edtBonificacao.isFocused) {
                exibeValores()
            }
        }

        bind.edtquantidade.onValueChanged {
            if (configInicial) return@onValueChanged
            atual.prodPedido.quantidade = it
            if (bind.edtquantidade.isFocused) {

                // After a quantity change, definePrecoCodBarra is called with exibePrecoCodBarras
                // as callback before the totals are recomputed.
                atual.definePrecoCodBarra {
                    exibePrecoCodBarras()
                }

                calculaValores()
            }
        }

        bind.edtDescPorcentagem.onValueChanged {

            if (configInicial) return@onValueChanged
            // The percentage is the stored figure; calculaValores derives descontoitem from it.
            atual.prodPedido.descontoitemporcentagem = it
            if (bind.edtDescPorcentagem.isFocused) {
                calculaValores()
            }
        }

        bind.edtAcrescPorcentagem.onValueChanged {
            if (configInicial) return@onValueChanged
            atual.prodPedido.acrescimoitemporcentagem = it
            if (bind.edtAcrescPorcentagem.isFocused) {
                calculaValores()
            }
        }

        bind.edtDescValor.onValueChanged {
            if (configInicial) return@onValueChanged
            // calculaValores rebuilds the amount from the percentage, so a typed amount is first
            // turned into a percentage of unit price times quantity; otherwise the next
            // recalculation would overwrite it. Zero or less resets the percentage to 0.
            atual.prodPedido.descontoitem = it
            if (bind.edtDescValor.isFocused) {
                if (it > 0.toBigDecimal()) {
                    atual.prodPedido.descontoitemporcentagem = calculaPorcentagem(it)
                } else {
                    atual.prodPedido.descontoitemporcentagem = 0.toBigDecimal()
                }
                calculaValores()
            }
        }

        bind.edtAcrescValor.onValueChanged {
            if (configInicial) return@onValueChanged
            // Same pattern as the discount amount: the typed surcharge is turned into
            // acrescimoitemporcentagem before recalculating.
            atual.prodPedido.acrescimoitem = it
            if (bind.edtAcrescValor.isFocused) {
                if (it > 0.toBigDecimal()) {
                    atual.prodPedido.acrescimoitemporcentagem = calculaPorcentagem(it)
                } else {
                    atual.prodPedido.acrescimoitemporcentagem = 0.toBigDecimal()
                }
                calculaValores()
            }
        }

        bind.btnmais.setOnClickListener {
            if (!configInicial) {
                limparFoco()
                // limparFoco runs first so the refreshed quantity shows even if the quantity field
                // had focus.
                atual.prodPedido.quantidade += 1.toBigDecimal()

                atual.definePrecoCodBarra {
                    exibePrecoCodBarras()
                }

                calculaValores()
            }
        }

        bind.btnmenos.setOnClickListener {
            if (!configInicial) {
                limparFoco()
                // Subtracts one only while the quantity is above zero.
                if (atual.prodPedido.quantidade > 0.toBigDecimal()) {
                    atual.prodPedido.quantidade -= 1.toBigDecimal()

                    atual.definePrecoCodBarra {
                        exibePrecoCodBarras()
                    }

                    calculaValores()
                }
            }
        }
        bind.btnmaisOutros.setOnClickListener {
            if (!configInicial) {
                limparFoco()
                atual.prodPedido.outros += 1
                calculaValores()
            }
        }
        bind.btnmenosOutros.setOnClickListener {
            if (!configInicial) {
                limparFoco()
                // Other units are never decremented below zero.
                if (atual.prodPedido.outros > 0) {
                    atual.prodPedido.outros -= 1
                    calculaValores()
                }
            }
        }
        bind.btnmaisBonificacao.setOnClickListener {
            if (!configInicial) {
                limparFoco()
                atual.prodPedido.qtdbonificacao += 1.toBigDecimal()
                calculaValores()
            }
        }
        bind.btnmenosBonificacao.setOnClickListener {
            if (!configInicial) {
                limparFoco()
                // Bonus quantity is decremented only while it is above zero.
                if (atual.prodPedido.qtdbonificacao > 0.toBigDecimal()) {
                    atual.prodPedido.qtdbonificacao -= 1.toBigDecimal()
                    calculaValores()
                }
            }
        }
    }

    /**
     * Shows the item's unit price in both price edits and, for a selected barcode whose indice()
     * is not 1.0, a summary line of its fields and price.
     */
    private fun exibePrecoCodBarras() {
        // EXIBE O PREÇO UNITÁRIO DO ITEM
        bind.edtPreco.value0 = atual.prodPedido.valorunitario
        bind.edtPreco2.value0 = atual.prodPedido.valorunitario

        // EXIBE O DESC DO CODIGO SELECIONADO
        bind.lbDadosCodBarras.visibility = View.GONE
        // With no selected barcode, the summary label stays hidden.
        val codigo = atual.codBarraSelecionado
        if (codigo != null) {
            if (codigo.indice() == 1.0) {
                // IGNORA CÓDIGO COM ÍNDICE 1
            } else {
                bind.lbDadosCodBarras.visibility = View.VISIBLE

                val item = arrayListOf<String>()

                // Each extra field is shown only when enabled in config and non-blank; without a
                // configured name it falls back to "Campo 1" or "Campo 2".
                if (config.utilizarcampo1 && codigo.campo1.trim() != "") {
                    if (config.nomecampo1.trim() == "") {
                        item.add("Campo 1: ${codigo.campo1.trim()}")
                    } else {
                        item.add("${config.nomecampo1.trim()}: ${codigo.campo1.trim()}")
                    }
                }

                if (config.utilizarcampo2 && codigo.campo2.trim() != "") {
                    if (config.nomecampo2.trim() == "") {
                        item.add("Campo 2: ${codigo.campo2.trim()}")
                    } else {
                        item.add("${config.nomecampo2.trim()}: ${codigo.campo2.trim()}")
                    }
                }

                // The price always comes last and comes from codigo.precoTotal applied to the
                // catalog price, so a code with no extra fields still shows "Preço: ..." alone.
                item.add("Preço: ${convertToCurrency(codigo.precoTotal(atual.produto.preco.toDouble()))}")

                // Entries are joined with " | ", for example "Cor: Azul | Preço: ...".
                val res = item.filter { it.isNotEmpty() }.joinToString(" | ")

                bind.lbDadosCodBarras.text = res
            }
        }
    }

    /**
     * Turns an amount into a percentage of unit price times quantity. Example: valor 5, price 10,
     * quantity 5 gives total 50; 5/50 = 0.1000 at four places, times 100 is 10.0000, rounded to
     * 10.00.
     */
    private fun calculaPorcentagem(valor: BigDecimal): BigDecimal {
        val total = atual.prodPedido.valorunitario * atual.prodPedido.quantidade
        // sem total não há porcentagem a calcular
        if (total.signum() == 0) return 0.toBigDecimal()
        return valor
            .divide(total, 4, RoundingMode.HALF_UP).multiply(BigDecimal("100"))
            .setScale(2, RoundingMode.HALF_UP)
    }

    /**
     * Recomputes the line from the stored percentages: total = unit price × quantity, discount and
     * surcharge amounts come from their percentages, and valortotal = total − discount +
     * surcharge. Example: price 10, quantity 3 gives total 30; with a discount amount of 3 and no
     * surcharge, valortotal is 27.
     */
    private fun calculaValores() {
        val total = atual.prodPedido.valorunitario * atual.prodPedido.quantidade
        val descontoTmp = total.valPorcentagem(atual.prodPedido.descontoitemporcentagem.toDouble())
        val acrescimoTmp = total.valPorcentagem(atual.prodPedido.acrescimoitemporcentagem.toDouble())

        // If either amount would exceed the gross total, both discount and surcharge are reset to
        // zero in the model and on screen, not just the one that broke the limit.
        if (descontoTmp > total || acrescimoTmp > total) {
            if (descontoTmp > total) showToast("Desconto não pode ser maior que o valor total")
            if (acrescimoTmp > total) showToast("Acréscimo não pode ser maior que o valor total")

            bind.edtDescValor.value0 = 0.toBigDecimal()
            bind.edtAcrescValor.value0 = 0.toBigDecimal()
            bind.edtDescPorcentagem.value0 = 0.toBigDecimal()
            bind.edtAcrescPorcentagem.value0 = 0.toBigDecimal()
            atual.prodPedido.descontoitemporcentagem = 0.toBigDecimal()
            atual.prodPedido.acrescimoitemporcentagem = 0.toBigDecimal()
            atual.prodPedido.descontoitem = 0.toBigDecimal()
            atual.prodPedido.acrescimoitem = 0.toBigDecimal()
        } else {
            atual.prodPedido.descontoitem = descontoTmp
            atual.prodPedido.acrescimoitem = acrescimoTmp
        }

        // Uses the stored amounts, so after a reset the total is simply unit price × quantity.
        atual.prodPedido.valortotal =
            total
                .subtract(atual.prodPedido.descontoitem)
                .add(atual.prodPedido.acrescimoitem)

        // ST is recalculated only when the other-units/ST fields are enabled, the same flag that
        // shows lbST and edtST.
        if (config2.apppedidoexibeoutrosest) {
            atual.calculaST()
        }

        // Repaints after the model is fully updated, so every unfocused field shows the new
        // values.
        exibeValores()
    }

    private fun configuraSalvaCancelar() {
        bind.btnSalvar.setOnClickListener {
            salvar()
        }
        bind.btnCancelar.setOnClickListener {
            this.navigateUp()
        }
    }

    /**
     * Fills every view from atual; configInicial is set for the whole body and reset in finally,
     * so an exception cannot leave the listeners switched off.
     */
    private fun exibeProduto() {
        configInicial = true

        try {
            bind.lbPrecoProporcional.visibility = View.GONE
            bind.lbcodigo.text = "Cód.: " + atual.produto.codproduto
            bind.lbValidade.visibility = View.GONE

            // The alternative code is appended only when it is not the empty string.
            if (atual.produto.codalternativoa != "") {
                bind.lbcodigo.text =
                    "Cód.: " + atual.produto.codproduto + " | Cód. Alt.: " + atual.produto.codalternativoa
            }
            bind.lbdescricao.text = atual.produto.descricao
            bind.edtPreco.value0 = atual.produto.preco
            // An item that already has its own positive price differing from the catalog, such as
            // 9.50 against 10.00, shows its price; otherwise the catalog price is shown.
            if (atual.prodPedido.valorunitario > 0.toBigDecimal() && atual.prodPedido.valorunitario != atual.produto.preco) {
                bind.edtPreco.value0 = atual.prodPedido.valorunitario
            }
            bind.edtPreco2.value0 = bind.edtPreco.value0

            loadImageProdutoFromApi(
                bind.imgproduto,
                atual.produto.nomeimagemapi
            )

            // Validity is shown only when present and above zero after toInt().
            atual.produto.validade?.let {
                val data = it.toInt()
                if (data > 0) {
                    bind.lbValidade.visibility = View.VISIBLE
                    bind.lbValidade.text = "Validade: $data"
                }
            }

            bind.lbCodBarra.text = atual.produto.codbarras
            bind.lbAplicacao.text = atual.produto.aplicacao
            bind.lbAplicacao.visibility =
                if (atual.produto.aplicacao.trim() != "") View.VISIBLE else View.GONE
            bind.edtUnidade.setText(atual.produto.unidademedida)
            bind.edtobservacao.setText(atual.prodPedido.observacaoitem)
            // The same config2 flag shows or hides the whole other-units and ST group.
            bind.lbOutros.visibility = if (config2.apppedidoexibeoutrosest) {
                View.VISIBLE
            } else {
                View.GONE
            }
            bind.edtOutros.visibility = if (config2.apppedidoexibeoutrosest) {
                View.VISIBLE
            } else {
                View.GONE
            }
            bind.btnmaisOutros.visibility = if (config2.apppedidoexibeoutrosest) {
                View.VISIBLE
            } else {
                View.GONE
            }
            bind.btnmenosOutros.visibility = if (config2.apppedidoexibeoutrosest) {
                View.VISIBLE
            } else {
                View.GONE
            }
            bind.lbST.visibility = if (config2.apppedidoexibeoutrosest) {
                View.VISIBLE
            } else {
                View.GONE
            }
            bind.edtST.visibility = if (config2.apppedidoexibeoutrosest) {
                View.VISIBLE
            } else {
                View.GONE
            }

            bind.lbBonificacao.visibility =
                if (config2.app_pedido_exibir_bonificacao_item) View.VISIBLE else View.GONE
            bind.edtBonificacao.visibility =
                if (config2.app_pedido_exibir_bonificacao_item) View.VISIBLE else View.GONE
            bind.btnmaisBonificacao.visibility =
                if (config2.app_pedido_exibir_bonificacao_item) View.VISIBLE else View.GONE
            bind.btnmenosBonificacao.visibility =
                if (config2.app_pedido_exibir_bonificacao_item) View.VISIBLE else View.GONE

            // Debit/credit mode hides every discount and surcharge field; price differences are
            // then recorded by salvar as deb_cred.
            if (config2.app_pedido_usar_debito_credito) {

                bind.lbDesconto.visibility = View.GONE
                bind.edtDescPorcentagem.visibility = View.GONE
                bind.lbAcrescimo.visibility = View.GONE
                bind.edtAcrescPorcentagem.visibility = View.GONE
                bind.edtDescValor.visibility = View.GONE
                bind.edtAcrescValor.visibility = View.GONE
            } else {
                bind.lbDesconto.visibility = View.VISIBLE
                bind.edtDescPorcentagem.visibility = View.VISIBLE
                bind.lbAcrescimo.visibility = View.VISIBLE
                bind.edtAcrescPorcentagem.visibility = View.VISIBLE
                bind.edtDescValor.visibility = View.VISIBLE
                bind.edtAcrescValor.visibility = View.VISIBLE
            }

            // In barcode-discount mode, a product with no barcodes loses the price button; this
            // method only ever hides it.
            if (config.pdvutilizadescontocodbarras) {
                if (atual.codBarraList.isEmpty()) {
                    bind.btnEditarPreco.visibility = View.GONE
                }
            }

            // Called while configInicial is still true, after edtPreco holds the price it divides.
            exibePrecoProporcional()
        } finally {
            configInicial = false
        }
    }

    /**
     * Shows the line total after the highlighted payment method's discount, or keeps the label
     * hidden when there is no such method or the total is zero or below.
     */
    fun exibeFormaPagamentoDestaque() {
        bind.lbDestaqueDescontoPagamento.visibility = View.GONE
        val fpDestaque = atual.fpDestaque
        fpDestaque?.let {

            if (atual.prodPedido.valortotal.toDouble() <= 0) {
                // Returns from the whole function, not only the let block, so the label stays
                // hidden.
                return
            }

            // The discounted total is valortotal minus valortotal.valPorcentagem of the method's
            // discount percentage.
            val valDesconto = atual.prodPedido.valortotal
                .subtract(atual.prodPedido.valortotal.valPorcentagem(it.porcentagemdesconto.toDouble()))
            bind.lbDestaqueDescontoPagamento.visibility = View.VISIBLE
            bind.lbDestaqueDescontoPagamento.text =
                "${it.descricao} ${convertToDecimal(it.porcentagemdesconto)}% De Desconto | Total: ${convertToCurrency(valDesconto)}"
        }
    }

    /**
     * Needs both proporcaocalculopreco and unidadeproporcional; otherwise the label is hidden.
     */
    private fun exibePrecoProporcional() {
        atual.produto.proporcaocalculopreco?.let {
            atual.produto.unidadeproporcional?.let {
                // Divides the displayed price, not the model, to two places with HALF_UP: 12.00
                // with a proportion of 6 gives 2.00, shown next to the proportional unit.
                val precoUnitario =
                    bind.edtPreco.value0.divide(
                        atual.produto.proporcaocalculopreco,
                        2,
                        RoundingMode.HALF_UP
                    )
                bind.lbPrecoProporcional.visibility = View.VISIBLE
                bind.lbPrecoProporcional.text =
                    "${convertToCurrency(precoUnitario)} ${atual.produto.unidadeproporcional}"
                // Leaves the function, so the hide at the end runs only when a value is missing.
                return
            }
        }

        bind.lbPrecoProporcional.visibility = View.GONE
    }

    /**
     * Runs checks in order and stops at the first failure, focusing the field to correct; only
     * then are observation, price-change data and totals written and the item saved.
     */
    private fun salvar() {
        // Quantity, other units and bonus together must be nonzero, so an item with only bonus
        // units passes.
        if ((atual.prodPedido.quantidade + atual.prodPedido.outros.toBigDecimal() +
            atual.prodPedido.qtdbonificacao).signum() == 0
        ) {
            showMensagem("Informe a quantidade", TipoMsg.Erro)
            bind.edtquantidade.requestFocus()
            return
        }

        // A zero or negative total is refused only when there is a paid quantity, so bonus- or
        // other-only items can total zero.
        if (atual.prodPedido.valortotal <= 0.toBigDecimal() && atual.prodPedido.quantidade > 0.toBigDecimal()) {
            showMensagem("Valor Total não pode ser negativo", TipoMsg.Erro)
            bind.edtPreco.requestFocus()
            return
        }

        // VALIDACAO DE ESTOQUE DISPONIVEL APENAS SE CONFIG ESTIVER SELECIONADA
        val quantidadeInformada = atual.prodPedido.quantidade + atual.prodPedido.outros.toBigDecimal() +
                atual.prodPedido.qtdbonificacao
        // Stock is checked only when config2 asks for it, against all three quantities added
        // together.
        if (config2.app_pedido_validaquantidade &&
            quantidadeInformada > atual.produto.quantidade
        ) {
            showMensagem(
                "Não e possível prosseguir com a operação, " +
                        "a quantidade informada é maior que a quantidade em estoque. \n " +
                        "Estoque Disponível ${convertToDecimal(atual.produto.quantidade)}",
                TipoMsg.Erro
            )
            bind.edtquantidade.requestFocus()
            return
        }

        atual.prodPedido.observacaoitem = bind.edtobservacao.toStringTrim()

        // compareTo ignores BigDecimal scale, so 10.0 against 10.00 does not count as a price
        // change.
        if (atual.prodPedido.valorunitario.compareTo(atual.produto.preco) != 0) {
            atual.prodPedido.precoalterado = true
            if (config2.app_pedido_usar_debito_credito) {
                val diferenca =
                    atual.prodPedido.valorunitario.subtract(atual.produto.preco)
                // In debit/credit mode the change is stored as the per-unit difference times
                // quantity: 9.50 against 10.00 with quantity 4 gives −0.50 × 4 = −2.00.
                atual.prodPedido.deb_cred =
                    diferenca * (atual.prodPedido.quantidade)
            }
        }

        pedidoVM.atualizaTotal()

        // Once the item is saved, the order total is refreshed again, the order is saved, and the
        // screen closes; the empty callback ignores the order save result.
        pedidoVM.salvaProduto(atual.prodPedido) {
            pedidoVM.atualizaTotal()
            pedidoVM.salvarPedido(pedidoVM.pedido) {
            }

            this.navigateUp()
        }
    }

    /**
     * Pushes the model into each field unless that field has focus, so text being typed is not
     * overwritten while other fields follow the new values.
     */
    private fun exibeValores() {
        if (!bind.edtquantidade.isFocused) {
            bind.edtquantidade.value0 = atual.prodPedido.quantidade
        }
        bind.edttotal.text = convertToCurrency(atual.prodPedido.valortotal)
        // Runs after valortotal is shown so the payment highlight uses the same total.
        exibeFormaPagamentoDestaque()

        if (!bind.edtOutros.isFocused) {
            bind.edtOutros.value0 = atual.prodPedido.outros.toBigDecimal()
        }
        if (!bind.edtBonificacao.isFocused) {
            bind.edtBonificacao.value0 = atual.prodPedido.qtdbonificacao
        }
        if (!bind.edtST.isFocused) {
            bind.edtST.value0 = atual.prodPedido.valorst
        }
        if (!bind.edtDescPorcentagem.isFocused) {
            bind.edtDescPorcentagem.value0 = atual.prodPedido.descontoitemporcentagem
        }
        if (!bind.edtAcrescPorcentagem.isFocused) {
            bind.edtAcrescPorcentagem.value0 = atual.prodPedido.acrescimoitemporcentagem
        }
        if (!bind.edtDescValor.isFocused) {
            bind.edtDescValor.value0 = atual.prodPedido.descontoitem
        }
        if (!bind.edtAcrescValor.isFocused) {
            bind.edtAcrescValor.value0 = atual.prodPedido.acrescimoitem
        }
        if (!bind.edtPreco.isFocused) {
            bind.edtPreco.value0 = atual.prodPedido.valorunitario
        }
        if (!bind.edtPreco2.isFocused) {
            bind.edtPreco2.value0 = atual.prodPedido.valorunitario
        }

        // Runs last because it reads the price just written into edtPreco.
        exibePrecoProporcional()
    }
}
