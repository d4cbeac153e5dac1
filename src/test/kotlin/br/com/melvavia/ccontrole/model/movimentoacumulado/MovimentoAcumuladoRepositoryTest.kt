/*
 * Tests MovimentoAcumuladoRepository.caixaLiberado, whose flow ends in a Boolean that says whether
 * the caixa may be used. Offline, the result comes only from the emitente and dispositivo globals
 * the test sets. Online, a PDV login is needed first, and abrirOperador must run before the check
 * passes. The flow is collected whole, so the Error emitted before the final value can be read as
 * well.
 */
package br.com.melvavia.ccontrole.model.movimentoacumulado

import br.com.melvavia.ccontrole.StandIn
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.dispositivo
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.model.dispositivo.Dispositivos
import br.com.melvavia.ccontrole.model.emitente.Emitente
import br.com.melvavia.ccontrole.model.funcionario.FuncionarioRepository
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.last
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
class MovimentoAcumuladoRepositoryTest {

    private var servidor: HttpServer? = null

    @After
    fun encerra() {
        servidor?.stop(0)
        stopKoin()
    }

    /**
     * A getter, so the repository is fetched from Koin at each use and never held across tests.
     */
    private val repositorio get() = GlobalContext.get().get<MovimentoAcumuladoRepository>()

    private fun caixaLiberado(): List<Resource<Boolean>> = runBlocking { repositorio.caixaLiberado().toList() }

    /**
     * singleOrNull returns null both when there is no Error and when there are two, so the message
     * assertion fails in either case.
     */
    private fun erro(resultado: List<Resource<Boolean>>) =
        resultado.filterIsInstance<Resource.Error<Boolean>>().singleOrNull()?.error

    @Test
    fun offlineExigeOperadorAbertoQuandoODispositivoControlaCaixa() {
        offLine = true
        emitente = Emitente()
        // controlacaixa is true and no codmovimentoapp is set, so the check emits the message and
        // ends in false.
        dispositivo = Dispositivos(controlacaixa = true)
        val fechado = caixaLiberado()
        assertEquals("Realize a abertura do operador", erro(fechado))
        assertEquals(false, fechado.last().data)

        // The same device with codmovimentoapp 5 passes, so a nonzero movement code is what the
        // offline check accepts.
        dispositivo = Dispositivos(controlacaixa = true, codmovimentoapp = 5)
        assertEquals(true, caixaLiberado().last().data)
    }

    @Test
    fun pdvLiberaOCaixaDepoisDaAberturaDoOperador() {
        servidor = StandIn.inicia(StandIn.IMEI_PDV)
        // Only the login's last state is awaited; the session it stores is what the online caixa
        // check reads.
        runBlocking { GlobalContext.get().get<FuncionarioRepository>().login("admin", "1234").last() }
        assertEquals("Realize a abertura do operador", erro(caixaLiberado()))

        assertTrue(runBlocking { repositorio.abrirOperador().last() } is Resource.Success)
        assertEquals(true, caixaLiberado().last().data)
    }
}
