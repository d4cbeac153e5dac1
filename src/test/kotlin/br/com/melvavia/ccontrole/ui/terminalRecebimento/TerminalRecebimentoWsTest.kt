/*
 * Two tests cover the websocket link. The first starts StubServer on 8084 from a copy of seed.json
 * with a device row flagged usaterminalrecebimento. It logs the PDV in and connects
 * WebSocketManager, while a raw OkHttp socket plays the terminal device and answers each
 * SolicitaPagamento through TerminalRecebimentoService.retornoPagamento. PosTransacao.transacionar
 * must then get back payment 7 with the PDV's value. The second test hand-writes a websocket
 * handshake on a plain ServerSocket, sends a close frame, and checks that later
 * WebSocketManager.connect calls open a new TCP connection. tearDown clears the connection and
 * Koin between tests.
 */
package br.com.melvavia.ccontrole.ui.terminalRecebimento

import android.app.Activity
import android.os.Looper
import br.com.melvavia.ccontrole.StandIn
import br.com.melvavia.ccontrole.StandIn.linha
import br.com.melvavia.ccontrole.api.AuthInterceptor
import br.com.melvavia.ccontrole.base.CanalWs
import br.com.melvavia.ccontrole.base.MensagemWs
import br.com.melvavia.ccontrole.base.OperacaoWs
import br.com.melvavia.ccontrole.base.StatusWs
import br.com.melvavia.ccontrole.base.WebSocketManager
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.dispositivo
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.base.ipServidor
import br.com.melvavia.ccontrole.model.tef.Pagamento
import br.com.melvavia.ccontrole.model.tef.ParametrosPagamento
import br.com.melvavia.ccontrole.model.terminalRecebimento.TerminalRecebimentoService
import br.com.melvavia.ccontrole.pos.PosTransacao
import br.com.melvavia.ccontrole.ui.login.LoginViewModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketTimeoutException
import java.nio.file.Files
import java.nio.file.Path
import java.security.MessageDigest
import java.time.Duration
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** A PDV asks the payment terminal for a payment over the stand-in's websocket and gets the terminal's answer, as a payment's. */
@RunWith(RobolectricTestRunner::class)
class TerminalRecebimentoWsTest {

    @After
    fun tearDown() {
        WebSocketManager.disconnect()
        stopKoin()
    }

    @Test
    fun oPdvRecebeOPagamentoDoTerminal() {
        // The path is relative to the working directory the tests run in.
        val seed = JsonParser.parseString(Files.readString(Path.of("stubs/server/seed.json"))).asJsonObject
        seed.linha("dispositivos", 1).addProperty("usaterminalrecebimento", true)
        // The edited seed goes to a temp file, so the shared seed.json stays unchanged for other
        // tests.
        val arquivo = Files.createTempFile("seed", ".json")
        Files.writeString(arquivo, seed.toString())
        val servidor = StubServer.start(8084, arquivo)
        var terminal: WebSocket? = null
        try {
            ipServidor = "localhost"
            cnpj = StandIn.CNPJ
            imei = StandIn.IMEI_PDV
            GlobalContext.get().get<AuthInterceptor>().configuraApi()
            val login: LoginViewModel = GlobalContext.get().get()
            // login reports through a callback; StandIn.espera turns that callback into a Boolean
            // that must be true.
            assertTrue(StandIn.espera<Boolean> { login.login("admin", "1234", it) })
            dispositivo.usaterminalrecebimento = true
            WebSocketManager.connect()
            // A copy-on-write list is used because the collector adds from an IO thread while the
            // test thread reads it at the end.
            val recebidas = java.util.concurrent.CopyOnWriteArrayList<MensagemWs>()
            val escuta = CoroutineScope(Dispatchers.IO)
            // The collector starts before any request is sent, so it cannot miss the Processado
            // message checked at the end.
            escuta.launch { WebSocketManager.mensagensDoCanal(CanalWs.TerminalPagamento).collect { recebidas.add(it) } }

            // The terminal device: takes the request from the websocket and answers through retornoPagamento.
            val servico = GlobalContext.get().get<TerminalRecebimentoService>()
            // The imei and cnpj_emitente headers identify this socket to the server as the
            // terminal device.
            terminal = OkHttpClient().newWebSocket(Request.Builder().url("ws://localhost:8084/ws")
                .header("imei", "350000000000003").header("cnpj_emitente", StandIn.CNPJ).build(),
                object : WebSocketListener() {
                    override fun onMessage(webSocket: WebSocket, text: String) {
                        val m = Gson().fromJson(text, MensagemWs::class.java)
                        // Every operation except SolicitaPagamento is ignored, so the cancellation
                        // sent below never gets an answer.
                        if (m.operacao != OperacaoWs.SolicitaPagamento.text) return
                        val pedido = Gson().fromJson(m.conteudo, ParametrosPagamento::class.java)
                        // The answer echoes the request: a PDV asking for valor 25.0 gets
                        // "valor":25.0 back with codpagamento 7, which is exactly what the
                        // assertions check.
                        val pago = """{"codpagamento":7,"valor":${pedido.valor},"imei_origem":"${pedido.imei_origem}"}"""
                        Thread.sleep(1000) // the customer pays at the terminal while the PDV waits
                        // runBlocking is needed because the OkHttp listener callback runs outside
                        // any coroutine.
                        runBlocking { servico.retornoPagamento(pedido.imei_origem, true, pago, "") }
                    }
                })
            // OkHttp opens the websocket asynchronously, so this pause gives the terminal socket
            // time to connect before the first request goes out.
            Thread.sleep(300)
            // An earlier cancellation the terminal never answers: the answer below is the payment's, not its.
            runBlocking { servico.solicitaCancelamento(1, """{"codpagamento":3}""") }

            var resultado: Pagamento? = null
            val caixa = Robolectric.buildActivity(Activity::class.java).setup().get()
            // resultado is set only when ok is true. If no successful answer arrives, the loop
            // waits the full 15 s and resultado!! then fails the test.
            PosTransacao.transacionar(caixa, ParametrosPagamento(tef = true, valor = 25.0)) { ok, pag, _ ->
                if (ok) resultado = pag
            }
            // Robolectric records started activities instead of launching them, so the
            // solicitation screen is built here from the recorded intent.
            val intent = shadowOf(caixa).nextStartedActivity
            Robolectric.buildActivity(TerminalRecebimentoSolicitacaoActivity::class.java, intent).setup()
            val limite = System.currentTimeMillis() + 15_000
            // idleFor advances the paused main looper's clock so posted and delayed tasks run. The
            // short sleep lets the websocket and server threads make progress.
            while (resultado == null && System.currentTimeMillis() < limite) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
            assertEquals(7, resultado!!.codpagamento)
            assertEquals(25.0, resultado!!.valor.toDouble(), 0.001)
            // single requires exactly one Processado message on the channel, and it must belong to
            // the payment, not the unanswered cancellation.
            assertEquals(OperacaoWs.SolicitaPagamento.text, recebidas.single { it.status == StatusWs.Processado.text }.operacao)
            escuta.cancel()
        } finally {
            // Close code 1000 is a normal closure of the terminal socket.
            terminal?.close(1000, null)
            servidor.stop(0)
        }
    }

    /** The server ends the session with a normal close frame: the app's next connect opens a new session. */
    @Test
    fun reconectaDepoisQueOServidorFechaASessao() {
        ipServidor = "localhost"
        cnpj = StandIn.CNPJ
        imei = StandIn.IMEI_PDV
        // Binding 8084 on loopback means WebSocketManager's connect to localhost reaches this
        // socket directly, with no server logic in between.
        ServerSocket(8084, 50, InetAddress.getLoopbackAddress()).use { servidor ->
            servidor.soTimeout = 5_000
            WebSocketManager.connect()
            servidor.accept().use { sessao ->
                val entrada = sessao.getInputStream()
                val cabecalho = StringBuilder()
                // The request header is read one byte at a time up to the blank line, so no bytes
                // beyond the header are consumed.
                while (!cabecalho.endsWith("\r\n\r\n")) cabecalho.append(Char(entrada.read()))
                val chave = Regex("Sec-WebSocket-Key: (\\S+)", RegexOption.IGNORE_CASE).find(cabecalho)!!.groupValues[1]
                // The websocket handshake requires the accept value to be the base64 SHA-1 of the
                // client's key joined to the protocol's fixed GUID. With any other value, OkHttp
                // rejects the upgrade.
                val aceite = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((chave + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
                // The 101 response and the close frame are sent in a single write, so the close
                // arrives right after the session opens.
                sessao.getOutputStream().write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\n" +
                    "Connection: Upgrade\r\nSec-WebSocket-Accept: $aceite\r\n\r\n").toByteArray() +
                    byteArrayOf(0x88.toByte(), 2, 0x03, 0xE8.toByte())) // close, code 1000

                // The old session's socket stays open meanwhile, as a server waiting for the answering close.
                servidor.soTimeout = 100
                var nova: Socket? = null
                val limite = System.currentTimeMillis() + 5_000
                // connect is retried on every pass for up to 5 s. The test passes once any call
                // opens a new TCP connection, while the first socket, sessao, stays open the whole
                // time.
                while (nova == null && System.currentTimeMillis() < limite) {
                    WebSocketManager.connect()
                    nova = try { servidor.accept() } catch (e: SocketTimeoutException) { null }
                }
                assertNotNull(nova)
                nova?.close()
            }
        }
    }
}
