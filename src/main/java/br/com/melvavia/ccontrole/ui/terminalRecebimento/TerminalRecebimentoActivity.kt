/*
 * Turns the device into a payment terminal driven by websocket messages. On creation it shows the
 * loading and error state from the view model and a carousel of waiting images, then listens on
 * the terminal payment channel. Payment requests and cancellations are parsed from JSON, a
 * "Processando" status is sent back, and the POS flow runs. The POS callback's result goes to the
 * view model's retornoPagamento. NFC-e print requests confirm receipt and then print what the view
 * model produces for that sale.
 */
package br.com.melvavia.ccontrole.ui.terminalRecebimento

import android.os.Bundle
import br.com.melvavia.ccontrole.base.BaseActivity
import br.com.melvavia.ccontrole.base.CanalWs
import br.com.melvavia.ccontrole.base.ImageCarouselAdapter
import br.com.melvavia.ccontrole.base.MensagemWs
import br.com.melvavia.ccontrole.base.MultiFormatDateAdapter
import br.com.melvavia.ccontrole.base.OperacaoWs
import br.com.melvavia.ccontrole.base.StatusWs
import br.com.melvavia.ccontrole.base.activityViewModel
import br.com.melvavia.ccontrole.base.app
import br.com.melvavia.ccontrole.databinding.ActivityTerminalRecebimentoBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import br.com.melvavia.ccontrole.model.tef.Pagamento
import br.com.melvavia.ccontrole.model.tef.ParametrosPagamento
import br.com.melvavia.ccontrole.pos.PosCancelamento
import br.com.melvavia.ccontrole.pos.PosTransacao
import br.com.melvavia.ccontrole.ui.impressao.Impressao
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.Date

class TerminalRecebimentoActivity : BaseActivity<ActivityTerminalRecebimentoBinding>(
    bindingClass = ActivityTerminalRecebimentoBinding::class.java
) {
    private val terminalVm by activityViewModel<TerminalRecebimentoViewModel>()
    private val adapterImagens: ImageCarouselAdapter = ImageCarouselAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //carregamento
        observeCarregamento(terminalVm.loading, terminalVm.erro)

        with(bind) {
            //imagens
            adapterImagens.setRecyclerView(listaImagem)
            // The carousel gets its RecyclerView first, then the image list, which is read from a
            // JSON config value.
            adapterImagens.setListaImagensJson(config2.app_terminal_img_aguardadno_pdv)
        }

        observaState()
    }

    private fun observaState() {

        //mensagens recebidas pelo canal do terminal de pagamento
        observeWebSocketMessages(CanalWs.TerminalPagamento) {
            // Messages whose operacao matches none of these cases are ignored without any reply.
            when (it.operacao) {
                OperacaoWs.SolicitaPagamento.text -> {
                    // A new Gson is built for each message, with MultiFormatDateAdapter registered
                    // so Date fields in the payload are parsed by that adapter.
                    processaPagamento(
                        GsonBuilder()
                            .registerTypeAdapter(Date::class.java, MultiFormatDateAdapter())
                            .create()
                            .fromJson(it.conteudo, object : TypeToken<ParametrosPagamento>() {}.type)
                    )
                }

                OperacaoWs.ImpressaoNfce.text -> {
                    // The content must be a plain integer string; otherwise toInt throws before
                    // receipt is confirmed or anything is printed.
                    val codVenda = it.conteudo.toInt()
                    // Receipt is confirmed to the sender before printing starts, so the
                    // confirmation does not wait on PDF generation.
                    app().ws.confirmarecebimento()
                    imprimirNfce(codVenda)
                }

                OperacaoWs.CancelamentoPagamento.text -> {
                    processaCancelamento(
                        GsonBuilder()
                            .registerTypeAdapter(Date::class.java, MultiFormatDateAdapter())
                            .create()
                            .fromJson(it.conteudo, object : TypeToken<Pagamento>() {}.type)
                    )
                }
            }
        }
    }

    private fun imprimirNfce(codVenda: Int) {
        // The view model's callback result is handed straight to the printer with this activity as
        // context.
        terminalVm.pdfNFCe(codVenda) {
            Impressao.imprimirBitmap(this@TerminalRecebimentoActivity, it)
        }
    }

    private fun processaCancelamento(pag: Pagamento) {

        // The "Processando" status is sent before the POS flow opens, so the sender knows the
        // request is in progress.
        MensagemWs().apply {
            status = StatusWs.Processando.text
            app().ws.send(toJson())
        }

        // The reply is addressed to the cancelled payment's imei_origem and carries that same
        // payment, with the status and message from the POS callback.
        PosCancelamento.cancelamentoPos(
            telaPagamento = true,
            activity = this,
            pag = pag
        ) { status, mensagem ->

            terminalVm.retornoPagamento(
                imeiOrigem = pag.imei_origem,
                sucesso = status,
                pagamento = pag ?: Pagamento(),
                mensagem = mensagem,
            )
        }
    }

    private fun processaPagamento(paramPag: ParametrosPagamento) {

        //endereço de origem da mensagem websocket
        val imei_origem = paramPag.imei_origem

        MensagemWs().apply {
            status = StatusWs.Processando.text
            app().ws.send(toJson())
        }

        // The callback may deliver a null payment; in that case an empty Pagamento is sent with
        // the status and message.
        PosTransacao.transacionar(
            activity = this,
            paramPag = paramPag
        ) { status, pag, mensagem ->
            terminalVm.retornoPagamento(
                imeiOrigem = imei_origem,
                sucesso = status,
                pagamento = pag ?: Pagamento(),
                mensagem = mensagem,
            )
        }
    }
}
