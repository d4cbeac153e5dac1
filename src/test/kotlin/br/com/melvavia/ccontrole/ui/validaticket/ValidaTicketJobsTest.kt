package br.com.melvavia.ccontrole.ui.validaticket

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.StandIn
import br.com.melvavia.ccontrole.model.funcionario.FuncionarioRepository
import br.com.melvavia.ccontrole.ui.validaticket.dlg.ValidaTicketDlg
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

    /** Each answer's dialog says the ticket's state: validado, then já utilizado; past its validade, expirado. */
    @Test
    fun oDialogoDizOEstadoDoTicket() {
        servidor = StandIn.inicia { seed ->
            seed.add("entrega", JsonParser.parseString("""[{"codentrega":50,"tipo":"BALCAO","fichaapp":true}]"""))
            seed.add("produtoentrega", JsonParser.parseString("""[
                {"codentrega":50,"sequencia":1,"codproduto":3,"descricao":"Refrigerante Lata 350ml","quantidade":1},
                {"codentrega":50,"sequencia":2,"codproduto":3,"descricao":"Refrigerante Lata 350ml","quantidade":1,"datahora_validade":"2020-01-01 00:00:00"}]"""))
        }
        runBlocking { GlobalContext.get().get<FuncionarioRepository>().login("admin", "1234").last() }
        val vm = GlobalContext.get().get<ValidaTicketViewlModel>()
        // The camera screen's dialogs, on a plain screen: the camera needs ML Kit, which this JVM lacks.
        val dlg = ValidaTicketDlg(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        fun le(sequencia: Int): String {
            vm.resetarEstado()
            vm.validarCodigo("""{"codigo":50,"sequencia":$sequencia,"digito":1}""")
            val limite = System.currentTimeMillis() + 10_000
            while (vm.uiState.value == ValidaTicketUiState.Idle && System.currentTimeMillis() < limite) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            when (val estado = vm.uiState.value) {
                is ValidaTicketUiState.Sucesso -> dlg.sucesso(estado.resposta) {}
                is ValidaTicketUiState.JaUtilizado -> dlg.jaUtilizado(estado.resposta) {}
                is ValidaTicketUiState.Expirado -> dlg.expirado(estado.resposta) {}
                else -> return estado.toString()
            }
            val dialogo = ShadowDialog.getLatestDialog()
            dialogo.findViewById<View>(R.id.btnConfirmar).performClick()
            return dialogo.findViewById<TextView>(R.id.lbTitulo).text.toString()
        }
        assertEquals(listOf("Ticket validado", "Ticket já utilizado", "Ticket expirado"), listOf(le(1), le(1), le(2)))
    }
}
