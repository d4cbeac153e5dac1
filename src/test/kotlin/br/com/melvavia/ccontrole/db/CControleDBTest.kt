/*
 * Gets the Room database from the Koin graph that the Robolectric Application starts. It checks
 * that a fresh schema has every listed table and that several DAOs write and read back.
 */
package br.com.melvavia.ccontrole.db

import br.com.melvavia.ccontrole.model.config.Config
import br.com.melvavia.ccontrole.model.funcionario.Funcionario
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/** The database the app builds at start (di/DataModule), on a new install. */
@RunWith(RobolectricTestRunner::class)
class CControleDBTest {

    /**
     * lazy defers the Koin lookup to the first test that uses the database.
     */
    private val db by lazy { GlobalContext.get().get<CControleDB>() }

    @After
    fun encerra() = stopKoin()

    @Test
    fun novaInstalacaoCriaTodasAsTabelas() {
        val tabelas = mutableSetOf<String>()
        db.openHelper.readableDatabase.query("select name from sqlite_master where type = 'table'").use {
            while (it.moveToNext()) tabelas.add(it.getString(0))
        }
        val esperadas = listOf("funcionario", "dispositivos", "emitente", "configuracao", "configuracao2", "grupo",
            "produto", "formapagamento", "coleta", "coletaproduto", "pagamentoparcial", "movimentoacumulado",
            "suprimento", "sangria", "cliente", "entrega", "produtoentrega", "repmotivo", "repfuncionario", "marca",
            "cidade", "datatabelas", "historicopedidovenda", "tabelapreco", "tabelaprecovendedor", "pedidovenda",
            "produtopedidovenda", "pgtopedidoimportacao", "respostatef", "config", "contasareceber", "codigobarra",
            "config_local", "dashboard_movimento", "dashboard_movimento_item", "dashboard_movimento_pgto")
        // Only the missing names are compared, so a failure lists exactly the tables that were not
        // created.
        assertEquals(emptyList<String>(), esperadas.filterNot { it in tabelas })
    }

    @Test
    fun daosGravamELeem() {
        db.funcionarioDao.insert(Funcionario().apply {
            cnpj_emitente = "11.222.333/0001-81"; codfuncionario = 7; usuario = "ana"; senha = "1"; app_ativo = true
        })
        // Login matches user, password and emitter CNPJ; a wrong password gives null.
        assertEquals(7, db.funcionarioDao.login("ana", "1", "11.222.333/0001-81")?.codfuncionario)
        assertNull(db.funcionarioDao.login("ana", "2", "11.222.333/0001-81"))

        db.configDao.insert(Config(cnpj_emitente = "x", chave = "msitef_logico", conteudo = "42"))
        assertEquals("42", db.configDao.getConteudo("x", "msitef_logico"))

        // The configLocalDao calls are suspend functions, so they run in runBlocking.
        runBlocking {
            db.configLocalDao.ensureRow()
            db.configLocalDao.addCentimetroImpressos(12)
            // A second ensureRow keeps the existing row, so the counter adds up: 12 + 3 = 15.
            db.configLocalDao.ensureRow()
            db.configLocalDao.addCentimetroImpressos(3)
            assertEquals(15, db.configLocalDao.getCentimetrosImpressos())
            db.configLocalDao.setBloqueadoVendeuSemPapel(true)
            assertTrue(db.configLocalDao.getBloqueadoVendeuSemPapel() == true)
        }
    }
}
