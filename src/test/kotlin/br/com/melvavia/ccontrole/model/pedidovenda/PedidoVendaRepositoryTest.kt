/*
 * Tests PedidoVendaRepository on orders stored on the device. The first test builds products and
 * order lines directly in the database and checks which lines ask for more than the stock. The
 * second test runs a full cycle with a server: it creates orders while offline, exports some of
 * them once back online, and checks their status. offLine is switched by hand between these steps,
 * so the order of the steps matters.
 */
package br.com.melvavia.ccontrole.model.pedidovenda

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.Retaguarda
import br.com.melvavia.ccontrole.model.emitente.Emitente
import br.com.melvavia.ccontrole.model.produto.Produto
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Orders kept on the device: the quantity check before export, the export itself and the status
 * check of several orders at once (PedidoVendaRepository).
 */
@RunWith(RobolectricTestRunner::class)
class PedidoVendaRepositoryTest {

    @After
    fun encerra() {
        stopKoin()
    }

    /**
     * A line of order idapp for product codproduto at unit price 6, with a total of 6 × quantidade
     * (for "8" that is 48). produto_id equals codproduto, as the products are inserted with id
     * equal to codproduto.
     */
    private fun item(idapp: Int, codproduto: Int, quantidade: String) = ProdutoPedidoVenda(
        codpedidoapp = idapp, codproduto = codproduto, produto_id = codproduto, quantidade = BigDecimal(quantidade),
        valorunitario = BigDecimal("6"), valortotal = BigDecimal("6").multiply(BigDecimal(quantidade))
    )

    @Test
    fun validaQuantidadesAntesDeExportar() {
        cnpj = Retaguarda.CNPJ
        imei = "350000000000001"
        emitente = Emitente().apply { cnpjcpf = cnpj }
        val db: CControleDB = Retaguarda.get()
        db.produtoDao.insert(Produto(cnpj_emitente = cnpj, codproduto = 3, id = 3, descricao = "Refrigerante", quantidade = BigDecimal("5")))
        db.produtoDao.insert(Produto(cnpj_emitente = cnpj, codproduto = 4, id = 4, descricao = "Suco", quantidade = BigDecimal("10")))
        // Order 1 asks for 8 of product 3 (stock 5) and 2 of product 4 (stock 10); order 2 asks
        // for 11 of product 4. Hence the shortfalls are exactly (1,3) and (2,4).
        db.produtoPedidoVendaDao.insert(listOf(item(1, 3, "8"), item(1, 4, "2"), item(2, 4, "11")))
        val repositorio: PedidoVendaRepository = Retaguarda.get()

        val r = Retaguarda.ultimo(repositorio.validaQuantidadesPedido(listOf(1, 2)))
        val faltas = (r as Resource.Success).data!!
        assertEquals(listOf(1 to 3, 2 to 4), faltas.map { it.codpedidoapp to it.codproduto })
        // compareTo compares the values without regard to BigDecimal scale, which equals would not
        // do.
        assertEquals(0, BigDecimal("8").compareTo(faltas[0].qtdpedido))
        assertEquals(0, BigDecimal("5").compareTo(faltas[0].qtdproduto))
        // Order 3 has no lines, so the result is an empty Success rather than an error.
        assertTrue((Retaguarda.ultimo(repositorio.validaQuantidadesPedido(listOf(3))) as Resource.Success).data!!.isEmpty())
    }

    @Test
    fun exportaEVerificaOStatusDeVariosPedidos() {
        val servidor = Retaguarda.inicia()
        try {
            Retaguarda.login()
            val db: CControleDB = Retaguarda.get()
            val repositorio: PedidoVendaRepository = Retaguarda.get()
            // With offLine set, the three orders and their lines are saved only on the device;
            // clearing it again lets the export reach the server.
            offLine = true
            val ids = (1..3).map {
                val novo = PedidoVenda(cnpj_emitente = cnpj, codcliente = 1, codvendedor = 1)
                val pedido = (Retaguarda.ultimo(repositorio.salvarNovoPedido(novo)) as Resource.Success).data!!
                assertTrue(Retaguarda.ultimo(repositorio.salvaProduto(pedido, item(pedido.idapp, 3, "2"))) is Resource.Success)
                pedido.idapp
            }.toMutableList()
            offLine = false
            // The third order is kept out of the export, so the server never learns of it.
            val naoExportado = ids.removeAt(2)

            assertTrue(Retaguarda.ultimo(repositorio.exportaPedido(ids)) is Resource.Success)
            val exportados = ids.map { db.pedidoVendaDao.get(it.toLong()) }
            assertTrue(exportados.all { it.exportado && it.codpedidovenda > 0 && it.idnuvem > 0 })
            // Two distinct codpedidovenda values show that each exported order got its own number.
            assertEquals(2, exportados.map { it.codpedidovenda }.distinct().size)

            assertTrue(Retaguarda.ultimo(repositorio.verificarStatusPedido(ArrayList(ids))) is Resource.Success)
            assertEquals(listOf("DISPONIVEL", "DISPONIVEL"), ids.map { db.pedidoVendaDao.get(it.toLong()).estado })
            // An order the server does not know, checked after ones it does, ends the check with its error.
            assertTrue(Retaguarda.ultimo(repositorio.verificarStatusPedido(ArrayList(ids + naoExportado))) is Resource.Error)
        } finally {
            // In finally, the server is stopped even when an assertion fails; Koin is stopped
            // separately in encerra.
            servidor.stop(0)
        }
    }
}
