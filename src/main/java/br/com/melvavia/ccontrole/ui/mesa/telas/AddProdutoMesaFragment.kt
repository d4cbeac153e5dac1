/*
 * Screen for adding one product to a table's order, using the table and product already held by
 * the activity-scoped MesaViewModel. onViewCreated sets the rodizio flag and the product first,
 * because the display and setup helpers it calls afterwards read both. Quantity, unit price,
 * add-ons and options feed a shared running total: exibeAcrescimo sums the add-ons into
 * totalAcrescimo, and atualizaTotal multiplies quantity by (preco + totalAcrescimo). Typing a new
 * item total goes the other way and works the unit price back out from it. Saving builds a
 * ProdutoPedido, asks the view model to check stock, and only then appends the item to
 * mesaVM.lancados and navigates up.
 */
package br.com.melvavia.ccontrole.ui.mesa.telas

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.loadImageProdutoFromApi
import br.com.melvavia.ccontrole.base.sequenciaApp
import br.com.melvavia.ccontrole.databinding.FragmentAddProdutoMesaBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navigateUp
import br.com.melvavia.ccontrole.extensoes.ViewExt.setSafeClickListener
import br.com.melvavia.ccontrole.model.pedido.ProdutoPedido
import br.com.melvavia.ccontrole.model.produto.Acrescimo
import br.com.melvavia.ccontrole.model.produto.Opcoes
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.ui.mesa.MesaViewModel
import br.com.melvavia.ccontrole.ui.mesa.dlg.DlgMesaClienteProduto
import br.com.melvavia.ccontrole.ui.produto.DlgAcrescimo
import br.com.melvavia.ccontrole.ui.produto.DlgObservacoes
import br.com.melvavia.ccontrole.ui.produto.DlgOpcoes
import java.math.BigDecimal
import java.math.RoundingMode
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AddProdutoMesaFragment :
    BaseFragment<FragmentAddProdutoMesaBinding>(FragmentAddProdutoMesaBinding::class.java) {
    /**
     * Scoped to the activity, so the selected table and product come from earlier screens, and
     * items added to lancados remain after this fragment closes.
     */
    private val mesaVM: MesaViewModel by activityViewModel()
    /**
     * Each dialog is created lazily on first use, because requireActivity only works once the
     * fragment is attached.
     */
    private val acrescimoDlg: DlgAcrescimo by lazy { DlgAcrescimo(requireActivity()) }
    private val observacoesDlg: DlgObservacoes by lazy { DlgObservacoes(requireActivity()) }
    private val opcoesDlg: DlgOpcoes by lazy { DlgOpcoes(requireActivity()) }
    private val clienteDlg: DlgMesaClienteProduto by lazy {
        DlgMesaClienteProduto(requireActivity())
    }
    /**
     * True when the table's order has a rodizio count above zero. Combined with produto.rodizio,
     * it hides pricing and zeroes the saved values.
     */
    private var rodizio = false
    private var prioridade = false
    private var quantidade: BigDecimal = BigDecimal.valueOf(1)
    /**
     * Unit price without add-ons. It starts as the product price and can be recomputed from an
     * edited item total.
     */
    private var preco: BigDecimal = BigDecimal.valueOf(0)
    private var total: BigDecimal = BigDecimal.valueOf(0)
    /**
     * Sum of the chosen add-ons' totals, added to preco per unit.
     */
    private var totalAcrescimo: BigDecimal = BigDecimal.valueOf(0)
    private var produto = Produto()
    private var acrescimoAdicionado: List<Acrescimo> = emptyList()
    private var opcoesSelecionadas: List<Opcoes> = emptyList()
    private var observacoes: String = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the view model to hold a table with an order and a non-null rodizio count;
        // otherwise the !! throws NullPointerException.
        rodizio = (mesaVM.mesa?.pedido?.qtdrodizio!! > 0)
        produto = mesaVM.produto!!
        prioridade = false
        quantidade = BigDecimal.valueOf(1)
        exibeProduto()
        exibeQuantidade()
        configuraObservacoes()
        configuraAcrescimo()
        configuraGrupoOpcoes()
        configuraCliente()
        configuraAlteracaoQuantidade()
        configuraSalvaCancelar()
        configuraPrioridade()
        configuraAlteracaoPreco()
        atualizaTotal()
    }

    private fun configuraAlteracaoPreco() {
        // Works the unit price back out from a typed total: total / quantity, rounded half-even to
        // 2 places, minus totalAcrescimo. Example: 25.00 with quantity 2 and add-ons 1.50 gives
        // 12.50 - 1.50 = 11.00. The focus check limits this to the user's own typing. The signum
        // check avoids division by zero.
        bind.edtTotalItem.onValueChanged { valor ->
            if (config2.restaurantealteratotalmobile && bind.edtTotalItem.isFocused &&
                quantidade.signum() != 0
            ) {
                preco =
                    valor.setScale(2, RoundingMode.HALF_EVEN)
                        .divide(quantidade, 2, RoundingMode.HALF_EVEN).subtract(totalAcrescimo)
                bind.lbpreco.text = preco.convertToCurrency()
                // Passes false so the recomputed total is not written back into the field being
                // typed in. With 10.00 and quantity 3, preco becomes 3.33 and the internal total
                // 9.99.
                atualizaTotal(false)
            }
        }
    }

    /**
     * Toggles the priority flag and swaps the button between black-on-white and white-on-orange.
     * salvar sends the flag as the string "true" or "false".
     */
    private fun configuraPrioridade() {
        bind.btnPrioridade.setSafeClickListener {
            if (prioridade) {
                prioridade = false
                bind.btnPrioridade.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
                bind.btnPrioridade.setBackgroundResource(R.drawable.card_branco)
            } else {
                prioridade = true
                bind.btnPrioridade.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.branco
                    )
                )
                bind.btnPrioridade.setBackgroundResource(R.drawable.card_laranja)
            }
        }
    }

    private fun configuraCliente() {
        bind.btnaddcliente.setSafeClickListener {
            // Only a successful lookup with at least one client opens the picker. The chosen
            // client's text goes into edtcliente, which salvar sends as referencia.
            mesaVM.clienteProdutos { ok, clientes ->
                if (ok) {
                    if (clientes.isEmpty()) {
                        showMensagem("Sem clientes", TipoMsg.Alerta)
                        return@clienteProdutos
                    }
                    clienteDlg.show(clientes.toMutableList()) { okCliente, cliente ->
                        if (okCliente) {
                            bind.edtcliente.setText(cliente)
                        }
                    }
                }
            }
        }
    }

    private fun configuraSalvaCancelar() {
        bind.btnSalvar.setSafeClickListener {
            // A quantity of zero or less, which typing can produce, is reset to 1 and the total
            // refreshed instead of saving.
            if (bind.edtquantidade.getValue0() <= BigDecimal.valueOf(0)) {
                showMensagem(getTexto(R.string.informe_a_quantidade), TipoMsg.Alerta)
                quantidade = BigDecimal.valueOf(1)
                exibeQuantidade()
                atualizaTotal()
                bind.edtquantidade.requestFocus()
                return@setSafeClickListener
            }
            if (produto.qtdopcoes > 0) {
                // Fewer options than the product asks for, for example 1 of 2, needs the user's
                // confirmation; declining leaves the screen open.
                if (opcoesSelecionadas.size < produto.qtdopcoes) {
                    showMensagem2(
                        mensagem = "Selecionada ${opcoesSelecionadas.size} opção de ${produto.qtdopcoes}\nDeseja continuar?",
                        tipoMsg = TipoMsg.Pergunta,
                        callback = { ok ->
                            if (ok) {
                                salvar()
                            }
                        }
                    )
                } else {
                    salvar()
                }
            } else {
                salvar()
            }
        }
        // Cancel and the back action both leave without adding anything, so all edits on this
        // screen are discarded.
        bind.btnCancelar.setSafeClickListener { navigateUp() }
        requireActivity().acaoVoltar {
            navigateUp()
        }
    }

    private fun configuraAlteracaoQuantidade() {
        bind.btnmais.setOnClickListener {
            quantidade += BigDecimal.ONE
            exibeQuantidade()
            atualizaTotal()
        }
        bind.btnmenos.setOnClickListener {
            // The minus button stops at 1; the plus button has no upper limit.
            if (quantidade > BigDecimal.valueOf(1)) {
                quantidade -= BigDecimal.ONE
                exibeQuantidade()
                atualizaTotal()
            }
        }
        // A typed value replaces quantidade directly, even zero, and the save check handles that
        // case.
        bind.edtquantidade.onValueChanged { valor ->
            quantidade = valor
            atualizaTotal()
        }
    }

    private fun configuraGrupoOpcoes() {
        // The options controls show only when the product has an option group and a positive
        // option count. Earlier selections are cleared on each setup.
        val mostra = produto.codgrupoopcoes > 0 && produto.qtdopcoes > 0
        bind.lbopcoes.visibility = if (mostra) View.VISIBLE else View.GONE
        bind.edtopcoes.visibility = if (mostra) View.VISIBLE else View.GONE
        bind.btnaddopcoes.visibility = if (mostra) View.VISIBLE else View.GONE
        opcoesSelecionadas = emptyList()
        bind.btnaddopcoes.setSafeClickListener {
            mesaVM.getOpcoes(produto.codgrupoopcoes) { ok, acrescimos ->
                if (ok) {
                    // The dialog receives the current selection and the maximum count. exibeOpcoes
                    // runs even when the dialog is cancelled, which leaves the text unchanged.
                    opcoesDlg.show(acrescimos, opcoesSelecionadas, produto.qtdopcoes) { okAdd, opcoesAdd ->
                        if (okAdd) opcoesSelecionadas = opcoesAdd
                        exibeOpcoes()
                    }
                }
            }
        }
        exibeOpcoes()
    }

    private fun exibeOpcoes() {
        bind.edtopcoes.setText(opcoesSelecionadas.joinToString(", ") { it.descricao })
    }

    private fun configuraAcrescimo() {
        // Add-ons are not offered for a rodizio product on a rodizio table, since that item is
        // saved at zero value.
        var ofereceracrescimo = produto.ofereceracrescimo
        if (rodizio && produto.rodizio) {
            ofereceracrescimo = false
        }
        acrescimoAdicionado = emptyList()
        bind.lbacrescimo.visibility = if (ofereceracrescimo) View.VISIBLE else View.GONE
        bind.edtacrescimo.visibility = if (ofereceracrescimo) View.VISIBLE else View.GONE
        bind.btnaddacrescimo.visibility = if (ofereceracrescimo) View.VISIBLE else View.GONE
        bind.btnaddacrescimo.setSafeClickListener {
            mesaVM.getAcrescimo { ok, acrescimos ->
                if (ok) {
                    // After the dialog closes, exibeAcrescimo recomputes totalAcrescimo and
                    // therefore the item total.
                    acrescimoDlg.show(acrescimos, acrescimoAdicionado) { okAdd, acrescimosAdd ->
                        if (okAdd) acrescimoAdicionado = acrescimosAdd
                        exibeAcrescimo()
                    }
                }
            }
        }
        exibeAcrescimo()
    }

    private fun configuraObservacoes() {
        val oferecerobs = produto.oferecerobs
        // salvar reads this field's text rather than the observacoes variable, so manual edits and
        // the clear button both affect what is saved.
        bind.edtobservacao.setText("")
        bind.lbobservacoes.visibility = if (oferecerobs) View.VISIBLE else View.GONE
        bind.edtobservacao.visibility = if (oferecerobs) View.VISIBLE else View.GONE
        bind.btnexcluirobs.visibility = if (oferecerobs) View.VISIBLE else View.GONE
        bind.btnaddobs.visibility = if (oferecerobs) View.VISIBLE else View.GONE
        bind.btnexcluirobs.setSafeClickListener { bind.edtobservacao.setText("") }
        bind.btnaddobs.setSafeClickListener {
            mesaVM.getObservacoes(produto.codproduto) { ok, obs ->
                if (ok) {
                    observacoesDlg.show(obs) { okAdd, obsAdd ->
                        if (okAdd) {
                            observacoes = obsAdd
                            bind.edtobservacao.setText(observacoes)
                        }
                    }
                }
            }
        }
    }

    private fun exibeProduto() {
        preco = produto.preco
        bind.lbcodigo.text = "Cód.: ${mesaVM.produto!!.codproduto}"
        // The alternative code is appended only when it is not empty.
        if (mesaVM.produto!!.codalternativoa != "") {
            bind.lbcodigo.text =
                "Cód.: ${mesaVM.produto!!.codproduto} | Cód. Alt.: ${mesaVM.produto!!.codalternativoa}"
        }
        bind.edtTotalItem.isEnabled = config2.restaurantealteratotalmobile
        bind.lbdescricao.text = produto.descricao
        // For rodizio items the price label reads "Rodízio" and the total controls are hidden.
        // preco still holds the product price internally until salvar zeroes it.
        if (rodizio && produto.rodizio) {
            bind.lbpreco.text = "Rodízio"
            bind.lbpreco.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            bind.edtTotalItem.visibility = View.GONE
            bind.lbtotal.visibility = View.GONE
        } else {
            bind.lbpreco.text = preco.convertToCurrency()
            bind.lbpreco.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            bind.edtTotalItem.visibility = View.VISIBLE
            bind.lbtotal.visibility = View.VISIBLE
        }
        bind.imgproduto.loadImageProdutoFromApi(produto.nomeimagemapi)
    }

    private fun salvar() {
        val pedido = ProdutoPedido().apply {
            codpedido = mesaVM.mesa!!.codpedido
            quantidade = this@AddProdutoMesaFragment.quantidade
            // The unit value includes add-ons. Example: price 10.00 with add-ons 2.50 gives 12.50,
            // and quantity 3 gives a total of 37.50.
            valorunitario = preco.add(totalAcrescimo)
            totalproduto = this@AddProdutoMesaFragment.total
            valortotal = this@AddProdutoMesaFragment.total
            datahorainsercao = DateUtils.getCurrentDate()
            observacoes = bind.edtobservacao.text.toString()
            acrescimos = this@AddProdutoMesaFragment.acrescimoAdicionado
            opcoes = opcoesSelecionadas
            codvendedor = funcionario.codvendedor
            codproduto = this@AddProdutoMesaFragment.produto.codproduto
            descricao = this@AddProdutoMesaFragment.produto.descricao
            imei = br.com.melvavia.ccontrole.base.imei
            sequenciaapp = sequenciaApp
            prioridade = this@AddProdutoMesaFragment.prioridade.toString()
            referencia = bind.edtcliente.text.toString()
            // Applied after the other assignments, so rodizio items are always saved with zero
            // unit, product and total values.
            if (rodizio && this@AddProdutoMesaFragment.produto.rodizio) {
                valorunitario = BigDecimal.valueOf(0)
                totalproduto = BigDecimal.valueOf(0)
                valortotal = BigDecimal.valueOf(0)
            }
        }
        // The item is added only when the stock check passes; otherwise an alert is shown and the
        // screen stays open for changes.
        mesaVM.verificaQuantidade(config, pedido.codproduto, pedido.quantidade) { ok ->
            if (!ok) {
                showMensagem("Quantidade em Estoque Insufiente!", TipoMsg.Alerta)
            } else {
                mesaVM.lancados.add(pedido)
                // Clears the view model's exit flag after an item has been added.
                mesaVM.exibeSair = false
                navigateUp()
            }
        }
    }

    private fun atualizaTotal(setaEdtTotal: Boolean = true) {
        // Recomputed from the current fields on every change, so the total never keeps a stale
        // value.
        total = quantidade.multiply(preco + totalAcrescimo)
        if (totalAcrescimo > BigDecimal.valueOf(0)) {
            bind.lbtotalacrescimo.text = "+ ${totalAcrescimo.convertToCurrency()}"
        } else {
            bind.lbtotalacrescimo.text = ""
        }
        // The default of true syncs the editable total field; only the price-edit path passes
        // false.
        if (setaEdtTotal) {
            bind.edtTotalItem.setValue0(total!!)
        }
    }

    private fun exibeQuantidade() {
        bind.edtquantidade.setValue0(quantidade!!)
    }

    fun exibeAcrescimo() {
        totalAcrescimo = BigDecimal.valueOf(0)
        bind.edtacrescimo.setText("")
        // Each add-on is listed as "quantity - description" in selection order.
        var s = acrescimoAdicionado.joinToString(", ") {
            "${it.quantidade} - ${it.descricao}"
        }
        acrescimoAdicionado.forEach {
            totalAcrescimo = totalAcrescimo.add(it.total)
        }
        // The list and its sum are shown only when the sum is positive, so add-ons totalling zero
        // leave the field empty.
        if (totalAcrescimo > BigDecimal.valueOf(0)) {
            bind.edtacrescimo.setText("$s\nTotal ${totalAcrescimo.convertToCurrency()}")
        }
        atualizaTotal()
    }
}
