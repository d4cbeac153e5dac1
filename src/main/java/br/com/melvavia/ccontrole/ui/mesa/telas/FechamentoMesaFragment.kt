/*
 * Drives the screen that settles and closes a table's order: it shows the order totals, records
 * partial payments, runs or cancels each payment on the card terminal, and closes the table. The
 * running figures pago, restante and troco are recomputed from mesaVM.mesa every time the table is
 * refreshed, and restante decides whether a payment may be added and whether closing is offered.
 * Each request sent to the view model is paired with observeAcaoMesa, so the next AcaoMesa reply
 * is routed through trataAcaoMesa. A new payment is first sent to the view model, and only its
 * "Pagamento Adicionado" reply starts the terminal transaction.
 */
package br.com.melvavia.ccontrole.ui.mesa.telas

import android.os.Bundle
import android.view.View
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.dispositivo
import br.com.melvavia.ccontrole.base.getTipoMesa
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.base.isPos
import br.com.melvavia.ccontrole.base.sequenciaApp
import br.com.melvavia.ccontrole.databinding.FragmentFechamentoMesaBinding
import br.com.melvavia.ccontrole.extensoes.SpinnerAdapter
import br.com.melvavia.ccontrole.extensoes.SpinnerExt.selected
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navTo
import br.com.melvavia.ccontrole.extensoes.ViewExt.navigateUp
import br.com.melvavia.ccontrole.extensoes.ViewExt.setSafeClickListener
import br.com.melvavia.ccontrole.model.formapagamento.FormaPagamento
import br.com.melvavia.ccontrole.model.mesa.AcaoMesa
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcial
import br.com.melvavia.ccontrole.model.tef.TefHelper
import br.com.melvavia.ccontrole.pos.PosCancelamento
import br.com.melvavia.ccontrole.pos.PosTransacao
import br.com.melvavia.ccontrole.ui.impressao.Impressao
import br.com.melvavia.ccontrole.ui.mesa.MesaViewModel
import br.com.melvavia.ccontrole.ui.mesa.adapter.MesaPagamentoAdapter
import br.com.melvavia.ccontrole.ui.mesa.dlg.DlgMesaFechar
import br.com.melvavia.ccontrole.ui.mesa.dlg.DlgMesaPagante
import java.math.BigDecimal
import java.math.RoundingMode
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class FechamentoMesaFragment :
    BaseFragment<FragmentFechamentoMesaBinding>(FragmentFechamentoMesaBinding::class.java) {
    private val mesaVM: MesaViewModel by activityViewModel()
    private val nomePaganteDlg by lazy { DlgMesaPagante(requireActivity()) }
    private val fecharDlg by lazy { DlgMesaFechar(requireActivity()) }
    private val pagamentoAdapter by lazy { MesaPagamentoAdapter() }
    /**
     * Paid total, amount still due and change, all derived in exibePagamentos from the order's
     * payment list; restante is never negative.
     */
    private var pago = BigDecimal.valueOf(0L)
    private var restante = BigDecimal.valueOf(0L)
    private var troco = BigDecimal.valueOf(0L)

    /**
     * The full payment-method list, kept so trataPagamentoAdicionado can look up terminal
     * parameters by method code.
     */
    private var listaFp: List<FormaPagamento> = listOf()
    /**
     * Set by the spinner and may be null, which salvaPagamento rejects.
     */
    private var fpSelecionada: FormaPagamento? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        carregaFP()
        exibeDadosMesa()

        bind.btnsalvarpagamento.setSafeClickListener {
            // Focus moves to another view before the keyboard is hidden, so the value field is no
            // longer being edited when the payment is read.
            bind.edtteste.requestFocus()
            hideKeyboard()
            salvaPagamento()
        }

        bind.listapagamento.adapter = pagamentoAdapter
        pagamentoAdapter.setClickListener { pagamento ->
            cancelaPagamento(pagamento)
        }

        bind.btnsalvar.setSafeClickListener {
            finalizar()
        }

        bind.btnconta.setSafeClickListener {
            // On a POS device the bill is printed locally; otherwise it is requested from the view
            // model and the reply is handled through trataAcaoMesa.
            if (isPos()) {
                Impressao.conta(requireActivity(), mesaVM.mesa!!) {}
            } else {
                observeAcaoMesa()
                mesaVM.solicitaConta(mesaVM.mesa!!.codmesa)
            }
        }

        requireActivity().acaoVoltar { }
    }

    // Observes only the next action: the observer removes itself once a value arrives
    private fun observeAcaoMesa() {
        // LiveData hands its last value to every new observer, so clearing it first keeps an old
        // reply from firing at once.
        mesaVM.acaoMesa.value = null
        mesaVM.acaoMesa.observe(requireActivity()) {
            it?.let { acaoMesa ->
                mesaVM.acaoMesa.removeObservers(requireActivity())
                trataAcaoMesa(acaoMesa)
            }
        }
    }

    /**
     * Dispatches on the acao text; any text not listed here is ignored.
     */
    private fun trataAcaoMesa(acaoMesa: AcaoMesa) {
        when (acaoMesa.acao) {
            "Toast" -> {
                showToast(acaoMesa.mensagem)
            }

            "Mensagem" -> {
                showMensagem(acaoMesa.mensagem, TipoMsg.Alerta)
            }

            "Contaok" -> {
                showToast(acaoMesa.mensagem)
            }

            "Lancamento Finalizado" -> {
                // With fiscal export enabled the user chooses between issuing an NFC-e, which
                // stores the table in mesaGerarVenda for the sale screen, and simply leaving.
                if (config2.app_pedido_exporta_fiscal) {
                    showMensagem2("Deseja Emitir NFC-e?", TipoMsg.Pergunta, "Sim", "Não") { retorno ->
                        if (retorno) {
                            mesaVM.mesaGerarVenda = mesaVM.mesa
                            navTo(R.id.action_mesa_gerar_venda)
                        } else {
                            showToast(acaoMesa.mensagem)
                            navigateUp()
                        }
                    }
                } else {
                    showToast(acaoMesa.mensagem)
                    navigateUp()
                }
            }

            "Pagamento Adicionado" -> {
                // The reply carries the updated table, which replaces the current one before the
                // screen is redrawn.
                mesaVM.mesa = acaoMesa.mesa
                exibeDadosMesa()
                // Only once the server has the new payment is the card transaction started for it.
                acaoMesa.pagamentoAdicionado?.let { pagamento ->
                    trataPagamentoAdicionado(pagamento)
                }
            }

            "Pagamento Atualizado" -> {
                mesaVM.mesa = acaoMesa.mesa
                exibeDadosMesa()
            }
        }
    }

    /**
     * Fills the header from the order, then the payment list and footer; mesaVM.mesa must be set
     * before this runs.
     */
    private fun exibeDadosMesa() {
        bind.edttotalprodutos.text = mesaVM.mesa!!.pedido.valortotalproduto.convertToCurrency()
        bind.edtcomissao.text = mesaVM.mesa!!.pedido.valortotalcomissao.convertToCurrency()
        bind.edttotalmesa.text = mesaVM.mesa!!.pedido.valortotalnf.convertToCurrency()

        bind.edtnumpessoas.text = "${mesaVM.mesa!!.numpessoas}"
        // Divides at the scale of the order total, e.g. 100.00 over 3 people gives 33.33;
        // numpessoas must be nonzero, since divide throws ArithmeticException on a zero divisor.
        val totalPessoa = mesaVM.mesa!!.pedido.valortotalnf
            .divide(mesaVM.mesa!!.numpessoas.toBigDecimal(), RoundingMode.HALF_EVEN)
        bind.edttotalpessoa.text = totalPessoa.convertToCurrency()
        bind.lbnumeromesa.text = "${getTipoMesa(false)} ${mesaVM.mesa!!.nome}"
        restante = mesaVM.mesa!!.pedido.valortotalnf

        exibePagamentos()
        exibeRodape()
    }

    private fun exibePagamentos() {
        pagamentoAdapter.update(mesaVM.mesa!!.pedido.pagamentos)
        pago = BigDecimal.valueOf(0L)
        restante = BigDecimal.valueOf(0L)
        troco = BigDecimal.valueOf(0L)
        // Sums every entry in the payment list as it stands.
        mesaVM.mesa!!.pedido.pagamentos.forEach {
            pago = pago.add(it.valorpago)
            troco = troco.add(it.troco)
        }
        // Example: a total of 150.00 with payments of 100.00 and 80.00 gives pago 180.00 and a
        // difference of -30.00, which is clamped to 0 below.
        restante = (mesaVM.mesa?.pedido?.valortotalnf ?: BigDecimal.valueOf(0L)).subtract(pago)
        if (restante < BigDecimal.valueOf(0L)) {
            restante = BigDecimal.valueOf(0L)
        }

        exibeRodape()
    }

    private fun exibeRodape() {
        bind.edtrecebido.text = pago.convertToCurrency()
        bind.edtrestante.text = restante.convertToCurrency()
        bind.edttroco.text = troco.convertToCurrency()
    }

    /**
     * With money still due, the screen is left without closing; only a fully paid table reaches
     * the close dialog.
     */
    private fun finalizar() {
        if (restante > BigDecimal.valueOf(0L)) {
            navigateUp()
            return
        }

        fecharDlg.fecharMesa {
            if (it) {
                mesaVM.fechar(mesaVM.mesa!!.codmesa, mesaVM.mesa!!.codpedido)
                observeAcaoMesa()
            } else {
                navigateUp()
            }
        }
    }

    /**
     * Only a payment made on this device, matched by imei, may be cancelled; the terminal reversal
     * must succeed before the payment is marked cancelled and sent back.
     */
    private fun cancelaPagamento(pagamento: PagamentoParcial) {
        hideKeyboard()
        if (pagamento.imei != imei) {
            showMensagem(
                "Apenas pagamento realizado neste terminal pode ser cancelado",
                TipoMsg.Alerta
            )
            return
        }

        PosCancelamento.cancelamentoPos(
            true,
            requireActivity(),
            pagamento.getPagamentoPay()
        ) { retorno, msg ->
            if (retorno) {
                pagamento.cancelado = true
                mesaVM.atualizaPagamento(mesaVM.mesa!!.codmesa, pagamento)
                observeAcaoMesa()
            } else if (msg != "") {
                showMensagem(msg, TipoMsg.Alerta)
            }
        }
    }

    /**
     * Checks run in order: a method is chosen, a value is entered, overpayment is allowed only by
     * a method that permits change, and something is still due.
     */
    private fun salvaPagamento() {
        if (fpSelecionada == null) {
            showMensagem("Informe uma Forma de Pagamento!", TipoMsg.Alerta)
            return
        }

        var valorPago = bind.edtvalorpago.value0
        if (valorPago == BigDecimal.valueOf(0L)) {
            showMensagem("Informe o Valor do Pagamento", TipoMsg.Alerta)
            return
        }

        if (valorPago > restante && fpSelecionada?.permitetroco == false) {
            showMensagem("Forma de Pagamento não permite troco!", TipoMsg.Alerta)
            return
        }

        if (restante.compareTo(BigDecimal.valueOf(0L)) == 0) {
            showMensagem(
                "Valor restante igual a 0 nao e possível continuar",
                TipoMsg.Alerta
            )
            return
        }

        // Change is the excess over what is due: paying 50.00 against 30.00 gives 20.00, while
        // paying 20.00 gives -10.00, clamped to 0.
        var trocoParcial = valorPago.subtract(restante)
        if (trocoParcial < BigDecimal.valueOf(0L)) {
            trocoParcial = BigDecimal.valueOf(0L)
        }

        // The field is cleared before the payer-name dialog opens, while valorPago keeps the
        // amount for the record.
        bind.edtvalorpago.value0 = BigDecimal.valueOf(0L)

        nomePaganteDlg.nomePagante { nomePagante ->

            val pagamentoParcial = PagamentoParcial().apply {
                sequenciaapp = sequenciaApp
                // Code 0 marks a payment that the server has not stored yet.
                codpagamentoparcial = 0
                codformapagamento = fpSelecionada!!.codformapagamento
                codpedido = mesaVM.mesa!!.codpedido
                descformapgto = fpSelecionada!!.descricao
                valorpago = valorPago
                horapagamento = DateUtils.getCurrentDate()
                datahorainsercao = DateUtils.getCurrentDate()
                // Inside apply, troco resolves to the payment's own property, not the fragment
                // field.
                troco = trocoParcial
                val dispositivoAtual = dispositivo
                codmovimentoapp = dispositivoAtual.codmovimentoapp
                codmovimentoacumulado = dispositivoAtual.codmovimentoacumulado
                // Fully qualified because a bare imei would resolve to the payment's own property
                // within apply.
                imei = br.com.melvavia.ccontrole.base.imei
                cancelado = false
                nomepagador = nomePagante
                closmaqpay_tipo = fpSelecionada!!.closmaqpaytipo
            }

            mesaVM.addPagamento(mesaVM.mesa!!.codmesa, pagamentoParcial)
            observeAcaoMesa()

        }
    }

    private fun trataPagamentoAdicionado(pagamentoMesa: PagamentoParcial) {
        val tefParam = TefHelper.getParamTefByFpList(
            pagamentoMesa.codformapagamento,
            listaFp
        )
        // The terminal takes the amount as a Double, converted from the BigDecimal paid value.
        tefParam.valor = pagamentoMesa.valorpago.toDouble()

        PosTransacao.transacionar(requireActivity(), tefParam) { retorno, pagamento, errorMsg ->
            when (retorno) {
                true -> {
                    // On success the terminal data is copied into the payment and the update is
                    // sent.
                    pagamentoMesa.atualizaDadosPay(pagamento!!)
                    mesaVM.atualizaPagamento(mesaVM.mesa!!.codmesa, pagamentoMesa)
                    observeAcaoMesa()
                }

                false -> {
                    // On failure the payment is kept but marked cancelled, and its amount is put
                    // back in the value field so it can be retried; 25.5 becomes "25.5" and then
                    // 25.5.
                    pagamentoMesa.cancelado = true
                    mesaVM.atualizaPagamento(mesaVM.mesa!!.codmesa, pagamentoMesa)
                    observeAcaoMesa()
                    bind.edtvalorpago.value0 = tefParam.valor.toString().toBigDecimal()
                }
            }
        }
    }

    private fun carregaFP() {
        mesaVM.carregarFP { msg, fpList ->

            listaFp = fpList

            // A copy of the list backs the spinner, so the selection handler indexes the same
            // items the adapter shows.
            val lista = ArrayList<FormaPagamento>()
            lista.addAll(fpList)
            val adapter = SpinnerAdapter(bind.spformapagamento.context, lista, "descricao", "")
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            bind.spformapagamento.adapter = adapter

            // Maps the selected spinner position to its payment method
            bind.spformapagamento.selected { position ->
                val fp = position?.let { lista.getOrNull(it) }
                fpSelecionada = fp
                // Only a method with a positive code prefills the value field with the amount
                // still due and selects it for overwriting.
                if (fp != null && fp.codformapagamento > 0) {
                    fpSelecionada = fp
                    bind.edtvalorpago.value0 = restante
                    bind.edtvalorpago.selectAll()
                }
            }
        }
    }

}
