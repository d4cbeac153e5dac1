/*
 * Runs one terminal operation chosen before launch through the companion's tipoOperacao: shortly
 * after creation it starts a payment or cancellation request on the view model, or closes at once.
 * Both flows observe the same solicitacaoPagamentoState flow. When that flow reports
 * PagamentoIniciado, a websocket listener on the TerminalPagamento channel is attached, and it
 * turns Processado or Erro messages back into PagamentoAprovado or PagamentoRejeitado states.
 * Those end states reach retorno or retornoCancelamento, which invoke the callback held by
 * PosTransacao or PosCancelamento, reset that holder and finish the screen.
 */
package br.com.melvavia.ccontrole.ui.terminalRecebimento

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import br.com.melvavia.ccontrole.base.BaseActivity
import br.com.melvavia.ccontrole.base.CanalWs
import br.com.melvavia.ccontrole.base.ImageCarouselAdapter
import br.com.melvavia.ccontrole.base.MultiFormatDateAdapter
import br.com.melvavia.ccontrole.base.StatusWs
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.TiposOperacaoTerminal
import br.com.melvavia.ccontrole.base.activityViewModel
import br.com.melvavia.ccontrole.base.app
import br.com.melvavia.ccontrole.databinding.ActivityStatusTerminalRecebimentoSolicitacaoBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.acaoVoltar
import br.com.melvavia.ccontrole.model.tef.Pagamento
import br.com.melvavia.ccontrole.pos.PosCancelamento
import br.com.melvavia.ccontrole.pos.PosTransacao
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.Date

class TerminalRecebimentoSolicitacaoActivity :
    BaseActivity<ActivityStatusTerminalRecebimentoSolicitacaoBinding>(
        ActivityStatusTerminalRecebimentoSolicitacaoBinding::class.java
    ) {

    companion object {
        /**
         * Static and read once, 200 ms after onCreate; nothing here resets it, so it keeps its
         * last value for the next launch unless the caller sets it again.
         */
        var tipoOperacao: TiposOperacaoTerminal = TiposOperacaoTerminal.Nenhum
    }

    /**
     * Set to an empty Pagamento in onCreate and replaced only by an approved state, so the
     * callbacks always have a value to pass, even on rejection.
     */
    private lateinit var pagamento: Pagamento
    /**
     * Holds the solicitacaoPagamentoState flow that both the payment and the cancellation flows
     * observe and that the websocket listeners write into through setStatus.
     */
    private val terminalVm: TerminalRecebimentoViewModel by activityViewModel()
    private val adapterImagens = ImageCarouselAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        acaoVoltar { }

        // 🔹 Inicializa carrossel
        bind.listaImagem.also { adapterImagens.setRecyclerView(it) }
        // The waiting images are shown before any state arrives; the AguardandoInicio branches set
        // the same list again.
        adapterImagens.setListaImagensJson(config2.app_terminal_img_aguardando_pos)

        // 🔹 Limpa estado anterior
        terminalVm.limpaSolicitacao()
        pagamento = Pagamento()

        // The chosen flow starts 200 ms after onCreate returns, on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({

            when (tipoOperacao) {

                // =======================
                // SEM OPERAÇÃO
                // =======================
                TiposOperacaoTerminal.Nenhum -> {
                    // No callback is invoked on this path, so a caller waiting on PosTransacao or
                    // PosCancelamento gets no answer.
                    finish()
                }

                // =======================
                // FLUXO PAGAMENTO
                // =======================
                TiposOperacaoTerminal.Pagamento -> {
                    // The observer is attached before the request is sent, so the state change
                    // caused by the request is not missed.
                    observaPagamentoState()
                    terminalVm.solicitaPagamento(PosTransacao.getParametrosPagamento())
                }

                // =======================
                // FLUXO CANCELAMENTO
                // =======================
                TiposOperacaoTerminal.Cancelamento -> {
                    observaCancelamentoState()
                    // The payment being cancelled is read from PosCancelamento, and the register
                    // code comes from dispositivo.
                    terminalVm.solicitaCancelamento(
                        dispositivo.codcaixa,
                        PosCancelamento.getPagamento()
                    )
                }

                // =======================
                // FLUXO ADM (não implementado)
                // =======================
                TiposOperacaoTerminal.Adm -> throw NotImplementedError()
            }

        }, 200)
    }

    // ============================================================
    // 🔹 LISTENER STATE FLOW → PAGAMENTO
    // ============================================================
    private fun observaPagamentoState() {

        observeStateFlow(terminalVm.solicitacaoPagamentoState) { state ->

            when (state) {

                is SolicitacaoPagamentoState.AguardandoInicio -> {
                    adapterImagens.setListaImagensJson(config2.app_terminal_img_aguardando_pos)
                }

                is SolicitacaoPagamentoState.PagamentoIniciado -> {
                    // The websocket listener is registered only once the terminal reports that the
                    // payment has started, not at screen creation.
                    observaRetornoPagamentoWs()
                    adapterImagens.setListaImagensJson(config2.app_terminal_img_pagamento_iniciado)
                }

                is SolicitacaoPagamentoState.PagamentoAprovado -> {
                    pagamento = state.pagamento
                    retorno(true, "")
                }

                is SolicitacaoPagamentoState.PagamentoRejeitado -> {

                    // An empty message skips the error dialog and returns immediately; otherwise
                    // the callback runs only after the dialog is closed.
                    if (state.mensagem.isEmpty()) {
                        retorno(false, state.mensagem)
                        return@observeStateFlow
                    }

                    showMensagem(state.mensagem, TipoMsg.Erro) {
                        retorno(false, state.mensagem)
                    }
                }
            }
        }
    }

    // ============================================================
    // 🔹 LISTENER WEBSOCKET → PAGAMENTO
    // ============================================================
    private fun observaRetornoPagamentoWs() {

        // Every message on the channel is acknowledged before its status is checked; statuses
        // other than Processado or Erro change nothing.
        observeWebSocketMessages(CanalWs.TerminalPagamento) { mensagem ->

            app().ws.confirmarecebimento()

            // On Processado, conteudo is parsed as a Pagamento JSON, with Date fields read through
            // MultiFormatDateAdapter.
            if (mensagem.status == StatusWs.Processado.text) {

                // The parsed result is handed to terminalVm.setStatus rather than returned from here.
                terminalVm.setStatus(
                    SolicitacaoPagamentoState.PagamentoAprovado(
                        GsonBuilder()
                            .registerTypeAdapter(Date::class.java, MultiFormatDateAdapter())
                            .create()
                            .fromJson<Pagamento>(mensagem.conteudo, object : TypeToken<Pagamento>() {}.type)
                    ))

                return@observeWebSocketMessages
            }

            // On Erro, conteudo is used as the rejection message, and it is shown in a dialog
            // unless it is empty.
            if (mensagem.status == StatusWs.Erro.text) {

                terminalVm.setStatus(
                    SolicitacaoPagamentoState.PagamentoRejeitado(mensagem.conteudo))
            }
        }
    }

    // ============================================================
    // 🔹 LISTENER STATE FLOW → CANCELAMENTO
    // ============================================================
    private fun observaCancelamentoState() {

        // Cancellation uses the payment state flow and the payment state classes, so
        // PagamentoAprovado here means the cancellation succeeded.
        observeStateFlow(terminalVm.solicitacaoPagamentoState) { state ->

            when (state) {

                is SolicitacaoPagamentoState.AguardandoInicio -> {
                    adapterImagens.setListaImagensJson(config2.app_terminal_img_aguardando_pos)
                }

                is SolicitacaoPagamentoState.PagamentoIniciado -> {
                    // This listens on the same TerminalPagamento channel as the payment flow.
                    observaRetornoCancelamentoWs()
                    adapterImagens.setListaImagensJson(config2.app_terminal_img_pagamento_iniciado)
                }

                is SolicitacaoPagamentoState.PagamentoAprovado -> {
                    pagamento = state.pagamento
                    // The message argument defaults to an empty string.
                    retornoCancelamento(true)
                }

                is SolicitacaoPagamentoState.PagamentoRejeitado -> {

                    if (state.mensagem.isEmpty()) {
                        retornoCancelamento(false, state.mensagem)
                        return@observeStateFlow
                    }

                    showMensagem(state.mensagem, TipoMsg.Erro) {
                        retornoCancelamento(false, state.mensagem)
                    }
                }
            }
        }
    }

    // ============================================================
    // 🔹 LISTENER WEBSOCKET → CANCELAMENTO
    // ============================================================
    private fun observaRetornoCancelamentoWs() {

        // It parses and maps messages the same way as observaRetornoPagamentoWs, but it is
        // attached only by the cancellation observer.
        observeWebSocketMessages(CanalWs.TerminalPagamento) { mensagem ->

            app().ws.confirmarecebimento()

            if (mensagem.status == StatusWs.Processado.text) {

                terminalVm.setStatus(
                    SolicitacaoPagamentoState.PagamentoAprovado(
                        GsonBuilder()
                            .registerTypeAdapter(Date::class.java, MultiFormatDateAdapter())
                            .create()
                            .fromJson<Pagamento>(mensagem.conteudo, object : TypeToken<Pagamento>() {}.type)
                    ))

                return@observeWebSocketMessages
            }

            if (mensagem.status == StatusWs.Erro.text) {

                terminalVm.setStatus(
                    SolicitacaoPagamentoState.PagamentoRejeitado(mensagem.conteudo))
            }
        }
    }

    // ============================================================
    // 🔹 RETORNO GENÉRICO (POS)
    // ============================================================
    private fun retorno(sucesso: Boolean, msg: String) {
        // The callback receives the success flag, the current pagamento (still the empty one on
        // rejection) and the message. It is then cleared so that a later call cannot invoke it
        // again, and the shared payment amount is reset to 0.0.
        PosTransacao.getCallback()?.invoke(sucesso, pagamento, msg)
        PosTransacao.setCallback(null)
        PosTransacao.getParametrosPagamento().valor = 0.0
        finish()
    }

    // ============================================================
    // 🔹 RETORNO GENÉRICO CANCELAMENTO
    // ============================================================
    private fun retornoCancelamento(sucesso: Boolean, msg: String = "") {
        // Unlike retorno, this callback gets no Pagamento. The holder is reset to an empty
        // Pagamento and the callback is cleared before the screen closes.
        PosCancelamento.getCallback()?.invoke(sucesso, msg)
        PosCancelamento.setPagamento(Pagamento())
        PosCancelamento.setCallback(null)
        finish()
    }
}
