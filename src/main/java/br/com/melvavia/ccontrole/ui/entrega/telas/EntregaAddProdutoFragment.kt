/*
 * Screen for adding one product to a delivery held in an activity-scoped view model, reading the
 * product that view model already has selected. On view creation it copies that product, builds a
 * fresh ProdutoEntrega, shows the product and shows or hides the observation, add-on and option
 * fields. The quantity buttons, the quantity field and the add-on dialog all feed atualizaTotal,
 * which sets the total to quantity times (price plus the add-on sum). Saving copies this state
 * into the ProdutoEntrega, passes it to the view model, appends the returned item to the delivery
 * and navigates up.
 */
package br.com.melvavia.ccontrole.ui.entrega.telas

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.base.loadImageProdutoFromApi
import br.com.melvavia.ccontrole.base.sequenciaApp
import br.com.melvavia.ccontrole.databinding.FragmentEntregaAddProdutoBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navigateUp
import br.com.melvavia.ccontrole.model.entrega.ProdutoEntrega
import br.com.melvavia.ccontrole.model.produto.Acrescimo
import br.com.melvavia.ccontrole.model.produto.Opcoes
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.ui.entrega.EntregaViewModel
import br.com.melvavia.ccontrole.ui.produto.DlgAcrescimo
import br.com.melvavia.ccontrole.ui.produto.DlgOpcoes
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class EntregaAddProdutoFragment : BaseFragment<FragmentEntregaAddProdutoBinding>(
    FragmentEntregaAddProdutoBinding::class.java) {

    /**
     * Shared with the activity, so the produto and entrega chosen on earlier screens are visible
     * here.
     */
    private val entregaVM by activityViewModel<EntregaViewModel>()
    /**
     * Lazy, so each dialog is built on first use, when requireActivity can succeed.
     */
    private val acrescimoDlg by lazy { DlgAcrescimo(requireActivity()) }
    private val opcoesDlg by lazy {  DlgOpcoes(requireActivity()) }

    private var quantidade  = BigDecimal.valueOf(1)
    private var total       = BigDecimal.valueOf(0)
    /**
     * Sum of the selected add-ons' totals, rebuilt from scratch by exibeAcrescimo.
     */
    private var totalAcrescimo = BigDecimal.valueOf(0)
    private var produto: Produto = Produto()
    private var acrescimoAdicionado : List<Acrescimo> = emptyList()
    private var opcoesSelecionadas : List<Opcoes> = emptyList()
    private var prodEntrega: ProdutoEntrega = ProdutoEntrega()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if no product was selected in the view model before this screen opened.
        produto = entregaVM.produto!!
        quantidade  = BigDecimal.valueOf(1)
        // Must run after produto is assigned, because it copies the product's code and
        // description.
        criaProdutoEntrega()
        exibeProduto()
        exibeQuantidade()
        configuraObservacoes()
        configuraAcrescimo()
        configuraGrupoOpcoes()
        configuraAlteracaoQuantidade()
        configuraSalvaCancelar()

        atualizaTotal()
        // Relies on the configura calls above having already set the visibility of each field; the
        // panel is hidden only when all three fields are hidden.
        bind.pnoutros.visibility = when {
            bind.edtobservacao.isVisible -> View.VISIBLE
            bind.edtacrescimo.isVisible -> View.VISIBLE
            bind.edtopcoes.isVisible -> View.VISIBLE
            else -> View.GONE
        }

    }

    /**
     * Starts a new item tied to the current delivery's order and delivery codes, so a reopened
     * screen never reuses an earlier item.
     */
    private fun criaProdutoEntrega (){
        prodEntrega = ProdutoEntrega()
        prodEntrega.codpedidoapp = entregaVM.entrega.codpedidoapp
        prodEntrega.codentrega = entregaVM.entrega.codentrega
        prodEntrega.codproduto = produto.codproduto
        prodEntrega.descricao = produto.descricao
        prodEntrega.imei = imei
        prodEntrega.sequenciaapp = sequenciaApp
    }
    private fun configuraSalvaCancelar() {
        bind.btnSalvar.setOnClickListener {
            // Reads the field directly and shadows the property, so a typed value is checked even
            // if no change event reached the property.
            val quantidade = bind.edtquantidade.value0
            // Zero or negative quantities are rejected and the screen resets to 1 instead of
            // saving.
            if (quantidade <= BigDecimal.valueOf(0)){
                showMensagem(mensagem = getTexto(R.string.informe_a_quantidade), TipoMsg.Alerta)
                this.quantidade = BigDecimal.valueOf(1)
                exibeQuantidade()
                atualizaTotal()
                bind.edtquantidade.requestFocus()
                return@setOnClickListener
            }
            // Checked only outside fichaapp and ingressoapp deliveries; for example, with
            // qtdopcoes 3 and one option chosen, it asks "Selecionada 1 opção de 3" and saves only
            // on a yes.
            if ( produto.qtdopcoes > 0
                && !entregaVM.entrega.fichaapp
                && !entregaVM.entrega.ingressoapp) {
                if ( opcoesSelecionadas.size < produto.qtdopcoes ) {
                    showMensagem2(mensagem = "Selecionada ${opcoesSelecionadas.size} opção de ${produto.qtdopcoes}" +
                            "\nDeseja continuar?" , TipoMsg.Pergunta) { resp ->
                        if (resp == true)
                            salvar()
                    }
                }else{
                    salvar()
                }
            }else{
                salvar()
            }
        }
        // Cancel and the system back action both leave without saving anything.
        bind.btnCancelar.setOnClickListener { navigateUp() }
        requireActivity().acaoVoltar { navigateUp() }
    }

    private fun configuraAlteracaoQuantidade() {
        bind.btnmais.setOnClickListener {
            quantidade += BigDecimal.valueOf(1)
            exibeQuantidade()
            atualizaTotal()
        }
        bind.btnmenos.setOnClickListener {
            // The minus button stops at 1; lower values can only come from typing, and the save
            // check catches them.
            if ( quantidade > BigDecimal.valueOf(1) ){
                quantidade -= BigDecimal.valueOf(1)
                exibeQuantidade()
                atualizaTotal()
            }
        }
        // Typed values update the property and total without calling exibeQuantidade, so the field
        // is not written back while the user edits it.
        bind.edtquantidade.onValueChanged { value ->
            quantidade = value
            atualizaTotal()
        }

    }
    private fun configuraGrupoOpcoes (){
        // Options need both a group code and a positive required count, and are always hidden for
        // ficha deliveries.
        var mostrarOpcoes = ( produto.codgrupoopcoes > 0 && produto.qtdopcoes > 0 )
        if ( entregaVM.entrega.ficha )
            mostrarOpcoes = false
        bind.lbopcoes.visibility = if (mostrarOpcoes) View.VISIBLE else View.GONE
        bind.edtopcoes.visibility = if (mostrarOpcoes) View.VISIBLE else View.GONE
        bind.btnaddopcoes.visibility = if (mostrarOpcoes) View.VISIBLE else View.GONE
        opcoesSelecionadas = emptyList()
        bind.btnaddopcoes.setOnClickListener {
            // Loads the group's options, then opens the dialog with the current selections and the
            // product's option count; a cancelled dialog keeps the earlier selections but still
            // redraws the field.
            entregaVM.getOpcoes(produto.codgrupoopcoes) { sucesso, backAcrescimo ->
                if (sucesso) {
                    opcoesDlg.show(
                        lista = backAcrescimo,
                        adicionados = opcoesSelecionadas,
                        quantidade = produto.qtdopcoes
                    ) { sucesso, backOpcoes ->
                        if (sucesso) {
                            opcoesSelecionadas = backOpcoes
                        }
                        exibeOpcoes()
                    }
                }
            }
        }
        exibeOpcoes()
    }
    private fun exibeOpcoes() {
        // Shown as the descriptions joined by commas, or empty when none are selected.
        val opcoesTxt = opcoesSelecionadas.joinToString(separator = ", ") {
            it.descricao
        }
        bind.edtopcoes.text = opcoesTxt
    }

    private fun configuraAcrescimo() {
        // Add-ons follow the product flag, except in ficha deliveries, where they are hidden.
        var mostrarAcrescimo = produto.ofereceracrescimo
        if ( entregaVM.entrega.ficha )
            mostrarAcrescimo = false
        acrescimoAdicionado = emptyList()
        bind.lbacrescimo.visibility = if (mostrarAcrescimo) View.VISIBLE else View.GONE
        bind.edtacrescimo.visibility = if (mostrarAcrescimo) View.VISIBLE else View.GONE
        bind.btnaddacrescimo.visibility = if (mostrarAcrescimo) View.VISIBLE else View.GONE
        bind.btnaddacrescimo.setOnClickListener {
            // The dialog receives the fetched list and the current additions; only a successful
            // close replaces acrescimoAdicionado, and exibeAcrescimo then recalculates the totals.
            entregaVM.getAcrescimo { sucesso, backAcrescimo ->
                if (sucesso) {
                    acrescimoDlg.show(
                        lista = backAcrescimo,
                        adicionados = acrescimoAdicionado
                    ) { sucesso, backAdicionado ->
                        if (sucesso) {
                            acrescimoAdicionado = backAdicionado
                        }
                        exibeAcrescimo()
                    }
                }
            }
        }
        exibeAcrescimo()
    }

    private fun configuraObservacoes() {
        val mostrarObs : Boolean = produto.oferecerobs
        // Clears any previous text so each visit starts with an empty observation.
        bind.edtobservacao.setText("")
        bind.lbobservacoes.visibility = if( mostrarObs ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        bind.edtobservacao.visibility = if( mostrarObs ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun exibeProduto() {
        bind.lbcodigo.setText("Cód.: ${entregaVM.produto!!.codproduto}")
        // The alternative code is appended only when it is not an empty string.
        if (entregaVM.produto!!.codalternativoa != "" ) {
            bind.lbcodigo.setText("Cód.: ${entregaVM.produto!!.codproduto} | Cód. Alt.: ${entregaVM.produto!!.codalternativoa}")
        }
        bind.lbdescricao.setText(produto.descricao)
        bind.lbpreco.setText(produto.preco.convertToCurrency())
        bind.lbpreco.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        bind.imgproduto.loadImageProdutoFromApi(produto.nomeimagemapi)
    }

    private fun salvar() {
        prodEntrega.quantidade = quantidade
        // The unit value includes the add-ons; for example, price 10.00, add-ons 2.50 and quantity
        // 3 give a unit value of 12.50 and, via atualizaTotal, a total of 37.50.
        prodEntrega.valorunitario = produto.preco + totalAcrescimo
        prodEntrega.valortotal = total
        prodEntrega.observacoes = bind.edtobservacao.text.toString()
        prodEntrega.acrescimos = acrescimoAdicionado
        prodEntrega.opcoes = opcoesSelecionadas
        prodEntrega.qtdficha = produto.qtdficha
        // A validity time is set only for fichaapp deliveries when a positive number of hours is
        // configured.
        if ( entregaVM.entrega.fichaapp && config2.app_horas_validade_ficha > 0 ) {
            prodEntrega.datahora_validade = DateUtils.addHoras(config2.app_horas_validade_ficha)
        }
        // Once the view model returns the item, it is added to the delivery, the delivery totals
        // are recomputed and the screen closes.
        entregaVM.salvaProduto(prodEntrega) { sucesso, prodEntregaBack ->
            entregaVM.entrega.produtos.add(prodEntregaBack)
            entregaVM.atualizaTotal()
            navigateUp()
        }
    }

    private fun atualizaTotal (){
        // Uses the view model's current product price, not the local copy.
        total = quantidade * ( entregaVM.produto!!.preco + totalAcrescimo )
        // The add-on label shows only a positive sum and is cleared otherwise.
        if ( totalAcrescimo > BigDecimal.valueOf(0) ) {
            bind.lbtotalacrescimo.text = "+ ${totalAcrescimo.convertToCurrency()}"
        }else{
            bind.lbtotalacrescimo.text = ""
        }
        bind.edttotal.setText(total.convertToCurrency())
    }

    private fun exibeQuantidade (){
        bind.edtquantidade.value0 = quantidade
    }

    fun exibeAcrescimo() {
        // Reset before summing so that repeated calls do not accumulate earlier selections.
        totalAcrescimo = BigDecimal.valueOf(0)
        val acrescimo = acrescimoAdicionado.joinToString(separator = ", ") {
            "${it.quantidade} - ${it.descricao}"
        }
        bind.edtacrescimo.text = ""
        acrescimoAdicionado.forEach { i ->
            totalAcrescimo += i.total
        }
        // The summary appears only when the add-on sum is positive; add-ons that are all
        // zero-priced leave the field empty.
        if ( totalAcrescimo > BigDecimal.valueOf(0) ) {
            bind.edtacrescimo.text = acrescimo + "\nTotal ${totalAcrescimo.convertToCurrency()}"
        }
        // Keeps the total in step with the add-on sum just computed.
        atualizaTotal()
    }
}
