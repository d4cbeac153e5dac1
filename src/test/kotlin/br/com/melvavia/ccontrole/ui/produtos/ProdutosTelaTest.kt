/*
 * Opens screens under Robolectric after logging in against the Retaguarda server. The product
 * query must return one row from its own field and button, and four other activities must start
 * without finishing. prepara fixes ANDROID_ID before the server starts and login runs, and encerra
 * stops the server and Koin.
 */
package br.com.melvavia.ccontrole.ui.produtos

import android.app.Activity
import android.provider.Settings
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.model.Retaguarda
import br.com.melvavia.ccontrole.ui.coleta.ColetaActivity
import br.com.melvavia.ccontrole.ui.coletaentrada.ColetaEntradaActivity
import br.com.melvavia.ccontrole.ui.pedidovenda.PedidoVendaActivity
import br.com.melvavia.ccontrole.ui.producao.ProducaoActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The screens of these areas as the menu opens them, logged in against the stand-in: each one
 * starts, and the product query searches from its own field and button.
 */
@RunWith(RobolectricTestRunner::class)
class ProdutosTelaTest {
    private val servidor by lazy { Retaguarda.inicia() }

    @Before
    fun prepara() {
        // The fixed ANDROID_ID is written before login, so anything that reads it during setup
        // sees this value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // Reading the lazy property starts the server, and login needs it running.
        servidor
        Retaguarda.login()
    }

    @After
    fun encerra() {
        servidor.stop(0)
        stopKoin()
    }

    @Test
    fun pesquisaPelaTela() {
        val tela = Robolectric.buildActivity(ProdutosActivity::class.java).setup().get()
        tela.findViewById<EditText>(R.id.edtPesquisa).setText("Refrigerante")
        tela.findViewById<android.view.View>(R.id.btnpesquisa).performClick()
        val lista = tela.findViewById<RecyclerView>(R.id.listaproduto)
        // The search must produce exactly one row in the adapter.
        Retaguarda.espera { lista.adapter?.itemCount == 1 }
    }

    @Test
    fun telasAbrem() {
        // A fresh activity is built and set up for each of the four classes.
        for (c in listOf<Class<out Activity>>(ProducaoActivity::class.java, ColetaActivity::class.java,
                ColetaEntradaActivity::class.java, PedidoVendaActivity::class.java)) {
            val tela = Robolectric.buildActivity(c).setup().get()
            Retaguarda.espera { true }
            // The class's simpleName is the assertion message, so a failure names the screen that
            // finished.
            assertFalse(c.simpleName, tela.isFinishing)
        }
    }
}
