package br.com.melvavia.ccontrole.model

import br.com.melvavia.ccontrole.StandIn
import android.os.Looper
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.funcionario.FuncionarioRepository
import com.sun.net.httpserver.HttpServer
import java.nio.file.Path
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/**
 * Test helper: the stand-in backend (stubs/server) in this JVM with the app pointed at it, the
 * app's own objects from Koin, and the last state of a repository flow.
 */
object Retaguarda {
    const val CNPJ = "11222333000181"

    /**
     * Starts the stand-in from [seed] and configures the app as the Configuração screen does; the
     * stand-in takes a free port (other builds share this machine), which then replaces 8084.
     */
    fun inicia(seed: Path = Path.of("stubs/server/seed.json")): HttpServer = StandIn.inicia(arquivoSeed = seed)

    /** Logs in as the seed's admin: the login job stores emitente, funcionario and configurations. */
    fun login() = assertTrue(ultimo(get<FuncionarioRepository>().login("admin", "1234")) is Resource.Success)

    inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /** Collects a repository flow to its end and returns its last state (Success or Error). */
    fun <T> ultimo(flow: Flow<Resource<T>>): Resource<T> = runBlocking { flow.last() }

    /** Runs the main looper until [condicao] holds, as a ViewModel's callbacks arrive there. */
    fun espera(condicao: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condicao()) return
            Thread.sleep(10)
        }
        fail("a condição não foi atendida")
    }
}
