package br.com.melvavia.ccontrole.model.produto

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.model.Retaguarda
import br.com.melvavia.ccontrole.model.producao.ProducaoRepository
import br.com.melvavia.ccontrole.model.solicitacao.Solicitacao
import br.com.melvavia.ccontrole.model.solicitacao.SolicitacaoRepository
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The error paths these jobs rest on: the server's refusal reaches the screen as its own text, and
 * the online-only jobs refuse offline without asking the server.
 */
@RunWith(RobolectricTestRunner::class)
class ProdutoErrosTest {

    @After
    fun encerra() {
        stopKoin()
    }

    @Test
    fun erroDoServidorEOfflineRecusado() {
        val servidor = Retaguarda.inicia()
        try {
            Retaguarda.login()
            val produtos: ProdutoRepository = Retaguarda.get()
            assertEquals("Produto 999 não localizado", Retaguarda.ultimo(produtos.getProduto("999")).error)

            offLine = true
            val producao: ProducaoRepository = Retaguarda.get()
            assertEquals(getTexto(R.string.funcao_nao_disponivel_offline), Retaguarda.ultimo(producao.lista("", Date(), Date(), "Todas")).error)
            val solicitacao: SolicitacaoRepository = Retaguarda.get()
            assertTrue(Retaguarda.ultimo(solicitacao.nova(Solicitacao())) is Resource.Error)
        } finally {
            servidor.stop(0)
        }
    }
}
