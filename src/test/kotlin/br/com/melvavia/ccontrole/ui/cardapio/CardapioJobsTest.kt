/*
 * Checks the table-tablet menu logged in as mesa5, with a StandIn server started before each test
 * and stopped with Koin after it. One test builds CardapioActivity and waits until both the table
 * label and the group list are filled; the others drive CardapioViewModel as its screen and
 * dialogs do: picking a group and loading its products, loading a product's notes, options and
 * extras, and sending an order before asking for the bill. The last test reads the table back from
 * the shared mesa LiveData after each call.
 */
package br.com.melvavia.ccontrole.ui.cardapio

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.StandIn
import br.com.melvavia.ccontrole.StandIn.espera
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.model.funcionario.FuncionarioRepository
import br.com.melvavia.ccontrole.model.pedido.ProdutoPedido
import br.com.melvavia.ccontrole.model.produto.Acrescimo
import br.com.melvavia.ccontrole.model.produto.Observacoes
import br.com.melvavia.ccontrole.model.produto.Opcoes
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.ui.produto.AcrescimoAdapter
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The table tablet (cardápio) logged in as the stand-in's mesa5 user: the screen, and the calls it makes. */
@RunWith(RobolectricTestRunner::class)
class CardapioJobsTest {

    private lateinit var servidor: HttpServer
    /**
     * Lazy so it is fetched from Koin only after entra has started the server and logged in.
     */
    private val cardapioVM by lazy { GlobalContext.get().get<CardapioViewModel>() }

    @Before
    fun entra() {
        servidor = StandIn.inicia()
        runBlocking { GlobalContext.get().get<FuncionarioRepository>().login("mesa5", "1234").last() }
    }

    @After
    fun encerra() {
        servidor.stop(0)
        stopKoin()
    }

    @Test
    fun telaAbreComAMesaEOsGruposDoCardapio() {
        val tela = Robolectric.buildActivity(CardapioActivity::class.java).setup().get()
        val mesa = tela.findViewById<TextView>(R.id.lbnumeromesa)
        val grupos = tela.findViewById<RecyclerView>(R.id.listagrupo)
        val limite = System.currentTimeMillis() + 10_000
        // The label and the list are filled asynchronously, so the looper is idled until both have
        // content or ten seconds pass; the assertions below then report what was actually shown.
        while ((mesa.text.isEmpty() || grupos.adapter!!.itemCount == 0) && System.currentTimeMillis() < limite) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("Mesa 05", mesa.text.toString())
        // Only the groups shown in the customer app: Lanches, Bebidas, Porções.
        assertEquals(3, grupos.adapter!!.itemCount)
    }

    @Test
    fun navegaPorGrupo() {
        // As a tap on a group in listagrupo does.
        cardapioVM.codGrupo = 2
        // getProduto works from codGrupo, so it is set first; the products come back through the
        // listaProduto LiveData.
        cardapioVM.getProduto()
        // null values are skipped, so espera returns the first list posted after the request.
        val produtos = espera<List<Produto>> { resposta -> cardapioVM.listaProduto.observeForever { if (it != null) resposta(it) } }
        assertTrue(produtos.isNotEmpty() && produtos.all { it.codgrupo == 2 })
    }

    @Test
    fun produtoEscolhidoTrazObservacoesEOpcoes() {
        // What DlgCardapioAddProduto loads for an X-Burger.
        val observacoes = espera<List<Observacoes>> { resposta -> cardapioVM.getObservacoes(1) { _, lista -> resposta(lista) } }
        assertTrue(observacoes.any { it.observacao == "Sem cebola" })
        // Product code 1 is the same product whose notes were just read, so both lists belong to
        // one product.
        val opcoes = espera<List<Opcoes>> { resposta -> cardapioVM.getOpcoes(1) { _, lista -> resposta(lista) } }
        assertTrue(opcoes.any { it.descricao == "Pão brioche" })
        // Its extras dialog starts with none chosen.
        val acrescimos = espera<List<Acrescimo>> { resposta -> cardapioVM.getAcrescimo { _, lista -> resposta(lista) } }
        // Loaded with an empty second list, which the assertion shows leaves nothing selected
        // while the extras list itself is not empty.
        val adapter = AcrescimoAdapter().apply { carrega(acrescimos, emptyList()) }
        assertTrue(adapter.lista.isNotEmpty() && adapter.getSelecionado().isEmpty())
    }

    @Test
    fun enviaOPedidoEPedeAConta() {
        // As DlgCardapioAddProduto adds one X-Burger.
        cardapioVM.prodAdicionado.add(ProdutoPedido().apply {
            codproduto = 1; descricao = "X-Burger"; quantidade = BigDecimal.ONE
            valorunitario = BigDecimal("22.50"); valortotal = BigDecimal("22.50"); totalproduto = valortotal
            // The seller code is taken from the global funcionario filled by the mesa5 login in
            // entra.
            codvendedor = funcionario.codvendedor
        })
        espera<Boolean> { cardapioVM.enviaItens(it) }
        // After sending, the table's order holds exactly the one product added to prodAdicionado.
        assertEquals(listOf(1), cardapioVM.mesa.value!!.pedido.produtos.map { it.codproduto })

        espera<Boolean> { cardapioVM.getConta(it) }
        // fecharmesa is set on the table once the bill has been asked for.
        assertTrue(cardapioVM.mesa.value!!.fecharmesa)
    }
}
