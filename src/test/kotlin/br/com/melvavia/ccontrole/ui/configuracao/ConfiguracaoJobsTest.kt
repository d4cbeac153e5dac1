/*
 * Drives ConfiguracaoActivity under Robolectric. The first test checks that Salvar writes the
 * server, CNPJ and IMEI into the settings properties only once the CNPJ is accepted. The second
 * checks that the offline checkbox reveals the sync and backup buttons and that each starts its
 * own activity. Each test builds a fresh activity through abre and reads the results from
 * top-level properties such as ipServidor, cnpj, imei and offLine.
 */
package br.com.melvavia.ccontrole.ui.configuracao

import android.content.Intent
import android.os.Looper
import android.view.View
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.base.ipServidor
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.ui.sincronizar.SincronizarActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Configuração: the device's settings, the database backup and the way to the full sync. */
@RunWith(RobolectricTestRunner::class)
class ConfiguracaoJobsTest {

    /**
     * Stopping Koin after each test clears the global Koin context, so it does not carry into the
     * next test.
     */
    @After
    fun tearDown() = stopKoin()

    private fun abre() = Robolectric.buildActivity(ConfiguracaoActivity::class.java).setup().get()

    @Test
    fun salvarKeepsServerCnpjAndImeiAndRefusesACnpjOfOtherLength() {
        // imei is set before the activity is built, so the screen opens with a known value that
        // the save must then replace with the typed one.
        imei = "350000000000001"
        val tela = abre()
        tela.bind.edtipservidor.setText("localhost")
        tela.bind.edtimei.setText("350000000000002")
        // This has thirteen digits, neither 14 nor 11, so the save is refused with the error on
        // the field, ipServidor stays as it was, and the screen stays open.
        tela.bind.edtCnpj.setText("1122233300018")
        tela.bind.btnsalvar.performClick()
        assertEquals("O CNPJ / CPF deve conter 14 ou 11 números", tela.bind.edtCnpj.error.toString())
        assertEquals("", ipServidor)
        assertFalse(tela.isFinishing)

        // The formatted value has 14 digits once the punctuation is ignored, so it is accepted and
        // stored as typed, dots, slash and dash included.
        tela.bind.edtCnpj.setText("11.222.333/0001-81")
        tela.bind.btnsalvar.performClick()
        assertEquals("localhost", ipServidor)
        assertEquals("11.222.333/0001-81", cnpj)
        assertEquals("350000000000002", imei)
        assertTrue(tela.isFinishing)
    }

    @Test
    fun offlineShowsSyncAndBackupAndSyncOpensTheSyncScreen() {
        imei = "350000000000001"
        val tela = abre()
        // The sync button starts hidden while offline is unchecked.
        assertEquals(View.GONE, tela.bind.btnsincronizar.visibility)
        tela.bind.cbOffline.performClick()
        assertTrue(offLine)
        assertEquals(View.VISIBLE, tela.bind.btnBackup.visibility)

        tela.bind.edtipservidor.setText("localhost")
        tela.bind.edtCnpj.setText("11222333000181")
        // With the server and CNPJ filled in, Sincronizar starts SincronizarActivity.
        tela.bind.btnsincronizar.performClick()
        assertEquals(SincronizarActivity::class.java.name, shadowOf(tela).nextStartedActivity.component!!.className)

        tela.bind.btnBackup.performClick()
        // The backup's share intent is only started once the main looper has run its queued work,
        // so the looper is idled before the next started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val compartilha = shadowOf(tela).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, compartilha.action)
        // The chooser wraps the send intent, and the stream Uri of that intent names the database
        // copy with the ccontroleDB_ prefix.
        val envio = compartilha.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(envio.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java).toString().contains("ccontroleDB_"))
    }
}
