/*
 * Opens the sync screen under Robolectric against the HttpServer that StandIn.inicia starts, then
 * polls the local database until the product, client and employee tables all hold their expected
 * row counts, and finally checks the screen's list. tearDown stops Koin after each test, so the
 * next test can start it again.
 */
package br.com.melvavia.ccontrole.ui.sincronizar

import android.os.Looper
import br.com.melvavia.ccontrole.StandIn
import br.com.melvavia.ccontrole.base.app
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The full download for offline work fills the local database from the backend, table by table. */
@RunWith(RobolectricTestRunner::class)
class SincronizarJobsTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun openingTheScreenSyncsEveryTableIntoTheDatabase() {
        val servidor = StandIn.inicia()
        try {
            val tela = Robolectric.buildActivity(SincronizarActivity::class.java).setup().get()
            val db = app().db
            var pronto = false
            // The loop runs at most 1500 passes, idling the main looper and sleeping 10 ms after
            // each failed check, so the wait is about 15 s plus idling time. Once pronto is true,
            // return@repeat only skips the remaining passes cheaply.
            repeat(1500) {
                if (pronto) return@repeat
                shadowOf(Looper.getMainLooper()).idle()
                // All three counts must match in the same pass. A table that is still filling
                // keeps pronto false.
                pronto = db.produtoDao.getAll().size == 11 && db.clienteDao.getAll("cliente").size == 3 &&
                    db.funcionarioDao.getAll().size == 5
                if (!pronto) Thread.sleep(10)
            }
            assertTrue("the tables did not arrive", pronto)
            // Each table gets its row on the screen with its state.
            assertTrue(tela.bind.listaitens.adapter!!.itemCount >= 10)
        } finally {
            // The server is stopped in finally, so its port is freed even when an assertion fails.
            servidor.stop(0)
        }
    }
}
