package br.com.melvavia.ccontrole.ui.cardapio

import br.com.melvavia.ccontrole.StandIn
import br.com.melvavia.ccontrole.StandIn.espera
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.model.funcionario.FuncionarioRepository
import br.com.melvavia.ccontrole.model.grupo.Grupo
import br.com.melvavia.ccontrole.model.pedido.ProdutoPedido
import br.com.melvavia.ccontrole.model.produto.Observacoes
import br.com.melvavia.ccontrole.model.produto.Opcoes
import br.com.melvavia.ccontrole.model.produto.Produto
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
import org.robolectric.RobolectricTestRunner

/** The table tablet (cardápio) logged in as the stand-in's mesa5 user, as CardapioActivity drives it. */
@RunWith(RobolectricTestRunner::class)
class CardapioViewModelTest {

    private lateinit var servidor: HttpServer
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
    fun carregaAMesaEOCardapio() {
        espera<Boolean> { cardapioVM.getMesa(callback = it) }
        assertEquals(5, cardapioVM.mesa.value!!.codmesa)

        cardapioVM.getGrupo()
        val grupos = espera<List<Grupo>> { resposta -> cardapioVM.listaGrupo.observeForever { if (it != null) resposta(it) } }
        // Only the groups shown in the customer app, the first one selected with its products.
        assertEquals(listOf("Lanches", "Bebidas", "Porções"), grupos.map { it.nomegrupo })
        assertTrue(cardapioVM.listaProduto.value!!.all { it.codgrupo == 1 })
    }

    @Test
    fun navegaPorGrupo() {
        // As a tap on a group in listagrupo does.
        cardapioVM.codGrupo = 2
        cardapioVM.getProduto()
        val produtos = espera<List<Produto>> { resposta -> cardapioVM.listaProduto.observeForever { if (it != null) resposta(it) } }
        assertTrue(produtos.isNotEmpty() && produtos.all { it.codgrupo == 2 })
    }

    @Test
    fun produtoEscolhidoTrazObservacoesEOpcoes() {
        // What DlgCardapioAddProduto loads for an X-Burger.
        val observacoes = espera<List<Observacoes>> { resposta -> cardapioVM.getObservacoes(1) { _, lista -> resposta(lista) } }
        assertTrue(observacoes.any { it.observacao == "Sem cebola" })
        val opcoes = espera<List<Opcoes>> { resposta -> cardapioVM.getOpcoes(1) { _, lista -> resposta(lista) } }
        assertTrue(opcoes.any { it.descricao == "Pão brioche" })
    }

    @Test
    fun enviaOPedidoEPedeAConta() {
        // As DlgCardapioAddProduto adds one X-Burger.
        cardapioVM.prodAdicionado.add(ProdutoPedido().apply {
            codproduto = 1; descricao = "X-Burger"; quantidade = BigDecimal.ONE
            valorunitario = BigDecimal("22.50"); valortotal = BigDecimal("22.50"); totalproduto = valortotal
            codvendedor = funcionario.codvendedor
        })
        espera<Boolean> { cardapioVM.enviaItens(it) }
        assertEquals(listOf(1), cardapioVM.mesa.value!!.pedido.produtos.map { it.codproduto })

        espera<Boolean> { cardapioVM.getConta(it) }
        assertTrue(cardapioVM.mesa.value!!.fecharmesa)
    }
}
