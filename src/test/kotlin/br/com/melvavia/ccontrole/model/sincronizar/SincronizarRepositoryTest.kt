/*
 * Tests SincronizarRepository's per-table download against a server started from the seed. Each
 * Tabela pairs a seed table with its sync call and a count of local rows for the current cnpj. The
 * first test syncs every table, then restarts the server from a copy of the seed. In that copy,
 * each table's first row is removed and recorded in the registrodeletado log, so the next sync
 * must leave one fewer local row. The second test checks that a product synced for offline use
 * reads the same as the one fetched online.
 */
package br.com.melvavia.ccontrole.model.sincronizar

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.Retaguarda
import br.com.melvavia.ccontrole.model.produto.ProdutoRepository
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.nio.file.Files
import java.nio.file.Path
import java.util.Date
import kotlinx.coroutines.flow.Flow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The download for offline work (SincronizarRepository): each table brings the server's rows and
 * removes the rows the server deleted since the last download.
 */
@RunWith(RobolectricTestRunner::class)
class SincronizarRepositoryTest {

    /** One synced table: its name in the seed, the key(s) of a deleted row, its sync and its local count. */
    private class Tabela(
        val nome: String,
        val chave: String,
        val chave2: String?,
        val sincroniza: (DataTabelas) -> Flow<Resource<Boolean>>,
        val conta: () -> Int
    )

    @After
    fun encerra() {
        stopKoin()
    }

    /**
     * Only tabelapreco needs a second key, codproduto; for every other table the deleted row is
     * identified by its one key column.
     */
    private fun tabelas(rep: SincronizarRepository, db: CControleDB) = listOf(
        Tabela("grupo", "codgrupo", null, { rep.grupo(it.grupo) }, { db.grupoDao.count(cnpj) }),
        Tabela("marca", "codmarca", null, { rep.marca(it.marca) }, { db.marcaDao.count(cnpj) }),
        Tabela("formapagamento", "codformapagamento", null, { rep.formaPagamento(it.formaPagamento) }, { db.formaPagamentoDao.count(cnpj) }),
        Tabela("produto", "codproduto", null, { rep.produto(it.produto) }, { db.produtoDao.count(cnpj) }),
        Tabela("cliente", "codcliente", null, { rep.cliente(it.cliente) }, { db.clienteDao.count(cnpj) }),
        Tabela("tabelapreco", "codtabelapreco", "codproduto", { rep.tabelaPreco(it.tabelaPreco) }, { db.tabelaPrecoDao.count(cnpj) }),
        Tabela("tabelaprecovendedor", "codtabelaprecovendedor", null, { rep.tabelaPrecoVendedor(it.tabelaPrecoVendedor) }, { db.tabelaPrecoVendedorDao.count(cnpj) }),
        Tabela("contasareceber", "codcontasarecebeer", null, { rep.contasareceber(it.contasareceber) }, { db.contasaReceberDao.count(cnpj) }),
        Tabela("codigobarra", "codcodigobarra", null, { rep.codigoBarra(it.codigobarra) }, { db.codigoBarraDao.count(cnpj) })
    )

    /** The seed with the first row of each table deleted on the server, as its delete log records it. */
    private fun seedComApagados(tabelas: List<Tabela>): Path {
        // Read from the same seed path that Retaguarda.inicia uses by default, relative to the
        // working directory.
        val seed = JsonParser.parseString(Files.readString(Path.of("stubs/server/seed.json"))).asJsonObject
        val apagados = JsonArray()
        for (t in tabelas) {
            // remove(0) both drops the row from the server's data and returns it, so the key that
            // gets logged is that of the row which disappears.
            val linha = seed.getAsJsonArray(t.nome).remove(0).asJsonObject
            apagados.add(JsonObject().apply {
                addProperty("tabela", t.nome)
                addProperty("codigo", linha.get(t.chave).asInt)
                // Tables without a second key log 0 as codigo2.
                addProperty("codigo2", t.chave2?.let { linha.get(it).asInt } ?: 0)
                addProperty("created_at", "2030-01-01 00:00:00")
                // The log entry takes its cnpj_emitente from the removed row, so it matches the
                // company whose rows were downloaded.
                addProperty("cnpj_emitente", linha.get("cnpj_emitente").asString)
            })
        }
        seed.add("registrodeletado", apagados)
        // Written to a temporary file because inicia takes a Path to the seed.
        return Files.createTempFile("seed", ".json").also { Files.writeString(it, seed.toString()) }
    }

    /**
     * Returns the per-table dates from the server, which each sync call receives.
     */
    private fun datas(rep: SincronizarRepository) = (Retaguarda.ultimo(rep.dataTabelas(cnpj)) as Resource.Success).data!!

    @Test
    fun cadaTabelaApagaOsRegistrosApagadosNoServidor() {
        var servidor = Retaguarda.inicia()
        try {
            Retaguarda.login()
            val rep: SincronizarRepository = Retaguarda.get()
            val lista = tabelas(rep, Retaguarda.get())
            // These dates are fetched before any download, so the first sync of each table brings
            // all of its rows.
            val inicio = datas(rep)
            val baixados = lista.map { t ->
                assertTrue(t.nome, Retaguarda.ultimo(t.sincroniza(inicio)) is Resource.Success)
                t.conta()
            }
            // Every table must have rows after the first sync; otherwise the one-fewer check below
            // would prove nothing.
            assertTrue(baixados.all { it > 0 })

            servidor.stop(0)
            // Reassigned so that finally stops the second server. The repository and database from
            // the first download are reused, so the local rows are still there.
            servidor = Retaguarda.inicia(seedComApagados(lista))
            // Read after the first download, so the second sync works from these newer dates
            // instead of the starting ones.
            val ultimas = datas(rep)
            lista.forEachIndexed { i, t ->
                assertTrue(t.nome, Retaguarda.ultimo(t.sincroniza(ultimas)) is Resource.Success)
                // Exactly one fewer row means the logged row was removed and none of the remaining
                // rows was added twice.
                assertEquals(t.nome, baixados[i] - 1, t.conta())
            }
        } finally {
            servidor.stop(0)
        }
    }

    @Test
    fun depoisDeSincronizarOfflineRespondeComoOnline() {
        val servidor = Retaguarda.inicia()
        try {
            Retaguarda.login()
            val rep: SincronizarRepository = Retaguarda.get()
            val inicio = datas(rep)
            // Only grupo and produto are synced, which is what the offline getProduto below reads.
            assertTrue(Retaguarda.ultimo(rep.grupo(inicio.grupo)) is Resource.Success)
            assertTrue(Retaguarda.ultimo(rep.produto(inicio.produto)) is Resource.Success)
            val produtos: ProdutoRepository = Retaguarda.get()

            val online = (Retaguarda.ultimo(produtos.getProduto("3")) as Resource.Success).data!!
            offLine = true
            val offline = (Retaguarda.ultimo(produtos.getProduto("3")) as Resource.Success).data!!
            assertEquals("Refrigerante Lata 350ml", online.descricao)
            assertEquals(online.descricao, offline.descricao)
            // The price is compared with compareTo, so a difference in BigDecimal scale between
            // server and database does not fail the test.
            assertEquals(0, online.preco.compareTo(offline.preco))
        } finally {
            servidor.stop(0)
        }
    }
}
