package br.com.melvavia.ccontrole.ui.produtos

import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.model.Retaguarda
import br.com.melvavia.ccontrole.model.solicitacao.Solicitacao
import br.com.melvavia.ccontrole.model.solicitacao.SolicitacaoProduto
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The product query screen's jobs (ProdutosViewModel): searching products and a replenishment request. */
@RunWith(RobolectricTestRunner::class)
class ProdutosJobsTest {
    private val servidor by lazy { Retaguarda.inicia() }
    private lateinit var vm: ProdutosViewModel

    @Before
    fun prepara() {
        servidor
        Retaguarda.login()
        vm = Retaguarda.get()
    }

    @After
    fun encerra() {
        servidor.stop(0)
        stopKoin()
    }

    @Test
    fun pesquisaProdutos() {
        vm.tipoPesquisa = PesqProduto.Descricao
        vm.getProduto("Refrigerante")
        Retaguarda.espera { vm.produtoList.value != null }
        assertEquals(listOf("Refrigerante Lata 350ml"), vm.produtoList.value!!.map { it.descricao })
    }

    @Test
    fun solicitacaoDeReposicao() {
        vm.getTipoEStatusSolicitacao()
        Retaguarda.espera { vm.tipoSolicitacao.value != null }
        val tipo = vm.tipoSolicitacao.value!!.first()
        var salva = false
        vm.salvarSolicitacao(Solicitacao().apply {
            codfuncionario = funcionario.codfuncionario
            codsolicitacaotipo = tipo.codsolicitacaotipo
            this.tipo = tipo.tipo
        }) { salva = it }
        Retaguarda.espera { salva }
        val codigo = vm.solicitacao!!.codsolicitacao
        assertTrue(codigo > 0)

        var item: SolicitacaoProduto? = null
        vm.salvaItemSolicitacao(SolicitacaoProduto(0, codigo, 3, "", BigDecimal("4"), "", "")) { item = it }
        Retaguarda.espera { item != null }
        var itens: List<SolicitacaoProduto>? = null
        vm.itensSolicitacao(codigo) { itens = it }
        Retaguarda.espera { itens != null }
        assertEquals(listOf(3), itens!!.map { it.codproduto })
    }
}
