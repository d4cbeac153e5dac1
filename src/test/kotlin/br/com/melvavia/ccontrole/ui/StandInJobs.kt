package br.com.melvavia.ccontrole.ui

import br.com.melvavia.ccontrole.StandIn
import android.os.Looper
import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.extensoes.ClickGuard
import br.com.melvavia.ccontrole.model.funcionario.Funcionario
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/**
 * Jobs of the screens' ViewModels, as Koin builds them at start, against the stand-in backend
 * (stubs/server) with a fresh store per test; device, company and the logged waiter are the seed's.
 */
abstract class StandInJobs {
    private lateinit var servidor: HttpServer

    protected inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    @Before
    fun conectaAoServidor() {
        servidor = StandIn.inicia(imeiDoDispositivo())
        // A click guard taken by an earlier test is released by that test's looper, which is gone.
        ClickGuard.clicou = false
        funcionario = Funcionario().apply { codfuncionario = 2; codvendedor = 2; nome = "Carlos Garçom" }
    }

    @After
    fun encerra() {
        servidor.stop(0)
        stopKoin()
    }

    protected open fun imeiDoDispositivo() = "350000000000001"

    /** Runs the main looper (where viewModelScope resumes) until [pronto] holds; an error of [vm] fails. */
    protected fun <T> esperaPor(vm: BaseViewModel?, pronto: () -> T?): T {
        vm?.erro?.value = null
        val limite = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            pronto()?.let { return it }
            vm?.erro?.value?.let { throw AssertionError("erro: $it") }
            check(System.currentTimeMillis() < limite) { "sem resposta do servidor" }
            Thread.sleep(10)
        }
    }
}
