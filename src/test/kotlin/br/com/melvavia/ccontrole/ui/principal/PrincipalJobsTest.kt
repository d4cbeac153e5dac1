/*
 * Drives the logged-in main screen under Robolectric against a local HTTP server on port 8084, and
 * checks its header texts, the activity that a tile or a device mode starts, and the dialogs it
 * raises. Each test starts the server with servidor, then opens the screen with abreLogado, and
 * stops the server in finally so the port is free for the next test. Tests whose result arrives
 * asynchronously poll in a loop of at most 1500 rounds. Each round idles the main looper and
 * sleeps 10 ms, which gives about 15 s of sleeping before the loop gives up.
 */
package br.com.melvavia.ccontrole.ui.principal

import android.os.Looper
import android.widget.TextView
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.StandIn
import br.com.melvavia.ccontrole.StandIn.abreLogado
import br.com.melvavia.ccontrole.StandIn.linha
import br.com.melvavia.ccontrole.StandIn.toca
import br.com.melvavia.ccontrole.base.TipoEntrega
import br.com.melvavia.ccontrole.base.WebSocketManager
import br.com.melvavia.ccontrole.ui.entrega.EntregaActivity
import br.com.melvavia.ccontrole.ui.entrega.FichaAutoAtendimentoActivity
import br.com.melvavia.ccontrole.ui.pedidovenda.PedidoVendaActivity
import br.com.melvavia.ccontrole.ui.terminalRecebimento.TerminalRecebimentoActivity
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main menu after login: its header and its module tiles, which open their screens. */
@RunWith(RobolectricTestRunner::class)
class PrincipalJobsTest {

    /**
     * stopKoin clears Koin's global context after every test, so each test begins without the
     * previous one's definitions.
     */
    @After
    fun tearDown() = stopKoin()

    /** The stand-in on the app's own port: the main screen points the app at it again after its update check. */
    private fun servidor(imeiDispositivo: String = StandIn.IMEI_GERAL, ajuste: (JsonObject) -> Unit = {}): HttpServer =
        StandIn.inicia(imeiDispositivo, porta = 8084, ajuste = ajuste)

    @Test
    fun theHeaderShowsDeviceCompanyUserAndVersion() {
        // The server must be up before abreLogado, because the screen's data comes from it.
        val servidor = servidor()
        try {
            val tela = abreLogado()
            assertEquals("Imei: ${StandIn.IMEI_GERAL}", tela.bind.lbImei.text.toString())
            assertEquals("Lanchonete Modelo Ltda", tela.bind.lbrazao.text.toString())
            // Only the end of the label is checked, so any prefix before the user's name is left
            // free.
            assertTrue(tela.bind.lbvendedor.text.toString().endsWith("Administrador"))
            assertEquals("Versão: 143", tela.bind.lvversao.text.toString())
        } finally {
            // stop(0) closes the server at once with no grace delay, and it also runs when an
            // assertion fails, so port 8084 is never left bound.
            servidor.stop(0)
        }
    }

    @Test
    fun theOrderTileOpensTheOrders() {
        val servidor = servidor()
        try {
            val tela = abreLogado()
            tela.toca("Pedido")
            // nextStartedActivity takes the first intent recorded by the shadow, and component!!
            // fails the test if that intent has no explicit component.
            assertEquals(PedidoVendaActivity::class.java.name, shadowOf(tela).nextStartedActivity.component!!.className)
        } finally {
            servidor.stop(0)
        }
    }

    /** The terminal de recebimento device goes from the main screen to its own. */
    @Test
    fun theTerminalDeviceOpensItsScreen() {
        // A different IMEI makes the server answer for that device, and no tile is tapped, because
        // opening the main screen is enough to start the terminal screen.
        val servidor = servidor("350000000000003")
        try {
            val tela = abreLogado()
            assertEquals(TerminalRecebimentoActivity::class.java.name, shadowOf(tela).nextStartedActivity.component!!.className)
        } finally {
            // WebSocketManager is disconnected before the server stops, so this test leaves no
            // open connection on the shared object.
            WebSocketManager.disconnect()
            servidor.stop(0)
        }
    }

    /** On a device whose caixa is controlled, the PDV waits until the operator is opened. */
    @Test
    fun thePdvTileOfADeviceWithItsCaixaClosedAsksToOpenTheOperator() {
        val servidor = servidor(StandIn.IMEI_PDV)
        try {
            val tela = abreLogado()
            tela.toca("PDV")
            var mensagem: String? = null
            // repeat cannot break, so return@repeat only skips the remaining rounds cheaply once
            // the message is found; an empty text counts as not shown yet.
            repeat(1500) {
                if (mensagem != null) return@repeat
                shadowOf(Looper.getMainLooper()).idle()
                mensagem = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.lbmensagem)?.text?.toString()
                    ?.takeIf { it.isNotEmpty() }
                if (mensagem == null) Thread.sleep(10)
            }
            assertEquals("Realize a abertura do operador", mensagem)
            // A null nextStartedActivity proves the PDV tile started no screen while the caixa is
            // closed.
            assertEquals(null, shadowOf(tela).nextStartedActivity)
        } finally {
            servidor.stop(0)
        }
    }

    /** A newer version on the update host is offered on the main screen, and Atualizar downloads it. */
    @Test
    fun aNewerVersionIsOfferedAndAtualizarDownloadsIt() {
        // ajuste raises versao of the first projeto entry to 144, one above the 143 the header
        // shows, so the app sees a newer build.
        val servidor = servidor { it.getAsJsonArray("projeto")[0].asJsonObject.addProperty("versao", 144) }
        try {
            val tela = abreLogado()
            var atualizar: android.view.View? = null
            repeat(1500) {
                if (atualizar != null) return@repeat
                shadowOf(Looper.getMainLooper()).idle()
                // The loop waits for the update dialog, which is recognised by it holding
                // btnAtualizar.
                atualizar = ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(R.id.btnAtualizar)
                if (atualizar == null) Thread.sleep(10)
            }
            atualizar!!.performClick()
            // Idling lets any main-looper work from the click finish before DownloadManager is
            // read.
            shadowOf(Looper.getMainLooper()).idle()
            val downloads = tela.getSystemService(android.app.DownloadManager::class.java)
            // Download ids 0 to 2 are probed, and single() requires exactly one enqueued request
            // among them, so a duplicate or a missing download fails.
            val pedido = (0L..2L).mapNotNull { shadowOf(downloads).getRequest(it) }.single()
            assertEquals("https://update.app-service.example:8084/apk/CControle.apk", shadowOf(pedido).uri.toString())
        } finally {
            servidor.stop(0)
        }
    }

    /** A device in modalidade Ficha Auto Atendimento opens the self-service screen, whose touch area starts a ficha. */
    @Test
    fun theFichaAutoAtendimentoDeviceOpensItsScreenAndATouchStartsAFicha() {
        val servidor = servidor { it.linha("dispositivos", 0).addProperty("modalidadeapp", "Ficha Auto Atendimento") }
        try {
            // The intent started by the main screen is reused to build
            // FichaAutoAtendimentoActivity, so that activity receives the same extras.
            val aberta = shadowOf(abreLogado()).nextStartedActivity
            assertEquals(FichaAutoAtendimentoActivity::class.java.name, aberta.component!!.className)
            val ficha = Robolectric.buildActivity(FichaAutoAtendimentoActivity::class.java, aberta).setup().get()
            // A non-null drawable shows the options icon was set on the button.
            assertNotNull(ficha.findViewById<android.widget.ImageView>(R.id.btnOpcoes).drawable)
            val area = ficha.findViewById<TextView>(R.id.tvAreaClick)
            assertEquals("Toque na tela para iniciar", area.text.toString())
            area.performClick()
            var entrega: android.content.Intent? = null
            repeat(1500) {
                if (entrega != null) return@repeat
                shadowOf(Looper.getMainLooper()).idle()
                entrega = shadowOf(ficha).nextStartedActivity
                if (entrega == null) Thread.sleep(10)
            }
            assertEquals(EntregaActivity::class.java.name, entrega!!.component!!.className)
            // EntregaActivity.tipo is read statically after the start, so the ficha must have set
            // it to TipoEntrega.Ficha before launching.
            assertEquals(TipoEntrega.Ficha, EntregaActivity.tipo)
        } finally {
            servidor.stop(0)
        }
    }
}
