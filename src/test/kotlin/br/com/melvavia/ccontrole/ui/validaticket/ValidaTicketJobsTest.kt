package br.com.melvavia.ccontrole.ui.validaticket

import android.os.Looper
import br.com.melvavia.ccontrole.StandIn
import br.com.melvavia.ccontrole.model.funcionario.FuncionarioRepository
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
        servidor = StandIn.inicia()
        runBlocking { GlobalContext.get().get<FuncionarioRepository>().login("admin", "1234").last() }
        val vm = GlobalContext.get().get<ValidaTicketViewlModel>()
        vm.validarCodigo("""{"codigo":999,"sequencia":1,"digito":1}""")
        val limite = System.currentTimeMillis() + 10_000
        while (vm.uiState.value == ValidaTicketUiState.Idle && System.currentTimeMillis() < limite) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val estado = vm.uiState.value
        assertEquals("Erro", (estado as ValidaTicketUiState.Erro).resposta.status)
    }
}
