/*
 * Drives TerminalRecebimentoViewModel, taken through koin(), to ask the remote terminal for a
 * payment and then for a cancellation; both calls are expected to end in PagamentoIniciado. A
 * third test opens the terminal screen from a logged-in main activity and samples the centre
 * colour of each carousel picture. The estado helper wraps each request call, so the same view
 * model can be reused for every call.
 */
package br.com.melvavia.ccontrole.ui.terminalRecebimento

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.StandIn
import br.com.melvavia.ccontrole.base.WebSocketManager
import br.com.melvavia.ccontrole.model.tef.Pagamento
import br.com.melvavia.ccontrole.model.tef.ParametrosPagamento
import br.com.melvavia.ccontrole.ui.StandInJobs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A card payment, and its cancellation, asked of the remote terminal. */
@RunWith(RobolectricTestRunner::class)
class TerminalRecebimentoJobsTest : StandInJobs() {

    /**
     * This is the same IMEI that solicitaPagamentoAoTerminal puts in imei_origem.
     */
    override fun imeiDoDispositivo() = "350000000000002"

    /**
     * limpaSolicitacao runs before the call, so the state the wait sees belongs to this call.
     * esperaPor treats AguardandoInicio as no answer yet and returns the first other state it
     * reads.
     */
    private fun TerminalRecebimentoViewModel.estado(chamada: TerminalRecebimentoViewModel.() -> Unit): SolicitacaoPagamentoState {
        limpaSolicitacao()
        chamada()
        return esperaPor(this) { solicitacaoPagamentoState.value.takeIf { it != SolicitacaoPagamentoState.AguardandoInicio } }
    }

    @Test
    fun solicitaPagamentoAoTerminal() {
        val vm = koin<TerminalRecebimentoViewModel>()
        val parametros = ParametrosPagamento().apply { valor = 35.0; codcaixa = 1; imei_origem = "350000000000002" }
        assertEquals(SolicitacaoPagamentoState.PagamentoIniciado, vm.estado { solicitaPagamento(parametros) })
    }

    @Test
    fun solicitaCancelamentoAoTerminal() {
        val vm = koin<TerminalRecebimentoViewModel>()
        assertEquals(SolicitacaoPagamentoState.PagamentoIniciado, vm.estado { solicitaCancelamento(1, Pagamento()) })
    }

    /** The terminal's screen, opened by the terminal device's login: its carousel shows the pictures configuracao2 names, served by the stand-in (cropped by drawing, so natively). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun oCarrosselMostraAsImagensDoServidor() {
        // This second server runs on port 8084 with the device IMEI that the terminal's login
        // uses.
        val servidorDoApp = StandIn.inicia("350000000000003", porta = 8084)
        try {
            val principal = StandIn.abreLogado()
            // The intent the principal activity started is passed to TerminalRecebimentoActivity,
            // so the screen receives whatever extras the login flow put in it.
            val tela = Robolectric.buildActivity(TerminalRecebimentoActivity::class.java, shadowOf(principal).nextStartedActivity).setup().get()
            val lista = tela.bind.listaImagem
            val cores = (0..1).map { posicao ->
                lista.scrollToPosition(posicao)
                // Measuring and laying out the list at 1080x1920 after the scroll makes the
                // RecyclerView bind a holder for that position. Without a layout pass,
                // findViewHolderForAdapterPosition would return null and the !! would fail.
                lista.measure(0, 0)
                lista.layout(0, 0, 1080, 1920)
                StandIn.corAoCentro(lista.findViewHolderForAdapterPosition(posicao)!!.itemView.findViewById(R.id.imageViewCarousel))
            }
            // terminal_pdv_1.png's green and terminal_pdv_2.png's purple
            assertEquals(listOf(0xFF2E7D32, 0xFF6A1B9A).map { it.toInt() }, cores)
        } finally {
            // The websocket is disconnected and the server stopped in finally, so neither outlives
            // a failed assertion.
            WebSocketManager.disconnect()
            servidorDoApp.stop(0)
        }
    }
}
