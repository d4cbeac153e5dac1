package br.com.melvavia.ccontrole.ui.validaticket

import br.com.melvavia.ccontrole.StandIn
import br.com.melvavia.ccontrole.StandIn.le
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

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
}
