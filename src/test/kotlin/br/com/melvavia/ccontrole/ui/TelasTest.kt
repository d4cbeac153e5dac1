/*
 * Opens each main screen through Robolectric against the StandIn server that StandInJobs starts
 * before each test, then idles the main looper until the screen's first job has filled a list,
 * shown a dialog or handed back a choice. Every wait here goes through esperaPor with no
 * ViewModel, so no posted error ends it early and only the fifteen-second limit stops a job that
 * never answers. The pdv test sets the global caixa before building its activity, and the cliente
 * test installs PesquisaClienteManager.callback before the screen exists.
 */
package br.com.melvavia.ccontrole.ui

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.StandIn.toca
import br.com.melvavia.ccontrole.base.TipoEntrega
import br.com.melvavia.ccontrole.base.caixa
import br.com.melvavia.ccontrole.model.caixa.Caixa
import br.com.melvavia.ccontrole.model.cliente.Cliente
import br.com.melvavia.ccontrole.ui.cliente.ClienteActivity
import br.com.melvavia.ccontrole.ui.cliente.PesquisaClienteManager
import br.com.melvavia.ccontrole.ui.entrega.EntregaActivity
import br.com.melvavia.ccontrole.ui.mesa.MesaActivity
import br.com.melvavia.ccontrole.ui.pdv.PdvActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The screens of mesa, pdv, entrega and cliente open on their start destination and run a job there. */
@RunWith(RobolectricTestRunner::class)
class TelasTest : StandInJobs() {

    /**
     * A count of zero is mapped to null by takeIf, so esperaPor keeps idling until the adapter has
     * at least one row; a list that stays empty therefore fails by timeout, not by a wrong count.
     */
    private fun RecyclerView.itens() = esperaPor(null) { adapter?.itemCount?.takeIf { it > 0 } }

    @Test
    fun mesasAbreComAsMesasDoServidor() {
        val tela = Robolectric.buildActivity(MesaActivity::class.java).setup().get()
        assertTrue(tela.findViewById<RecyclerView>(R.id.listamesa).itens() >= 3)
    }

    @Test
    fun pdvPedeAberturaDoOperadorNaNovaVenda() {
        // The global caixa is set before setup() builds the activity, and no operator is opened in
        // this test, so the tapped tile finds a caixa but a closed operator.
        caixa = Caixa().apply { codcaixa = 1; numerocaixa = "001" }
        val tela = Robolectric.buildActivity(PdvActivity::class.java).setup().get()
        val modulos = tela.findViewById<RecyclerView>(R.id.listaModulos)
        assertEquals(2, modulos.itens())
        modulos.toca(0)
        // The latest dialog can exist before its message is set, so an empty text is also mapped
        // to null and the wait goes on until the text arrives.
        val mensagem = esperaPor(null) { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.lbmensagem)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals("Abra o operador!", mensagem)
    }

    @Test
    fun entregasDeBalcaoAbremNaLista() {
        EntregaActivity.tipo = TipoEntrega.Balcao
        val tela = Robolectric.buildActivity(EntregaActivity::class.java).setup().get()
        assertNotNull(esperaPor(null) { tela.findViewById<RecyclerView>(R.id.listaEntrega) })
    }

    @Test
    fun clientesPesquisaPelaRazaoSocial() {
        val tela = Robolectric.buildActivity(ClienteActivity::class.java).setup().get()
        tela.findViewById<EditText>(R.id.edtPesquisa).setText("maria")
        tela.findViewById<android.view.View>(R.id.btnPesquisa).performClick()
        assertEquals(1, tela.findViewById<RecyclerView>(R.id.listaCliente).itens())
    }

    @Test
    fun clienteEscolhidoVoltaParaQuemPesquisou() {
        var escolhido: Cliente? = null
        // The callback is a global, set before the screen is built, and receives the Cliente
        // picked from the list; the test captures it in escolhido.
        PesquisaClienteManager.callback = { escolhido = it }
        val tela = Robolectric.buildActivity(ClienteActivity::class.java).setup().get()
        tela.findViewById<EditText>(R.id.edtPesquisa).setText("maria")
        tela.findViewById<android.view.View>(R.id.btnPesquisa).performClick()
        val lista = tela.findViewById<RecyclerView>(R.id.listaCliente)
        // The count is discarded: the call only waits until a row exists, since
        // findViewHolderForAdapterPosition returns null before that and the !! below would throw.
        lista.itens()
        lista.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.areaClick).performClick()
        assertEquals("Maria Oliveira", escolhido!!.razaosocialnome)
        // Handing back the choice also finishes the screen, which isFinishing shows.
        assertTrue(tela.isFinishing)
    }
}
