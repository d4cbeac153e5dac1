/*
 * Tests the offline product search of the sales order, checking the three prices that product 3
 * comes back with. prepara inserts one visible group and one product priced 6/5/7 (preco,
 * precorevenda, precorevista). It also adds price table 1 for region Centro at 5.2/4.9/5 and links
 * vendedor 2 to that table. For each case, pesquisa inserts a fresh client, sets configuracao2,
 * runs the search and requires exactly one product. Two things decide the expected numbers:
 * whether the price type is chosen at the start of the order, and the client's tipopreco.
 */
package br.com.melvavia.ccontrole.model.produto

import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.configuracao
import br.com.melvavia.ccontrole.base.configuracao2
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.Retaguarda
import br.com.melvavia.ccontrole.model.cliente.Cliente
import br.com.melvavia.ccontrole.model.configuracao.Configuracao
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2
import br.com.melvavia.ccontrole.model.emitente.Emitente
import br.com.melvavia.ccontrole.model.grupo.Grupo
import br.com.melvavia.ccontrole.model.tabelapreco.TabelaPreco
import br.com.melvavia.ccontrole.model.tabelaprecovendedor.TabelaPrecoVendedor
import java.math.BigDecimal
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The offline product search of the sales order (ProdutoRepository.pesquisaProdutoPedido): which
 * price each product gets from the client's price table, or from the price type chosen at the
 * start of the order.
 */
@RunWith(RobolectricTestRunner::class)
class PesquisaProdutoPedidoTest {
    private lateinit var db: CControleDB
    /**
     * Each pesquisa call takes the next idapp, so clients inserted by earlier calls in the same
     * test never match the one being searched.
     */
    private var proximoCliente = 1

    @Before
    fun prepara() {
        cnpj = Retaguarda.CNPJ
        offLine = true
        emitente = Emitente().apply { cnpjcpf = cnpj }
        configuracao = Configuracao().apply { ultilizarestoquenegativodispositovos = true }
        db = Retaguarda.get()
        // Group 1 and product 3 are both flagged for the tablet; pesquisa calls single(), so
        // exactly this product must come back.
        db.grupoDao.insert(Grupo().apply { cnpj_emitente = cnpj; codgrupo = 1; exibirgrupotablet = true })
        db.produtoDao.insert(
            Produto(
                cnpj_emitente = cnpj, codproduto = 3, id = 3, descricao = "Refrigerante", codgrupo = 1,
                exibirtablet = true, quantidade = BigDecimal("10"), preco = BigDecimal("6"),
                precorevenda = BigDecimal("5"), precorevista = BigDecimal("7")
            )
        )
        // When this table applies, its preco, precofaccao and precominimo show up as preco,
        // precorevenda and precorevista: 5.2, 4.9 and 5.
        db.tabelaPrecoDao.insert(TabelaPreco().apply {
            cnpj_emitente = cnpj; codtabelapreco = 1; regiao = "Centro"; codproduto = 3
            preco = BigDecimal("5.2"); precofaccao = BigDecimal("4.9"); precominimo = BigDecimal("5")
        })
        // Only vendedor 2 is linked to table 1; vendedores 1 and 3 have no row here.
        db.tabelaPrecoVendedorDao.insert(TabelaPrecoVendedor().apply {
            cnpj_emitente = cnpj; codtabelaprecovendedor = 1; codvendedor = 2; codtabelapreco = 1
        })
    }

    @After
    fun encerra() {
        stopKoin()
    }

    /**
     * inicio turns on choosing the price type at the start of the order; exibeRevenda controls
     * whether precorevenda is shown.
     */
    private fun config2(inicio: Boolean, exibeRevenda: Boolean = true) = Configuracao2().apply {
        app_pedido_formapagamento_inicio = inicio
        app_pedido_exibir_preco = true
        app_pedido_exibir_preco_revenda = exibeRevenda
        app_pedido_exibir_preco_pmc = true
    }

    /** Searches as the order screen does and returns the one product with its prices. */
    private fun pesquisa(cfg: Configuracao2, tipopreco: String = "", codVendedor: Int = 1, cliente: Cliente.() -> Unit = {}): Produto {
        configuracao2 = cfg
        val idapp = proximoCliente++
        db.clienteDao.insert(Cliente().apply {
            // By default each client gets tipopreco "Preço" and no surcharge; the caller's lambda
            // runs afterwards to override these.
            this.idapp = idapp; cnpj_emitente = cnpj; this.tipopreco = "Preço"; acrescimoindividual = BigDecimal.ZERO
            cliente()
        })
        val repositorio = ProdutoRepository(Retaguarda.get(), db)
        // Searches by description with empty text, for the new client, with the given vendedor and
        // the price type from the start of the order.
        val r = Retaguarda.ultimo(repositorio.pesquisaProdutoPedido(PesqProduto.Descricao, "", idapp, 0, codVendedor, tipopreco))
        return (r as Resource.Success).data!!.single()
    }

    private fun assertPrecos(preco: String, revenda: String, revista: String, p: Produto) {
        assertEquals("preco", 0, BigDecimal(preco).compareTo(p.preco))
        assertEquals("precorevenda", 0, BigDecimal(revenda).compareTo(p.precorevenda))
        assertEquals("precorevista", 0, BigDecimal(revista).compareTo(p.precorevista))
    }

    @Test
    fun clienteEscolheATabelaDePreco() {
        val cfg = config2(inicio = false)
        // Under "Preço" the product's own 6/5/7 stay; under "Vendedor" with vendedor 3, which has
        // no link yet, the prices fall back to the same 6/5/7.
        assertPrecos("6", "5", "7", pesquisa(cfg))
        assertPrecos("5.2", "4.9", "5", pesquisa(cfg) { tipopreco = "Personalizada"; codtabelapreco = 1 })
        assertPrecos("5.2", "4.9", "5", pesquisa(cfg, codVendedor = 2) { tipopreco = "Vendedor" })
        assertPrecos("6", "5", "7", pesquisa(cfg, codVendedor = 3) { tipopreco = "Vendedor" })
        // A row with codvendedor 0 is the table of every vendedor without a row of his own.
        db.tabelaPrecoVendedorDao.insert(TabelaPrecoVendedor().apply {
            cnpj_emitente = cnpj; codtabelaprecovendedor = 2; codvendedor = 0; codtabelapreco = 1
        })
        assertPrecos("5.2", "4.9", "5", pesquisa(cfg, codVendedor = 3) { tipopreco = "Vendedor" })
        assertPrecos("5.2", "4.9", "5", pesquisa(cfg) { tipopreco = "Região"; regiao = "Centro" })
        // Under "Novo", preco takes the product's precorevenda (5) and precorevenda takes its
        // preco (6); under "Promocional", preco takes precorevista (7) and precorevista takes
        // preco (6).
        assertPrecos("5", "6", "7", pesquisa(cfg) { tipopreco = "Novo" })
        assertPrecos("7", "5", "6", pesquisa(cfg) { tipopreco = "Promocional" })
        // A surcharge of 10 raises all three prices by 10%: 6 to 6.6, 5 to 5.5 and 7 to 7.7.
        assertPrecos("6.6", "5.5", "7.7", pesquisa(cfg) { acrescimoindividual = BigDecimal("10") })
        // A price the configuration hides is zeroed first, so it never takes the place of preco.
        assertPrecos("6", "0", "7", pesquisa(config2(inicio = false, exibeRevenda = false)) { tipopreco = "Novo" })
    }

    @Test
    fun regiaoUsaATabelaEmVigorMaisRecente() {
        // The number of milliseconds in one day, used to place the table dates around the current
        // time.
        val dia = 86_400_000L
        val hoje = System.currentTimeMillis()
        fun tabela(cod: Int, inicio: Long, fim: Long, preco: String) = TabelaPreco().apply {
            cnpj_emitente = cnpj; codtabelapreco = cod; regiao = "Centro"; codproduto = 3
            datainicio = Date(inicio); datafim = Date(fim)
            this.preco = BigDecimal(preco); precofaccao = BigDecimal(preco); precominimo = BigDecimal(preco)
        }
        // Table 1 ended yesterday; of the two still in force, table 3 started last.
        db.tabelaPrecoDao.update(tabela(1, hoje - 30 * dia, hoje - dia, "5.2"))
        // Tables 2 and 3 both end 30 days from now but start 20 and 2 days ago, so table 3, priced
        // 4.8, is expected.
        db.tabelaPrecoDao.insert(tabela(2, hoje - 20 * dia, hoje + 30 * dia, "4.4"))
        db.tabelaPrecoDao.insert(tabela(3, hoje - 2 * dia, hoje + 30 * dia, "4.8"))
        // Each table has the same value in all three prices, so whichever value comes back shows
        // which table was used.
        assertPrecos("4.8", "4.8", "4.8", pesquisa(config2(inicio = false)) { tipopreco = "Região"; regiao = "Centro" })
    }

    @Test
    fun tipoDePrecoEscolhidoNoInicioDoPedido() {
        val cfg = config2(inicio = true)
        // With inicio on, the price type chosen at the start decides: "Revenda" gives the
        // product's precorevenda 5, even though the client's table would give 5.2. The other two
        // prices come back as zero.
        assertPrecos("5", "0", "0", pesquisa(cfg, "Revenda") { tipopreco = "Personalizada"; codtabelapreco = 1 })
        assertPrecos("7", "0", "0", pesquisa(cfg, "P.M.C"))
        // "P.M.C" gives precorevista 7 and "Preço" gives preco 6, again with the other two prices
        // at zero.
        assertPrecos("6", "0", "0", pesquisa(cfg, "Preço"))
    }
}
