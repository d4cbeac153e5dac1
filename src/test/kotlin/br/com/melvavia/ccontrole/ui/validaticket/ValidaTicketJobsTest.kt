/*
 * Opens Validar Ticket from the menu against an HttpServer started on 8084, feeds the camera JSON
 * codes through le, and checks what the screen shows. The cases are an unknown code, a server
 * stopped after the screen opened, and one delivery's items read in turn. servidor is lateinit and
 * encerra reads it after every test, so each test assigns it first.
 */
package br.com.melvavia.ccontrole.ui.validaticket

import android.app.Dialog
import android.view.View
import android.widget.TextView
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.StandIn
import br.com.melvavia.ccontrole.StandIn.le
import br.com.melvavia.ccontrole.StandIn.pausada
import br.com.melvavia.ccontrole.model.Retaguarda
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A scanned ficha/ingresso code goes to the server, whose answer picks the dialog (ValidaTicketActivity). */
@RunWith(RobolectricTestRunner::class)
class ValidaTicketJobsTest {

    private lateinit var servidor: HttpServer

    @After
    fun encerra() {
        servidor.stop(0)
        stopKoin()
    }

    @Test
    fun ticketQueOServidorNaoConheceMostraErro() {
        servidor = StandIn.inicia(porta = 8084)
        val tela = StandIn.abrePeloMenu("Validar Ticket") as ValidaTicketActivity
        tela.bind.camera.le("""{"codigo":999,"sequencia":1,"digito":1}""")
        assertEquals("Ticket não localizado", StandIn.esperaMensagem())
    }

    /** A code that cannot reach the server shows why; once that is closed, the camera reads codes again. */
    @Test
    fun semServidorOErroDevolveALeitura() {
        servidor = StandIn.inicia(porta = 8084)
        val tela = StandIn.abrePeloMenu("Validar Ticket") as ValidaTicketActivity
        // The server stops only after the screen is open, so opening succeeds and only the read
        // that follows finds no server.
        servidor.stop(0)
        tela.bind.camera.le("""{"codigo":50,"sequencia":1,"digito":1}""")
        assertEquals("Sem conexão com o servidor", StandIn.esperaMensagem())
        // Confirming the error dialog should resume reading; pausada() being false shows that the
        // camera is no longer paused.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnconfirmar).performClick()
        assertFalse(tela.bind.camera.pausada())
    }

    /** Each answer's dialog says the ticket's state: validado, then já utilizado; past its validade, expirado. */
    @Test
    fun oDialogoDizOEstadoDoTicket() {
        // The seed gains delivery 50 with two items. Sequencia 2 carries a datahora_validade that
        // is already past.
        servidor = StandIn.inicia(porta = 8084) { seed ->
            seed.add("entrega", JsonParser.parseString("""[{"codentrega":50,"tipo":"BALCAO","fichaapp":true}]"""))
            seed.add("produtoentrega", JsonParser.parseString("""[
                {"codentrega":50,"sequencia":1,"codproduto":3,"descricao":"Refrigerante Lata 350ml","quantidade":1},
                {"codentrega":50,"sequencia":2,"codproduto":3,"descricao":"Refrigerante Lata 350ml","quantidade":1,"datahora_validade":"2020-01-01 00:00:00"}]"""))
        }
        val tela = StandIn.abrePeloMenu("Validar Ticket") as ValidaTicketActivity
        // le records the latest dialog before the read, then waits for a different dialog that is
        // showing and has lbTitulo. This keeps the previous answer's dialog from being taken as
        // this one. It then confirms the new dialog and returns its title.
        fun le(sequencia: Int): String {
            val antes = ShadowDialog.getLatestDialog()
            tela.bind.camera.le("""{"codigo":50,"sequencia":$sequencia,"digito":1}""")
            var dialogo: Dialog? = null
            Retaguarda.espera { dialogo = ShadowDialog.getLatestDialog()?.takeIf { it !== antes && it.isShowing && it.findViewById<View>(R.id.lbTitulo) != null }; dialogo != null }
            dialogo!!.findViewById<View>(R.id.btnConfirmar).performClick()
            return dialogo!!.findViewById<TextView>(R.id.lbTitulo).text.toString()
        }
        // listOf evaluates its arguments left to right. Sequence 1 is read twice, validated the
        // first time and already used the second, and sequence 2 is expired.
        assertEquals(listOf("Ticket validado", "Ticket já utilizado", "Ticket expirado"), listOf(le(1), le(1), le(2)))
    }
}
