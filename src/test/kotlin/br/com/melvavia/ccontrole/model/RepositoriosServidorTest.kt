/*
 * Each test gets a new ServidorLocal on a free port, and before it runs AuthInterceptor is pointed
 * at that server with the global imei, cnpj and offLine set. The repositories come from Koin and
 * run against it. Each test queues, in order, exactly the replies its calls need, then collects
 * the whole Resource flow with runBlocking and checks the states, the paths and the decoded form
 * bodies. Offline cases check that nothing reached the server. Koin is stopped after each test so
 * the next Application can start it again.
 */
package br.com.melvavia.ccontrole.model

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.api.AuthInterceptor
import br.com.melvavia.ccontrole.base.PesqCliente
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.StatusCaixa
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.cliente.Cliente
import br.com.melvavia.ccontrole.model.cliente.ClienteRepository
import br.com.melvavia.ccontrole.model.entrega.Entrega
import br.com.melvavia.ccontrole.model.entrega.EntregaRepository
import br.com.melvavia.ccontrole.model.entrega.ProdutoEntrega
import br.com.melvavia.ccontrole.model.mesa.MesaRepository
import br.com.melvavia.ccontrole.model.pdv.PdvRepository
import br.com.melvavia.ccontrole.ui.pdv.states.PdvPrincipalState
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URLDecoder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The repositories of mesa, pdv, cliente and entrega as Koin builds them at start, talking to a
 * local HTTP server through the app's Retrofit and AuthInterceptor: the offline refusal, the
 * online form posts, the errors mapped into Resource.Error, and the offline branch on Room.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoriosServidorTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own server and its own
     * queue.
     */
    private val servidor = ServidorLocal()

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    private fun <T> Flow<Resource<T>>.estados(): List<Resource<T>> = runBlocking { toList() }

    /**
     * The flow must end in a Success; any other last state fails the cast, and null data fails the
     * !!.
     */
    private fun <T> List<Resource<T>>.dado(): T = (last() as Resource.Success<T>).data!!

    @Before
    fun configura() {
        imei = "TESTE01"
        cnpj = "11222333000181"
        offLine = false
        val auth = koin<AuthInterceptor>()
        auth.configuraApi()
        // The host is set after configuraApi, in the same order StandIn uses.
        auth.host = servidor.url.toHttpUrl()
    }

    @After
    fun encerra() {
        servidor.close()
        stopKoin()
    }

    @Test
    fun offlineRecusaSemChamarOServidor() {
        offLine = true
        val estados = koin<MesaRepository>().lista("1").estados()
        // Offline, the flow's only Loading state is false, and no Loading(true) comes before it.
        assertEquals(false, (estados.first() as Resource.Loading).isLoading)
        assertEquals(getTexto(R.string.funcao_nao_disponivel_offline), (estados.last() as Resource.Error).error)
        assertTrue(servidor.recebidos.isEmpty())
    }

    @Test
    fun onlineEnviaOsCamposEDevolveAResposta() {
        servidor.responde(200, """{"acao":"PodeEntrarMesa","mensagem":"","mesa":null}""")
        val estados = koin<MesaRepository>().entra(12, 7).estados()
        assertEquals("PodeEntrarMesa", estados.dado().acao)
        // Online, Loading(true) comes before the request and Loading(false) after it.
        assertEquals(listOf(true, false), estados.filterIsInstance<Resource.Loading<*>>().map { it.isLoading })
        // The body is compared after URL decoding, so this is the form's plain text.
        assertEquals("/mesa/entra" to "codMesa=12&codvendedor=7", servidor.recebidos.single())
    }

    @Test
    fun erroHttpMostraOCorpoDoServidor() {
        // A plain-text body on a 409; the Error carries that text as it is.
        servidor.responde(409, "Mesa em uso por outro garçom")
        val estados = koin<MesaRepository>().entra(12, 7).estados()
        assertEquals("Mesa em uso por outro garçom", (estados.last() as Resource.Error).error)
    }

    @Test
    fun conexaoRecusadaViraSemConexao() {
        // The socket takes a free port and closes at once, so nothing listens there and the
        // connection is refused.
        val portaFechada = ServerSocket(0).use { it.localPort }
        koin<AuthInterceptor>().host = "http://127.0.0.1:$portaFechada/".toHttpUrl()
        val estados = koin<MesaRepository>().lista("1").estados()
        assertEquals("Sem conexão com o servidor", (estados.last() as Resource.Error).error)
    }

    @Test
    fun iniciarVendaSegueOStatusDoCaixa() {
        val pdv = koin<PdvRepository>()
        val venda = """{"venda":{"codvenda":41},"produtos":[],"pagamentos":[],"codpgtoadicionado":0}"""

        // The server answers the status as a JSON string holding the StatusCaixa text, and this
        // case takes a single request.
        servidor.responde(200, "\"${StatusCaixa.AbraOperador.text}\"")
        assertEquals(PdvPrincipalState.CaixaNaoAberto, pdv.iniciarVenda(3, 9, false).estados().dado())

        // This status takes a second call, whose sale comes back as VendaJaAberta with codvenda
        // 41.
        servidor.responde(200, "\"${StatusCaixa.EmVenda.text}\"")
        servidor.responde(200, venda)
        val retomada = pdv.iniciarVenda(3, 9, false).estados().dado() as PdvPrincipalState.VendaJaAberta
        assertEquals(41, retomada.venda.venda.codvenda)

        // With the third argument true, three requests follow: liberaCaixa (answered with null),
        // the status check and novaVenda, in that order, as the assertion below shows.
        servidor.responde(200, "null")
        servidor.responde(200, "\"${StatusCaixa.Livre.text}\"")
        servidor.responde(200, venda)
        assertTrue(pdv.iniciarVenda(3, 9, true).estados().dado() is PdvPrincipalState.NovaVendaCriada)
        assertEquals(
            listOf("/pdv/liberaCaixa", "/pdv/verificaStatusCaixa", "/pdv/novaVenda"),
            servidor.recebidos.takeLast(3).map { it.first }
        )
    }

    @Test
    fun clienteOfflineVemDoBancoLocal() {
        offLine = true
        // The row is saved under the current global cnpj, the emitter the offline search filters
        // on.
        koin<CControleDB>().clienteDao.salvar(Cliente().apply {
            razaosocialnome = "JOAO DA SILVA"
            cnpjcpf = "52998224725"
            cnpj_emitente = cnpj
        })
        val achados = koin<ClienteRepository>()
            .pesquisa(PesqCliente.RazaoSocial, "razaosocialnome", "joao silva", false, 0).estados().dado()
        assertEquals(listOf("JOAO DA SILVA"), achados.map { it.razaosocialnome })
        assertTrue(servidor.recebidos.isEmpty())
    }

    @Test
    fun cancelarEntregaOfflineGravaOnlinePedeAoServidor() {
        val repositorio = koin<EntregaRepository>()
        offLine = true
        val salva = koin<CControleDB>().entregaDao.nova(Entrega(cnpj_emitente = cnpj, status = "Aberta"))
        assertEquals(true, repositorio.cancelar(salva).estados().dado())
        // Offline, the cancellation is written to Room and read back by the saved row's local
        // code.
        assertTrue(koin<CControleDB>().entregaDao.get(salva.codpedidoapp.toLong()).isCancelada())
        assertTrue(servidor.recebidos.isEmpty())

        offLine = false
        servidor.responde(200, """{"codentrega":8,"status":"CANCELADO"}""")
        assertEquals(true, repositorio.cancelar(Entrega(codentrega = 8)).estados().dado())
        assertEquals("/entrega/cancelar", servidor.recebidos.single().first)
    }

    @Test
    fun salvaIngressosMantemDescricaoEAplicacaoDoIngresso() {
        // The reply's empty descricao and aplicacao are not copied over the sent item's values, as
        // the assertion below shows.
        servidor.responde(200, """{"codapp":1,"descricao":"","aplicacao":""}""")
        val ingresso = ProdutoEntrega().apply { descricao = "PISTA"; aplicacao = "Sábado 20h" }
        val salvos = koin<EntregaRepository>().salvaIngressos(listOf(ingresso)).estados().dado()
        assertEquals(listOf("PISTA" to "Sábado 20h"), salvos.map { it.descricao to it.aplicacao })
        assertEquals("/entrega/salvaProduto", servidor.recebidos.single().first)
    }
}

/** Answers each request with the next queued reply and keeps the path and form body it got. */
private class ServidorLocal : AutoCloseable {
    /**
     * Each entry holds a request's path and its decoded body. The HttpServer handler adds to the
     * list on a thread other than the test's, so every access is synchronized.
     */
    val recebidos = mutableListOf<Pair<String, String>>()
    private val respostas = ArrayDeque<Pair<Int, String>>()
    /**
     * Port 0 takes a free port, so test JVMs running at the same time do not clash; a backlog of 0
     * leaves the system default.
     */
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { troca ->
            val corpo = troca.requestBody.readBytes().toString(Charsets.UTF_8)
            // URLDecoder turns the form encoding, "+" included, back into plain text for the
            // assertions.
            synchronized(recebidos) { recebidos += troca.requestURI.path to URLDecoder.decode(corpo, "UTF-8") }
            // Replies are taken in the order they were queued.
            val (status, texto) = synchronized(respostas) { respostas.removeFirst() }
            val bytes = texto.toByteArray()
            troca.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            // The Content-Length is the UTF-8 byte count, which can be more than the character
            // count for accented text.
            troca.sendResponseHeaders(status, bytes.size.toLong())
            troca.responseBody.use { it.write(bytes) }
        }
        start()
    }
    /**
     * The trailing slash is needed because Retrofit requires a base URL that ends in "/".
     */
    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    fun responde(status: Int, corpo: String) = synchronized(respostas) { respostas.addLast(status to corpo) }

    override fun close() = http.stop(0)
}
