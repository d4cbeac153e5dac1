/*
 * Drives the administrator jobs, each test starting its own StandIn server and logging in as admin
 * through FuncionarioRepository before anything else. The first test sets the global offLine flag,
 * opens and closes an operator, checks that exactly one movement waits to be sent, then lets
 * AdmViewModel.enviarMovimentacao send it and expects the pending list empty. The second builds
 * AdmActivity, taps the first module tile, types the administrator password and checks which
 * activity was started next. encerra stops the server and Koin after each test.
 */
package br.com.melvavia.ccontrole.ui.adm

import androidx.recyclerview.widget.RecyclerView
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.StandIn
import br.com.melvavia.ccontrole.StandIn.espera
import br.com.melvavia.ccontrole.StandIn.toca
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.base.movimento
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.funcionario.FuncionarioRepository
import br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumuladoRepository
import br.com.melvavia.ccontrole.ui.entregalista.EntregaListaActivity
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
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

/** Adm "Enviar Movimentação": a caixa opened and closed offline goes up to the server; Fichas after the administrator's password. */
@RunWith(RobolectricTestRunner::class)
class AdmJobsTest {

    private lateinit var servidor: HttpServer

    @After
    fun encerra() {
        servidor.stop(0)
        stopKoin()
    }

    @Test
    fun enviaOMovimentoFeitoOffline() {
        servidor = StandIn.inicia()
        val koin = GlobalContext.get()
        // last() collects the login flow to its end, so the login has finished before the
        // repositories below run.
        runBlocking { koin.get<FuncionarioRepository>().login("admin", "1234").last() }
        offLine = true
        val movimentos = koin.get<MovimentoAcumuladoRepository>()
        runBlocking {
            movimentos.abrirOperador().last()
            // The closing time is written on the global movimento before that same object is
            // passed to fecharOperador.
            movimentos.fecharOperador(movimento.apply { datafinal = DateUtils.getCurrentDate() }).last()
        }
        val dao = koin.get<CControleDB>().movimentoAcumuladoDao
        assertEquals(1, dao.getMovimentoEnviar(imei, emitente.cnpjcpf).size)

        // espera hands the job a callback and returns what it is called with; true means the send
        // reported success, and the recount below checks the movement left the pending list.
        assertTrue(espera<Boolean> { koin.get<AdmViewModel>().enviarMovimentacao(it) })
        assertEquals(0, dao.getMovimentoEnviar(imei, emitente.cnpjcpf).size)
    }

    @Test
    fun fichasAbremComASenhaDoAdministrador() {
        servidor = StandIn.inicia()
        runBlocking { GlobalContext.get().get<FuncionarioRepository>().login("admin", "1234").last() }
        val tela = Robolectric.buildActivity(AdmActivity::class.java).setup().get()
        // Online the first tile is Fichas.
        tela.findViewById<RecyclerView>(R.id.listaModulos).toca(0)
        StandIn.digitaSenhaAdm("admin", "1234")
        assertEquals(EntregaListaActivity::class.java.name, shadowOf(tela).nextStartedActivity.component!!.className)
    }
}
