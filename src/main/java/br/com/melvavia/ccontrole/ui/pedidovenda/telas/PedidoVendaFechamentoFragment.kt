/*
 * Closes a sales order: it shows the order header and customer, edits dates, billing type, payment
 * method, discount and surcharge, and then saves, cancels or deletes the order. All data lives in
 * the activity-scoped PedidoVendaViewModel, which the product, product-search and installment
 * screens reached from here also use. Each onResume rebuilds the screen: it loads payment methods
 * if none are loaded, re-syncs the selected method, recalculates totals, redraws the views and
 * rebinds the listeners. Edits write straight into pedidoVM.pedido. calculaValores recomputes the
 * totals and clears every discount and surcharge when either one exceeds the products total.
 * Saving first passes the podeSalvarPedido checks and may export the order automatically when
 * offline.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.telas

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.view.isVisible

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.DateUtils.dataToString
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.databinding.FragmentPedidoVendaFechamentoBinding
import br.com.melvavia.ccontrole.extensoes.SpinnerExt.configurar
import br.com.melvavia.ccontrole.extensoes.SpinnerExt.setItemSelecionado
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim
import br.com.melvavia.ccontrole.extensoes.UteisExt.valPorcentagem
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navTo
import br.com.melvavia.ccontrole.extensoes.ViewExt.setCorTexto
import br.com.melvavia.ccontrole.model.formapagamento.FormaPagamento
import br.com.melvavia.ccontrole.ui.pedidovenda.PedidoVendaViewModel
import br.com.melvavia.ccontrole.ui.pedidovenda.dlg.DlgPedidoVendaAlertaQtd
import br.com.melvavia.ccontrole.ui.pedidovenda.dlg.DlgPedidoVendaTotalPorFp

import java.math.BigDecimal
import java.math.RoundingMode

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PedidoVendaFechamentoFragment : BaseFragment<FragmentPedidoVendaFechamentoBinding>(FragmentPedidoVendaFechamentoBinding::class.java) {
    /**
     * Scoped to the activity, so changes made to the order on the product or installment screens
     * are visible here when this screen resumes.
     */
    private val pedidoVM: PedidoVendaViewModel by activityViewModel()
    /**
     * Lazy, so requireActivity is only called after the fragment is attached.
     */
    private val dlgTotalPorFormaPagamento by lazy {
        DlgPedidoVendaTotalPorFp(requireActivity(), pedidoVM)
    }
    private val dlgAlertaQtd by lazy {
        DlgPedidoVendaAlertaQtd(requireActivity())
    }
    /**
     * Kept so configuraAlteracaoEdits can remove the previous watcher. That method runs on every
     * onResume and would otherwise stack one more watcher on edtobservacao each time.
     */
    private var observacaoWatcher: TextWatcher? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        carregaFP()
        bind.btnParcelas.isVisible = false
        // When the payment method is fixed at the start of the order, or surcharge per payment
        // method is in use, the spinner is locked. In the second case the method can only be
        // changed through the btnSelecionarFp dialog.
        if (config2.app_pedido_formapagamento_inicio || config2.app_usa_acrescimofp_pedido)
            bind.spFormaPagamento.isEnabled = false
        bind.btnSelecionarFp.isVisible = config2.app_usa_acrescimofp_pedido
    }

   /**
    * Re-syncs fpSelecionada with the order's codformapagamento and does nothing when that code is
    * 0 or less. If the code is not in fpList, an empty FormaPagamento is used, and its id, code
    * and payment type are copied back into the order.
    */
   private fun ajustaFPInicio(){
        if (pedidoVM.pedido.codformapagamento>0){
            pedidoVM.fpSelecionada = pedidoVM.fpList.find { it.codformapagamento == pedidoVM.pedido.codformapagamento
            } ?: FormaPagamento()
            pedidoVM.pedido.formapagamentoapp_id = pedidoVM.fpSelecionada.id
            pedidoVM.pedido.codformapagamento = pedidoVM.fpSelecionada.codformapagamento
            pedidoVM.pedido.tipo_pagamento = pedidoVM.fpSelecionada.tipo_pagamento
            bind.btnParcelas.isVisible = pedidoVM.fpSelecionada.tipotratamento == "\u00c0 Prazo"

        }
    }

    //executa quando a tela volta ser foco novamente
    override fun onResume() {
        super.onResume()
        // Both branches configure the spinner before syncing the method. In the else branch this
        // happens later, in the load callback, whatever carregou holds, so the steps below it run
        // before the spinner is configured.
        if (pedidoVM.fpList.isNotEmpty()){
            configuraFP()
            ajustaFPInicio()
        }else{
            pedidoVM.carregarFP { carregou->
                configuraFP()
                ajustaFPInicio()
            }
        }
        // Recalculated before anything is drawn, so the totals include products changed on other
        // screens.
        pedidoVM.atualizaTotal()
        exibePedido()
        configuraOpcoes()
        exibeValores()
        configuraAlteracaoEdits()
        configuraOpcoesdoPedido()
        requireActivity().acaoVoltar {
        }
    }

    private fun configuraOpcoesdoPedido() {
        bind.btnCancelar.setOnClickListener {
            // The order is deleted only when offline and app_pedido_excluir_ao_cancelar is on; in
            // every other case it is cancelled. The question shown uses the matching word.
            var qumFaz="cancelar"
            if (config2.app_pedido_excluir_ao_cancelar && offLine)
                qumFaz="excluir"
            showMensagem2("Deseja $qumFaz o pedido?", TipoMsg.Pergunta) {
                if (it){
                    if (config2.app_pedido_excluir_ao_cancelar && offLine)
                        excluirPedido()
                    else
                        cancelaPedido()
                }
            }
        }
        bind.btnFinalizar.setOnClickListener {
            salvarPedido()
        }
        bind.btnLancados.setOnClickListener{
            if (pedidoVM.prodPedidoList.isEmpty()){
                showMensagem("Ainda não foram lançados produtos", TipoMsg.Alerta)
                return@setOnClickListener
            }
            limparFoco()
            navTo(R.id.action_pedido_venda_fechamento_para_lancados)
        }
        // Toggling ST changes the order total, so the totals are recomputed and redrawn at once.
        bind.cbST.setOnCheckedChangeListener { buttonView, isChecked ->
            pedidoVM.pedido.stpedido = isChecked
            pedidoVM.atualizaTotal()
            exibeValores()
        }

    }

    /**
     * prontaentrega and the method description are read from the screen only here, just before the
     * save, because no listener keeps them in sync.
     */
    private fun salvarPedido() {
        if (!podeSalvarPedido())
            return

        pedidoVM.pedido.prontaentrega = bind.cbPontaEntrega.isChecked
        pedidoVM.pedido.formapagamento = pedidoVM.fpSelecionada.descricao
        pedidoVM.salvarPedido(pedidoVM.pedido){
            fecharTelaAoSalvar(pedidoVM.pedido.idapp)
        }
    }

    private fun fecharTelaAoSalvar(idApp:Int) {
        // Automatic export happens only offline with app_exportarpedidoautomaticamente on. If the
        // export fails, dlgAlertaQtd shows the returned list first; every path ends on the order
        // list.
        if(offLine && config2.app_exportarpedidoautomaticamente){
            pedidoVM.exportaPedido(arrayListOf(idApp)) { exportou, lista ->
                if (exportou)
                    navTo(R.id.action_pedido_venda_fechamento_para_lista)
                else
                    dlgAlertaQtd.alertaQtd(lista) {
                        navTo(R.id.action_pedido_venda_fechamento_para_lista)
                    }
            }
        }else
            navTo(R.id.action_pedido_venda_fechamento_para_lista)
    }

    private fun excluirPedido() {
        pedidoVM.excluirPedido(pedidoVM.pedido){
            navTo(R.id.action_pedido_venda_fechamento_para_lista)
        }
    }
    private fun cancelaPedido() {
        // Cancelling is a normal save with status "C" and estado "CANCELADO", so the order is
        // kept, unlike with excluirPedido.
        pedidoVM.pedido.status = "C"
        pedidoVM.pedido.estado = "CANCELADO"
        pedidoVM.salvarPedido(pedidoVM.pedido) {
            navTo(R.id.action_pedido_venda_fechamento_para_lista)
        }
    }


    private fun configuraAlteracaoEdits() {
        observacaoWatcher?.let { bind.edtobservacao.removeTextChangedListener(it) }
        bind.edtobservacao.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    pedidoVM.pedido.observacao = s.toStringTrim()
                }
            }
        }.also { observacaoWatcher = it })
        // Each value is always stored in the order. exibeValores only writes to fields that are
        // not focused, so the isFocused check stops those programmatic writes from starting
        // another recalculation.
        bind.edtDescPorcentagem.onValueChanged { valor ->
            pedidoVM.pedido.descontoporcentagem = valor
            if (bind.edtDescPorcentagem.isFocused) //somente se mudar manualmente
                calculaValores()
        }
        bind.edtAcrescPorcentagem.onValueChanged { valor ->
            pedidoVM.pedido.acrescimoporcentagem = valor
            if (bind.edtAcrescPorcentagem.isFocused) //somente se mudar manualmente
                calculaValores()
        }
        bind.edtDescValor.onValueChanged{ valor->
            pedidoVM.pedido.desconto = valor
            if (bind.edtDescValor.isFocused){//somente se mudar manualmente
                // The value fields also derive their percentage through calculaPorcentagem, for
                // example a discount of 15 on products of 200 gives 7.50. A value of zero or less
                // sets the percentage to 0.
                if (valor>BigDecimal.valueOf(0))
                    pedidoVM.pedido.descontoporcentagem = calculaPorcentagem(valor)
                else
                    pedidoVM.pedido.descontoporcentagem = BigDecimal.valueOf(0)
                calculaValores()
            }
        }
        bind.edtAcrescValor.onValueChanged{ valor->
            pedidoVM.pedido.acrescimo = valor
            if (bind.edtAcrescValor.isFocused) {//somente se mudar manualmente
                if (valor>BigDecimal.valueOf(0))
                    pedidoVM.pedido.acrescimoporcentagem = calculaPorcentagem(valor)
                else
                    pedidoVM.pedido.acrescimoporcentagem = BigDecimal.valueOf(0)
                calculaValores()
            }
        }




    }

    /**
     * Recomputes the totals and checks both amounts against valortotalprodutos. If either is
     * larger, all four discount and surcharge values are cleared, not just the one that failed.
     * For example, with products of 100, a discount of 150 and a surcharge of 10, both are reset
     * to 0.
     */
    private fun calculaValores() {
        pedidoVM.atualizaTotal()
        if (pedidoVM.pedido.desconto>pedidoVM.pedido.valortotalprodutos
            || pedidoVM.pedido.acrescimo>pedidoVM.pedido.valortotalprodutos){
            if (pedidoVM.pedido.desconto>pedidoVM.pedido.valortotalprodutos)
                showToast("Desconto não pode ser maior que o valor dos produtos")
            if (pedidoVM.pedido.acrescimo>pedidoVM.pedido.valortotalprodutos)
                showToast("Acréscimo não pode ser maior que o valor dos produtos")
            pedidoVM.pedido.desconto = BigDecimal.valueOf(0)
            pedidoVM.pedido.acrescimo = BigDecimal.valueOf(0)
            pedidoVM.pedido.descontoporcentagem = BigDecimal.valueOf(0)
            pedidoVM.pedido.acrescimoporcentagem = BigDecimal.valueOf(0)
            // These calls also overwrite the focused field, so the user's typed value is replaced
            // by 0.
            bind.edtDescValor.setValue0(BigDecimal.valueOf(0))
            bind.edtAcrescValor.setValue0(BigDecimal.valueOf(0))
            bind.edtDescPorcentagem.setValue0(BigDecimal.valueOf(0))
            bind.edtAcrescPorcentagem.setValue0(BigDecimal.valueOf(0))
            // Runs a second time so the order total reflects the cleared values before
            // exibeValores draws them.
            pedidoVM.atualizaTotal()
        }
        exibeValores()
    }
    private fun calculaPorcentagem(valor: BigDecimal): BigDecimal {
        // Percentage of valortotalprodutos: divides at scale 4, multiplies by 100, then rounds to
        // 2 places HALF_UP. Example: 15 / 200 = 0.0750, times 100 gives 7.50. Callers pass only
        // values above zero. A zero valortotalprodutos gives a zero percentage.
        if (pedidoVM.pedido.valortotalprodutos.signum() == 0)
            return BigDecimal.valueOf(0)
        return valor.divide(pedidoVM.pedido.valortotalprodutos, 4, RoundingMode.HALF_UP).multiply(
            BigDecimal("100")
        ).setScale(2, RoundingMode.HALF_UP)
    }
    private fun exibeValores() {
        bind.edtTotalPedido.setText(convertToCurrency(pedidoVM.pedido.valortotalpedido))
        // Focused fields are skipped so that a value being typed is not overwritten while it is
        // edited.
        if (!bind.edtDescPorcentagem.isFocused)
            bind.edtDescPorcentagem.setValue0(pedidoVM.pedido.descontoporcentagem)
        if (!bind.edtAcrescPorcentagem.isFocused)
            bind.edtAcrescPorcentagem.setValue0(pedidoVM.pedido.acrescimoporcentagem)
        if (!bind.edtDescValor.isFocused)
            bind.edtDescValor.setValue0(pedidoVM.pedido.desconto)
        if (!bind.edtAcrescValor.isFocused)
            bind.edtAcrescValor.setValue0(pedidoVM.pedido.acrescimo)
    }

    private fun configuraOpcoes() {
        // Each date picker writes the chosen date into the order and then redraws the whole header
        // through exibePedido.
        bind.edtDataPedido.setOnClickListener{ view->
            DateUtils.selecionaData(requireActivity(), pedidoVM.pedido.datapedido){ data->
                pedidoVM.pedido.datapedido=data
                exibePedido()
            }
        }
        bind.edtDataEntrega.setOnClickListener{ view->
            DateUtils.selecionaData(requireActivity(), pedidoVM.pedido.dataentrega){ data->
                pedidoVM.pedido.dataentrega=data
                exibePedido()
            }
        }
        // The list shows each entry's titulo and stores its valor as a string in
        // pedido.faturamento. setItemSelecionado then restores the saved choice.
        bind.spFaturamento.also { sp ->
            sp.configurar(pedidoVM.tipoFaturamento, "titulo", "") {
                    item -> item?.let {
                        pedidoVM.pedido.faturamento = it.valor.toString()
                    }
            }
            sp.setItemSelecionado(pedidoVM.pedido.faturamento, "valor",
                pedidoVM.tipoFaturamento)
        }
        bind.btnAddProduto.setOnClickListener{
            // The product lists are cleared before going to product search. With surcharge per
            // payment method, the items are first recalculated back to their original values, and
            // the screen navigates only if that succeeds.
            pedidoVM.limpaListasProduto()
            if (config2.app_usa_acrescimofp_pedido)
                pedidoVM.recalcularItensValorOriginal {
                    if (it)
                        navTo(R.id.action_pedido_venda_fechamento_para_pesquisa_produto)
                }
            else
                navTo(R.id.action_pedido_venda_fechamento_para_pesquisa_produto)
        }
        bind.btnParcelas.setOnClickListener{
            navTo(R.id.action_pedido_venda_fechamento_para_parcelas)
        }

        bind.btnSelecionarFp.setOnClickListener {
            // The method chosen in the dialog is applied directly, without the
            // testaTrocadeFormaPagamento prompt, so existing installments are not deleted on this
            // path.
            dlgTotalPorFormaPagamento.show {
                trocaFormaPagamento(it)
                exibePedido()
                exibeValores()
            }
        }

    }

    private fun exibePedido() {
        // The number shown is taken in this order: codpedidovenda, then idnuvem, then the local
        // idapp, using the first one above 0.
        if (pedidoVM.pedido.codpedidovenda>0)
            bind.lbNumeroPedido.text = "Pedido: ${pedidoVM.pedido.codpedidovenda}"
        else if (pedidoVM.pedido.idnuvem>0)
            bind.lbNumeroPedido.text = "Pedido: ${pedidoVM.pedido.idnuvem}"
        else
            bind.lbNumeroPedido.text = "Pedido: ${pedidoVM.pedido.idapp}"

        // prontaentrega can be null, and null shows as unchecked.
        bind.cbPontaEntrega.isChecked = pedidoVM.pedido.prontaentrega ?: false
        bind.lbRazaoSocial.text = pedidoVM.cliente.razaosocialnome

        bind.lbCnpj.text = pedidoVM.cliente.cnpjcpf
        bind.lbCnpj.isVisible = pedidoVM.cliente.cnpjcpf != ""

        // The permit line appears only when a date exists. It is green when the date is after the
        // current date, and red when it is today or earlier.
        bind.lbDataAlvara.isVisible = (pedidoVM.cliente.dataalvara != null)
        pedidoVM.cliente.dataalvara?.let {
            bind.lbDataAlvara.text =("Alvará : ${it.dataToString()}")
            if (it.after(DateUtils.getCurrentDate()))
                bind.lbDataAlvara.setCorTexto(R.color.green)
            else
                bind.lbDataAlvara.setCorTexto(R.color.red)
        }


        bind.edtDataPedido.setText(pedidoVM.pedido.datapedido.dataToString())
        bind.edtDataEntrega.setText(pedidoVM.pedido.dataentrega.dataToString())
        bind.edtTotalProduto.setText(convertToCurrency(pedidoVM.pedido.valortotalprodutos))
        bind.cbBonificacao.isChecked = pedidoVM.pedido.tipobonificacaoapp
        bind.cbST.isChecked = pedidoVM.pedido.stpedido
        bind.edtTotalST.setText(convertToCurrency(pedidoVM.pedido.valorst))
        bind.cbContagem.isVisible = config2.appusapedidocontagem
        bind.cbST.isVisible = config2.apppedidoexibeoutrosest
        bind.lbTotalST.isVisible = config2.apppedidoexibeoutrosest
        bind.edtTotalST.isVisible = config2.apppedidoexibeoutrosest
        bind.cbContagem.isChecked = pedidoVM.pedido.contagem
        // The listener is attached again on every redraw and writes the checkbox state straight
        // into the order.
        bind.cbContagem.setOnCheckedChangeListener {
                _, isChecked -> pedidoVM.pedido.contagem = isChecked
        }
        bind.edtobservacao.setText(pedidoVM.pedido.observacao)
    }


    private fun carregaFP() {
        // Reloads only when the list already has entries; an empty list is loaded from onResume
        // instead.
        if (pedidoVM.fpList.isNotEmpty()){
             pedidoVM.carregarFP {
                 if (it)
                   configuraFP()
             }
        }
    }

    private fun configuraFP() {
        bind.spFormaPagamento.also { sp ->
           sp.configurar(pedidoVM.fpList, "descricao", "") {
                    // A different code starts the change check. With no selection, the order is
                    // reset to an empty method when it had a code or when the selected method's
                    // code is 0.
                    item -> item?.let{ fp ->
                        if (fp.codformapagamento != pedidoVM.pedido.codformapagamento)
                            testaTrocadeFormaPagamento(fp)
                    //nenhuma forma de pagamento selecionada
                    }?: run{
                        if(pedidoVM.pedido.codformapagamento>0 || pedidoVM.fpSelecionada.codformapagamento == 0)
                            testaTrocadeFormaPagamento(FormaPagamento())
                    }
            }
           sp.setItemSelecionado(pedidoVM.pedido.codformapagamento.toString(),
                "codformapagamento",
                pedidoVM.fpList)
        }
    }

    private fun testaTrocadeFormaPagamento(novaFP: FormaPagamento) {
      if (novaFP.tipotratamento != "\u00c0 Prazo" && pedidoVM.parcelasList.isNotEmpty())
        showMensagem2("Ao trocar a forma de pagamento, " +"as parcelas geradas serão apagadas. Deseja continuar?", TipoMsg.Pergunta){
            if (it)
                pedidoVM.apagarParcelas {
                    trocaFormaPagamento(novaFP)
                }
            else
                trocaFormaPagamento(pedidoVM.fpSelecionada)
        }
        else
            trocaFormaPagamento(novaFP)

    }

    private fun trocaFormaPagamento(fp:FormaPagamento){
        pedidoVM.fpSelecionada = fp
        pedidoVM.pedido.formapagamentoapp_id = fp.id
        pedidoVM.pedido.codformapagamento = fp.codformapagamento
        pedidoVM.pedido.tipo_pagamento = fp.tipo_pagamento
        // Re-selecting the item in the spinner keeps it in step with dialog choices. If this fires
        // the spinner callback again, the codes already match, so no new change check starts.
        bind.btnParcelas.isVisible = fp.tipotratamento == "\u00c0 Prazo"
        bind.spFormaPagamento.setItemSelecionado(pedidoVM.pedido.codformapagamento.toString(),
            "codformapagamento",
            pedidoVM.fpList)
    }

    /**
     * The checks run in this order, and the first one that fails shows its message and returns
     * false.
     */
    private fun podeSalvarPedido(): Boolean {
        if (pedidoVM.prodPedidoList.isEmpty()){
            showMensagem("Pedido sem produtos", TipoMsg.Alerta)
            return false
        }
        if (pedidoVM.pedido.codformapagamento ==0){
            showMensagem("A forma de pagamento não foi informada!", TipoMsg.Alerta)
            return false
        }

        if (pedidoVM.fpSelecionada.tipotratamento == "\u00c0 Prazo"){
            if (pedidoVM.parcelasList.isEmpty()){
                showMensagem("Não foram geradas parcelas para o pedido. Favor " +"gerar antes de salvar.", TipoMsg.Alerta)
                return false
            }
            // The sum starts at scale 2 because BigDecimal inequality also compares scale, so the
            // installments must match valortotalpedido in both value and scale.
            var somaTotalParcelas = BigDecimal.valueOf(0).setScale(2)
            for (parc in pedidoVM.parcelasList){
                somaTotalParcelas = somaTotalParcelas.add(parc.valorparcela)
            }
            if (somaTotalParcelas != pedidoVM.pedido.valortotalpedido){
                showMensagem("O valor total das parcelas difere do total do pedido.", TipoMsg.Alerta)
                return false
            }

        }

        if (ultrapassouDescontoMaximo()){
            showMensagem(" valor do desconto do pedido excede o limite permitido.", TipoMsg.Alerta)
            return false
        }
        //pegar valor minimo do pedido na Forma de pagamento
        //E testar se é maior do que 0, caso não seja, seguir regra
        //do aplicativo
        var app_valor_minimo_pedido:BigDecimal
        // The payment method's minimum wins when it is positive; otherwise the app minimum
        // applies. For example, with a method minimum of 0, an app minimum of 50 and a total of
        // 40, saving is blocked. If both minimums are 0, there is no limit.
        if (pedidoVM.fpSelecionada.app_valor_minimo_pedido >BigDecimal.valueOf(0)){
            app_valor_minimo_pedido = pedidoVM.fpSelecionada.app_valor_minimo_pedido
        }else{
            app_valor_minimo_pedido = config2.app_valorminimopedido
        }
        if (app_valor_minimo_pedido > BigDecimal.valueOf(0) &&
                pedidoVM.pedido.valortotalpedido < app_valor_minimo_pedido){
            showMensagem("O valor do pedido deve ser maior ou igual a ${convertToCurrency(app_valor_minimo_pedido)}", TipoMsg.Alerta)
            return false
        }
        return true
    }

    /**
     * Returns true only when the discount is positive, the per-seller limit setting is on, the
     * employee's valormaxdesconto is positive, and the valPorcentagem result on valortotalpedido
     * is below the discount.
     */
    private fun ultrapassouDescontoMaximo(): Boolean {
        if (pedidoVM.pedido.desconto <= BigDecimal.ZERO)
            return false
        else{
            if (!config.utilizarvalormaxdescontoporvendedorapppedido)
                return false
            else if(funcionario.valormaxdesconto <=BigDecimal.valueOf(0))
                return false
            else{
                val descontoMax = pedidoVM.pedido.valortotalpedido.valPorcentagem(funcionario.valormaxdesconto.toDouble())

                if (descontoMax< pedidoVM.pedido.desconto)
                    return true
            }
        }
        return false
    }

}
