/*
 * Prints receipts staged in the shared Impressao object: bitmap pages in bmpList and
 * bmpListCliente, or TEF voucher text in respostaTef. On creation it adds up the printed
 * centimetres, gets a printer service from ImpressoraProvider tied to impAtiva, and starts it.
 * When impAtiva turns true, the store copy prints after a 500 ms delay. If the comprovante or
 * comprovanteTef flag is set, buttons let the user print the store or customer copy again and
 * leave. finalizar resets the shared state, stops the printer, reports success through
 * Impressao.callback and closes; printer errors show a message with a reprint button and may lock
 * the terminal.
 */
package br.com.melvavia.ccontrole.ui.impressao

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.lifecycle.MutableLiveData

import br.com.melvavia.ccontrole.base.BaseActivity
import br.com.melvavia.ccontrole.base.ImpressoraProvider
import br.com.melvavia.ccontrole.base.ModalidadeApp
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.isPos
import br.com.melvavia.ccontrole.databinding.ActivityImpressaoBinding
import br.com.melvavia.printerbase.ImpressoraErros
import br.com.melvavia.printerbase.ImpressoraService

import org.koin.android.ext.android.inject

class ImpressaoActivity : BaseActivity<ActivityImpressaoBinding>(ActivityImpressaoBinding::class.java) {

    private val impressaoVM by inject<ImpressaoViewModel>()
    /**
     * Handed to the printer provider; the observer in onCreate starts printing once it becomes
     * true.
     */
    private val impAtiva = MutableLiveData(false)
    private val mDelayHandler: Handler = Handler(Looper.getMainLooper())
    private lateinit var impressora : ImpressoraService

    /**
     * Clears the shared flags and bitmap lists so the next print starts clean, and nulls the
     * callback after calling it so a later call cannot fire it twice.
     */
    private fun finalizar() {
        Impressao.comprovante = false
        Impressao.comprovanteTef = false
        Impressao.bmpList.clear()
        Impressao.bmpListCliente.clear()
        impressora.stop()
        Impressao.callback?.invoke(true)
        Impressao.callback = null
        finish()
    }

    private fun podeImprimir() : Boolean {
        return isPos()
    }

    private fun totalizaCmImpressao() {
        // Adds 10 for each non-blank TEF voucher and 10 for each bitmap; for example, both
        // vouchers, two store bitmaps and one customer bitmap give 10+10+20+10 = 50.
        var qtdCm = if (Impressao.respostaTef.imagemcomprovante2avia.trim() != "") 10 else 0

        if (Impressao.respostaTef.imagemcomprovante1avia.trim() != "") qtdCm += 10

        if (Impressao.bmpList.isNotEmpty()) qtdCm += (Impressao.bmpList.size * 10)

        if (Impressao.bmpListCliente.isNotEmpty()) qtdCm += (Impressao.bmpListCliente.size * 10)

        impressaoVM.addCentimetroImpressos(qtdCm)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind.btnvialoja.visibility = View.GONE
        bind.btnviacliente.visibility = View.GONE
        bind.btnvoltar.visibility = View.GONE

        // Runs once per onCreate, before any print is tried, so the total is added whether or not
        // printing succeeds.
        totalizaCmImpressao()

        if (Impressao.comprovante) {
            bind.btnvialoja.visibility = View.VISIBLE
            bind.btnviacliente.visibility = View.VISIBLE
            bind.btnvoltar.visibility = View.VISIBLE
            bind.lbstartus.visibility = View.GONE
            bind.btnvialoja.setOnClickListener { relatorio() }
            bind.btnviacliente.setOnClickListener { relatorioCliente() }
            bind.btnvoltar.setOnClickListener { finalizar() }
        }

        // If both flags are set, these listeners replace the bitmap ones, since a view keeps only
        // its last click listener.
        if (Impressao.comprovanteTef) {
            bind.btnvialoja.visibility = View.VISIBLE
            bind.btnviacliente.visibility = View.VISIBLE
            bind.btnvoltar.visibility = View.VISIBLE
            bind.lbstartus.visibility = View.GONE
            bind.btnvialoja.setOnClickListener { relatorioTef() }
            bind.btnviacliente.setOnClickListener { relatorioTefCliente() }
            bind.btnvoltar.setOnClickListener { finalizar() }
        }

        bind.btnreimprimir.visibility = View.GONE
        bind.lbmensagem.visibility = View.GONE
        bind.lbstartus.text = "Inicializando impressora..."

        // The printer must exist before handleDeepLink and start, since both call into it.
        impressora = ImpressoraProvider.provide(this, impAtiva)!!
        handleDeepLink(intent)
        impressora.start()
        trataErro()

        // Printing starts here automatically in every mode, but only the store copy: bmpList or
        // the second TEF voucher.
        impAtiva.observe(this) { ativa ->
            if (ativa) {
                bind.lbstartus.text = "Imprimindo..."
                mDelayHandler.postDelayed({
                    if (Impressao.comprovanteTef) {
                        relatorioTef()
                    } else {
                        relatorio()
                    }
                }, 500)
            }
        }
        // Reprinting repeats the automatic choice, so a failed customer copy has to be printed
        // again from its own button.
        bind.btnreimprimir.setOnClickListener {
            bind.btnreimprimir.visibility = View.GONE
            bind.lbmensagem.visibility = View.GONE
            bind.lbstartus.text = "Imprimindo..."
            mDelayHandler.postDelayed({
                if (Impressao.comprovanteTef) {
                    relatorioTef()
                } else {
                    relatorio()
                }
            }, 500)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.handleDeepLink(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // While the return button is shown, the system back button leaves the same way.
        if (bind.btnvoltar.visibility == View.VISIBLE) {
            finalizar()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Only intents that carry a data URI reach the printer; other intents are ignored.
     */
    private fun handleDeepLink(intent: Intent?) {
        if (intent != null && intent.data != null) {
            impressora.onDeepLinkCallback(intent)
        }
    }

    /**
     * After the store bitmaps print, the screen closes only when there is no customer copy;
     * otherwise it stays open for the customer button.
     */
    private fun relatorio() {
        if (!podeImprimir()) return

        impressora.printBitmap(Impressao.bmpList) {
            if (Impressao.bmpListCliente.isEmpty()) {
                finalizar()
            }
        }
    }

    private fun relatorioTef() {
        if (!podeImprimir()) return

        // Terminal modes close as soon as the second voucher prints; other modes close only when
        // there is no first voucher left to print.
        impressora.printText(Impressao.respostaTef.imagemcomprovante2avia) {
            if (listOf(
                    ModalidadeApp.TerminalRecebimento.text,
                    ModalidadeApp.FichaAutoAtendimento.text
                ).contains(dispositivo.modalidadeapp)
            ) {
                finalizar()
                return@printText
            }
            if (Impressao.respostaTef.imagemcomprovante1avia.isEmpty()) {
                finalizar()
            }

        }
    }

    private fun relatorioTefCliente() {
        if (!podeImprimir()) return

        // No completion callback is passed, so after the customer copy the screen stays open until
        // return is pressed.
        impressora.printText(Impressao.respostaTef.imagemcomprovante1avia)
    }

    private fun relatorioCliente() {
        if (!podeImprimir()) return

        impressora.printBitmap(Impressao.bmpListCliente)
    }

    private fun trataErro() {
        // The message label stays visible until another error changes it; the reprint button hides
        // it again.
        impressora.onError {

            when(it) {

                ImpressoraErros.PaPelProximoFim -> {
                    bind.lbmensagem.visibility = View.VISIBLE
                    bind.lbmensagem.text = "Papel próximo do fim!"
                }

                ImpressoraErros.PapelAusente -> {
                    bind.lbmensagem.visibility = View.VISIBLE
                    bind.btnreimprimir.visibility = View.VISIBLE
                    bind.lbmensagem.text = "Papel ausente!"
                }

                ImpressoraErros.ErroDesconhecido -> {
                    bind.lbmensagem.visibility = View.VISIBLE
                    bind.btnreimprimir.visibility = View.VISIBLE
                    bind.lbmensagem.text = it.msg
                }
            }

            // This check follows the when, so any reported error, even a paper-low warning, asks
            // the view model to lock the terminal while the setting is positive; its callback
            // shows the lock message and passes finalizar as the follow-up action.
            if (config2.app_solicita_troca_bobina_apos_cm > 0) {
                impressaoVM.bloqueiaVendeuSemPapel { 
                    showMensagem("Terminal bloqueado por tentativa de venda sem troca do papel\nSolicite ao administrador a liberação do terminal.", TipoMsg.Erro) { finalizar() }
                }
            }

        }

    }

}
