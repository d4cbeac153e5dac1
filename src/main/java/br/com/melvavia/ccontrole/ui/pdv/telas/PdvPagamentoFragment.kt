/*
 * Drives the payment step of a point-of-sale sale. It watches the current sale held by the
 * activity-scoped PdvViewModel, shows the sale's totals and lists its payments. The user picks a
 * payment form from the spinner and enters an amount. Each saved payment is first stored through
 * the view model, then sent to the POS terminal with PosTransacao, and the result is written back
 * with atualizaPagamento. Adding items or cancelling the sale is blocked while anything has been
 * received, and finalizing needs nothing left to pay.
 */
package br.com.melvavia.ccontrole.ui.pdv.telas

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.getCaixa
import br.com.melvavia.ccontrole.base.getDispositivo
import br.com.melvavia.ccontrole.base.getImei
import br.com.melvavia.ccontrole.base.getSequenciaApp
import br.com.melvavia.ccontrole.extensoes.SpinnerExt.configurar
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.extensoes.ViewExt.navTo
import br.com.melvavia.ccontrole.extensoes.ViewExt.setSafeClickListener
import br.com.melvavia.ccontrole.model.caixa.Caixa
import br.com.melvavia.ccontrole.model.formapagamento.FormaPagamento
import br.com.melvavia.ccontrole.model.tef.TefHelper
import br.com.melvavia.ccontrole.model.venda.PgtoVenda
import br.com.melvavia.ccontrole.model.venda.VendaCompleta
import br.com.melvavia.ccontrole.pos.PosCancelamento
import br.com.melvavia.ccontrole.pos.PosTransacao
import br.com.melvavia.ccontrole.ui.pdv.PdvViewModel
import br.com.melvavia.ccontrole.ui.pdv.adapter.PdvPagamentoAdapter
import br.com.melvavia.ccontrole.ui.pdv.dlg.DlgPdvCancelamentoVenda
import br.com.melvavia.ccontrole.databinding.FragmentPdvPagamentoBinding
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * Every handler reads pdvVm.vendaCompletaAtual.value with !!, so the sale must already be loaded
 * when this screen opens.
 */
class PdvPagamentoFragment : BaseFragment<FragmentPdvPagamentoBinding>(FragmentPdvPagamentoBinding::class.java) {

    /**
     * Scoped to the activity, so the sale state is shared with the other PDV screens this fragment
     * navigates to and from.
     */
    private val pdvVm: PdvViewModel by activityViewModels()
    /**
     * Filled by the carregaFP callback and stays empty until then; trataPagamentoAdicionado looks
     * up TEF parameters in it by payment form code.
     */
    private var listaFp: List<FormaPagamento> = emptyList()
    /**
     * Set from the spinner callback; while it is null, salvaPagamento refuses to save.
     */
    private var fpSelecionada: FormaPagamento? = null
    private val caixa: Caixa by lazy { getCaixa() }
    private val pagamentoAdapter by lazy { PdvPagamentoAdapter() }

    //DIALOG
    private val cancelamentoDlg by lazy {
        DlgPdvCancelamentoVenda(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        carregaFP()
        observaVenda()
        controlaBotoes()
        requireActivity().acaoVoltar { }
    }

    private fun controlaBotoes() {
        bind.btnSalvarPagamento.setSafeClickListener {
            // Moves focus off the amount field before the keyboard is hidden and the amount is
            // read.
            bind.edtteste.requestFocus()
            hideKeyboard()
            salvaPagamento()
        }
        bind.btnCancelar.setSafeClickListener { cancelarVenda() }
        bind.btnAddItens.setSafeClickListener {
            irParaAddItens()
        }
        bind.btnFinalizar.setSafeClickListener { finalizar() }
        pagamentoAdapter.setClickListener { cancelaPagamento(it) }
    }

    private fun irParaAddItens() {
        // Items can only be added while nothing has been received yet, so existing payments never
        // cover an outdated total.
        if (pdvVm.vendaCompletaAtual.value!!.recebido() > 0.00.toBigDecimal()) {
            showMensagem("Atenção, para adicionar mais itens exclua os pagamentos!", TipoMsg.Alerta)
            return
        }
        navTo(
            R.id.action_pdvPagamentoFragment_to_pdvPesquisaProdutoFragment
        )
    }

    internal fun exibeDadosVenda(venda: VendaCompleta) {
        bind.lbNumeroNf.text = "Venda Nº: ${venda.venda.numeronf}"
        bind.lbNumeroCaixa.text = "Caixa: ${caixa.numerocaixa}"
        bind.lbTotalNF.text = venda.venda.valortotalnf.convertToCurrency()
        bind.edtRecebido.text = venda.recebido().convertToCurrency()
        bind.edtRestante.text = venda.restante().convertToCurrency()
        bind.edtTroco.text = venda.troco().convertToCurrency()
        // Prefills the amount with what is still owed and selects it, so typing replaces the whole
        // value.
        bind.edtValorPago.value0 = venda.restante()
        bind.edtValorPago.selectAll()
    }

    private fun observaVenda() {
        bind.listapagamento.adapter = pagamentoAdapter

        // Collects in the view's scope while the fragment is at least STARTED
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                pdvVm.vendaCompletaAtual.collect {
                    // Runs on each emitted sale, so totals and the payment list are redrawn after
                    // every add, update or cancellation.
                    exibeDadosVenda(it)
                    pagamentoAdapter.update(it.pagamentos)
                }
            }
        }
    }

    private fun carregaFP() {
        pdvVm.carregarFP { isOk, fpLista ->
            listaFp = fpLista
            bind.spformapagamento.configurar<FormaPagamento>(
                listaDeItens = fpLista,
                nomeTitulo = "descricao"
            ) {
                // Any selection is stored, including null, but only an entry with a positive code
                // resets the amount to the remaining value.
                fpSelecionada = it
                if (it != null && it.codformapagamento > 0) {
                    fpSelecionada = it
                    bind.edtValorPago.value0 = pdvVm.vendaCompletaAtual.value!!.restante()
                    bind.edtValorPago.selectAll()
                }
            }
        }

    }

    private fun finalizar() {
        // Going on to NFC-e emission needs the remaining amount to be zero or below.
        if (pdvVm.vendaCompletaAtual.value!!.restante() > 0.00.toBigDecimal()) {
            showMensagem("Total Recebido Inferior ao Total!", TipoMsg.Erro)
            return
        }
        navTo(R.id.action_pdvPagamentoFragment_to_pdvEmissaoNfceFragment)
    }

    private fun cancelaPagamento(pagamento: PgtoVenda) {
        hideKeyboard()
        // Only payments whose imei matches this device's getImei() can be reversed here.
        if (pagamento.imei != getImei()) {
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
        ) { isOk, erro ->
            if (isOk) {
                // On a successful terminal reversal the payment is flagged as cancelled and stored
                // through the view model rather than removed; on failure only a non-empty error is
                // shown.
                pagamento.cancelado = true
                pdvVm.atualizaPagamento(pagamento)
            } else {
                if (erro != "")
                    showMensagem(erro, TipoMsg.Alerta)
            }
        }
    }

    private fun salvaPagamento() {
        if (this.fpSelecionada == null) {
            showMensagem("Informe uma Forma de Pagamento!", TipoMsg.Alerta)
            return
        }

        val valorPagamento = bind.edtValorPago.value0

        // compareTo ignores scale, so a field value such as 0.00 counts as zero, which equals()
        // would not.
        if (valorPagamento.compareTo(BigDecimal.ZERO) == 0) {
            showMensagem("Informe o Valor do Pagamento", TipoMsg.Alerta)
            return
        }
        val restanteDaVenda = pdvVm.vendaCompletaAtual.value!!.restante()
        // Paying more than is owed is only allowed when the payment form permits change. For
        // example, with 30.00 owed, entering 50.00 with a form that has permitetroco false is
        // rejected.
        if (valorPagamento > restanteDaVenda) {
            if (this.fpSelecionada != null) {
                if (!this.fpSelecionada!!.permitetroco) {
                    showMensagem("Forma de Pagamento não permite troco!", TipoMsg.Alerta)
                    return
                }
            }
        }
        // Also stops a payment when the sale is already fully paid, even if the amount entered is
        // valid.
        if (restanteDaVenda.compareTo(BigDecimal.ZERO) == 0) {
            showMensagem("Valor restante igual a 0 nao e possível continuar", TipoMsg.Alerta)
            return
        }

        // Change is the amount minus what is owed, never below zero. 50.00 against 30.00 owed
        // gives 20.00; 10.00 against 30.00 gives -20.00, which becomes 0.
        var troco = valorPagamento.subtract(restanteDaVenda)
        if (troco < BigDecimal.ZERO) {
            troco = BigDecimal.ZERO
        }
        // Clears the amount field before the payment is saved, so a second tap cannot resend the
        // same value.
        bind.edtValorPago.value0 = BigDecimal.ZERO
        val pgtoVenda = PgtoVenda().apply {
            sequenciaapp = getSequenciaApp()
            codvenda = pdvVm.vendaCompletaAtual.value!!.venda.codvenda
            codformapagamento = this@PdvPagamentoFragment.fpSelecionada!!.codformapagamento
            formapagamento = this@PdvPagamentoFragment.fpSelecionada!!.descricao
            codcaixa = caixa.codcaixa
            ecf = pdvVm.vendaCompletaAtual.value!!.venda.ecf
            valorpago = valorPagamento
            this.troco = troco
            datahora = DateUtils.getCurrentDate()
            codmovimentoacumulado = getDispositivo().codmovimentoacumulado
            codpgtomovimentoecf = 0
            imei = getImei()
            cancelado = false
            pay_tipo_operacao = this@PdvPagamentoFragment.fpSelecionada!!.closmaqpaytipo
        }

        // The terminal transaction starts only after the view model reports the payment as stored.
        pdvVm.addPagamento(pgtoVenda) { isOk, pagamento ->
            if (isOk) {
                trataPagamentoAdicionado(pagamento)
            }
        }
    }

    /**
     * The payment is stored before the terminal is charged. Either outcome is written back through
     * atualizaPagamento: on approval the terminal data is copied into the payment, and on refusal
     * the payment is kept but marked cancelled. The recebido and restante totals shown are then
     * recalculated from the updated sale.
     */
    private fun trataPagamentoAdicionado(pgtoAdicionado: PgtoVenda) {
        val tefParam = TefHelper.getParamTefByFpList(
            pgtoAdicionado.codformapagamento,
            listaFp
        )
        // The TEF parameters take the amount as a Double, converted from the payment's BigDecimal.
        tefParam.valor = pgtoAdicionado.valorpago.toDouble()
        PosTransacao.transacionar(
            requireActivity(),
            tefParam
        ) { isOk, pagamento, _ ->
            if (isOk) {
                pgtoAdicionado.atualizaDadosPay(pagamento!!)
                pdvVm.atualizaPagamento(pgtoAdicionado)
            } else {
                pgtoAdicionado.cancelado = true
                pdvVm.atualizaPagamento(pgtoAdicionado)
            }
        }
    }

    private fun cancelarVenda() {
        // The sale can only be cancelled while nothing has been received, so cancelled payments
        // must be reversed through the list first.
        if (pdvVm.vendaCompletaAtual.value!!.recebido() > 0.00.toBigDecimal()) {
            showMensagem(
                "Atenção, para cancelar a venda exclua os pagamentos!",
                TipoMsg.Alerta
            )
            return
        }

        // The dialog collects a justification. After the view model cancels the sale with
        // dispositivo.codcaixa, the sale state is cleared and the app returns to the PDV main
        // screen.
        cancelamentoDlg.justificativaCancelamento { isOk, justificativa ->
            if (isOk) {
                pdvVm.cancelarVenda(
                    dispositivo.codcaixa,
                    pdvVm.vendaCompletaAtual.value!!.venda.codvenda,
                    justificativa
                ) {
                    pdvVm.limpaVariaveis()
                    navTo(
                        R.id.action_pdvPagamentoFragment_to_pdvPrincipalFragment
                    )
                }
            }
        }
    }
}
