/*
 * Tests FuncionarioRepository.login, mostly against an HTTP server started for each test by
 * StandIn.inicia and once against the local database with offLine set. When a test passes a lambda
 * to StandIn.inicia, that lambda edits a row of the seed before the server answers any request, so
 * only that test sees the change. Each test reads only the last state of the login flow, which
 * means the check is on the session globals or the message a refused login ends with. The server
 * handle lives in a field so that encerra can stop it, and then Koin, after every test.
 */
package br.com.melvavia.ccontrole.model.funcionario

import br.com.melvavia.ccontrole.StandIn
import br.com.melvavia.ccontrole.StandIn.linha
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.caixa
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.configuracao.Configuracao
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2
import br.com.melvavia.ccontrole.model.dispositivo.Dispositivos
import br.com.melvavia.ccontrole.model.emitente.Emitente
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FuncionarioRepositoryTest {

    /**
     * Stays null in the offline test, which starts no server; the safe call in encerra covers that
     * case.
     */
    private var servidor: HttpServer? = null

    @After
    fun encerra() {
        servidor?.stop(0)
        stopKoin()
    }

    /**
     * Collects the whole flow and keeps only its last emission, so any earlier states are ignored.
     * The password defaults to "1234", the one the online tests use for the seed's users.
     */
    private fun login(usuario: String, senha: String = "1234"): Resource<Boolean> = runBlocking {
        GlobalContext.get().get<FuncionarioRepository>().login(usuario, senha).toList().last()
    }

    @Test
    fun onlineEntraEGuardaASessao() {
        servidor = StandIn.inicia()
        assertTrue(login("admin") is Resource.Success)
        assertEquals("admin", funcionario.usuario)
    }

    @Test
    fun onlineRecusaUsuarioInativo() {
        servidor = StandIn.inicia()
        assertEquals("Usuário Inativo", login("inativo").error)
    }

    @Test
    fun somentebancoNaoTrabalhaOnline() {
        // Sets the flag on row 0 of the seed's emitente table before the server starts; the login
        // then ends with this text instead of a session.
        servidor = StandIn.inicia { it.linha("emitente", 0).addProperty("somentebanco", true) }
        assertEquals("CNPJ / CPF não habilitado para trabalhar on-line", login("admin").error)
    }

    @Test
    fun dispositivoPdvSemCaixaRecusado() {
        // The login is made from IMEI_PDV, and row 1 of dispositivos gets codcaixa 0, which leaves
        // the device with no caixa.
        servidor = StandIn.inicia(StandIn.IMEI_PDV) { it.linha("dispositivos", 1).addProperty("codcaixa", 0) }
        assertEquals("Dispositivo não vinculado a um caixa", login("admin").error)
    }

    /** With ccontroleonline the movement comes by employee, and the PDV device's caixa is still loaded. */
    @Test
    fun ccontroleonlineCarregaOCaixaDoPdv() {
        servidor = StandIn.inicia(StandIn.IMEI_PDV) { it.linha("emitente", 0).addProperty("ccontroleonline", true) }
        // The only check here is that the login ends with no error text; the caixa global is read
        // afterwards.
        assertEquals(null, login("admin").error)
        assertEquals("001", caixa.numerocaixa)
    }

    /** What the server says, or that it can't be reached, is what the login screen shows. */
    @Test
    fun falhaDoServidorViraAMensagem() {
        servidor = StandIn.inicia("350000000000099")
        // The stand-in refuses the unknown device with a plain-text 403 body.
        assertTrue(login("admin").error!!.startsWith("Dispositivo 350000000000099"))
        // Stopping the server mid-test turns the same call into the no-connection message, so both
        // failure kinds reach the caller as text.
        servidor?.stop(0)
        assertEquals("Sem conexão com o servidor", login("admin").error)
    }

    @Test
    fun offlineUsaOBancoERecusaInativo() {
        // No server is started, so every row the offline login reads is inserted below under the
        // same cnpj, and the device uses IMEI_GERAL.
        offLine = true
        cnpj = StandIn.CNPJ
        val db = GlobalContext.get().get<CControleDB>()
        db.emitenteDao.insert(Emitente().apply { cnpjcpf = cnpj })
        db.dispositivosDao.insert(Dispositivos(cnpj_emitente = cnpj, imei = StandIn.IMEI_GERAL))
        db.configuracaoDao.insert(Configuracao().apply { cnpj_emitente = cnpj })
        db.configuracao2Dao.insert(Configuracao2().apply { cnpj_emitente = cnpj })
        // Inserted without app_ativo being set, so the first offline login refuses it as inactive.
        val ana = Funcionario().apply { cnpj_emitente = cnpj; codfuncionario = 7; usuario = "ana"; senha = "1" }
        db.funcionarioDao.insert(ana)
        assertEquals("Usuário Inativo", login("ana", "1").error)

        // Only app_ativo changes on the same row, so the switch from refusal to Success shows that
        // this flag alone decides it.
        db.funcionarioDao.update(ana.apply { app_ativo = true })
        assertTrue(login("ana", "1") is Resource.Success)
    }
}
