package br.com.melvavia.ccontrole.ui.principal

import android.os.Looper
import android.widget.TextView
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.StandIn
import br.com.melvavia.ccontrole.api.AuthInterceptor
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.base.ipServidor
import com.sun.net.httpserver.HttpServer
import stubserver.StubServer
import java.nio.file.Path
import java.time.Duration
import br.com.melvavia.ccontrole.ui.login.LoginViewModel
import br.com.melvavia.ccontrole.ui.pedidovenda.PedidoVendaActivity
import br.com.melvavia.ccontrole.ui.uteis.ModuloAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main menu after login: its header (P2) and its module tiles (P1), which open their screens. */
@RunWith(RobolectricTestRunner::class)
class PrincipalJobsTest {

    @After
    fun tearDown() = stopKoin()

    /** The stand-in on the app's own port: the main screen points the app at it again after its update check. */
    private fun servidor(imeiDispositivo: String = StandIn.IMEI_GERAL): HttpServer {
        val servidor = StubServer.start(8084, Path.of("stubs/server/seed.json"))
        ipServidor = "localhost"
        cnpj = StandIn.CNPJ
        imei = imeiDispositivo
        GlobalContext.get().get<AuthInterceptor>().configuraApi()
        return servidor
    }

    private fun abreLogado(): PrincipalActivity {
        val login: LoginViewModel = GlobalContext.get().get()
        assertTrue(StandIn.espera<Boolean> { login.login("admin", "1234", it) })
        return Robolectric.buildActivity(PrincipalActivity::class.java).setup().get()
    }

    private fun PrincipalActivity.toca(modulo: String) {
        val lista = bind.listaModulos
        val posicao = (lista.adapter as ModuloAdapter).lista.indexOfFirst { it.nome == modulo }
        lista.measure(0, 0)
        lista.layout(0, 0, 1080, 4000)
        lista.findViewHolderForAdapterPosition(posicao)!!.itemView.performClick()
        // The tiles take one tap per 500 ms; let that time pass so the next tap counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    @Test
    fun theHeaderShowsDeviceCompanyUserAndVersion() {
        val servidor = servidor()
        try {
            val tela = abreLogado()
            assertEquals("Imei: ${StandIn.IMEI_GERAL}", tela.bind.lbImei.text.toString())
            assertEquals("Lanchonete Modelo Ltda", tela.bind.lbrazao.text.toString())
            assertTrue(tela.bind.lbvendedor.text.toString().endsWith("Administrador"))
            assertEquals("Versão: 143", tela.bind.lvversao.text.toString())
        } finally {
            servidor.stop(0)
        }
    }

    @Test
    fun theOrderTileOpensTheOrders() {
        val servidor = servidor()
        try {
            val tela = abreLogado()
            tela.toca("Pedido")
            assertEquals(PedidoVendaActivity::class.java.name, shadowOf(tela).nextStartedActivity.component!!.className)
        } finally {
            servidor.stop(0)
        }
    }

    /** P4: on a device whose caixa is controlled, the PDV waits until the operator is opened. */
    @Test
    fun thePdvTileOfADeviceWithItsCaixaClosedAsksToOpenTheOperator() {
        val servidor = servidor(StandIn.IMEI_PDV)
        try {
            val tela = abreLogado()
            tela.toca("PDV")
            var mensagem: String? = null
            repeat(1500) {
                if (mensagem != null) return@repeat
                shadowOf(Looper.getMainLooper()).idle()
                mensagem = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.lbmensagem)?.text?.toString()
                    ?.takeIf { it.isNotEmpty() }
                if (mensagem == null) Thread.sleep(10)
            }
            assertEquals("Realize a abertura do operador", mensagem)
            assertEquals(null, shadowOf(tela).nextStartedActivity)
        } finally {
            servidor.stop(0)
        }
    }
}
