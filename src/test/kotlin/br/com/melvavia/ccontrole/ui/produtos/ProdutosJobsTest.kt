/*
 * Exercises ProdutosViewModel and ProdutosActivity under Robolectric against the Retaguarda
 * server. The tests cover product searches, the product maintenance calls, replenishment requests
 * and their listing by period, and request actions taken from the screen's list dialog and popup
 * menus. Every test starts the server, logs in and takes the view model in prepara; encerra stops
 * the server and Koin. The helpers chain UI steps: salvaSolicitacaoDoTipo saves a request,
 * abreListaNaPrimeiraSolicitacao opens the list and taps a row's status, and tocaNoMenu answers
 * the latest popup menu. Two tests also start StandIn's server on port 8084 and reach the screen
 * through the menu.
 */
package br.com.melvavia.ccontrole.ui.produtos

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.StandIn
import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.base.TipoEtiqueta
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.model.Retaguarda
import br.com.melvavia.ccontrole.model.codigobarra.CodigoBarra
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.model.solicitacao.Solicitacao
import br.com.melvavia.ccontrole.model.solicitacao.SolicitacaoProduto
import br.com.melvavia.ccontrole.ui.produtos.adapter.ProdutosAdapter
import java.math.BigDecimal
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.util.ReflectionHelpers

/** The product query screen's jobs (ProdutosViewModel): searching products and a replenishment request. */
@RunWith(RobolectricTestRunner::class)
class ProdutosJobsTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own server, and lazy starts it
     * only when it is first read.
     */
    private val servidor by lazy { Retaguarda.inicia() }
    private lateinit var vm: ProdutosViewModel

    @Before
    fun prepara() {
        // This bare read is what starts the server, before login needs it.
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
        assertEquals("Refrigerante Lata 350ml", refrigerante().descricao)
    }

    private fun refrigerante(): Produto {
        // Clearing the value first makes the wait below pass only on this search's answer, not on
        // a list left by an earlier call.
        vm.produtoList.value = null
        vm.getProduto("Refrigerante")
        Retaguarda.espera { vm.produtoList.value != null }
        return vm.produtoList.value!!.single()
    }

    @Test
    fun manutencaoDoProduto() {
        val produto = refrigerante()
        val feitos = mutableListOf<String>()
        vm.getDestinoEtiqueta()
        Retaguarda.espera { vm.destinoEtiqueta.value != null }
        // Index 1 requires the server to list at least two label destinations.
        vm.etiqueta(produto, 2, TipoEtiqueta.Normal, vm.destinoEtiqueta.value!![1].coddestinoetiqueta, false) { feitos += "etiqueta" }
        // apply changes produto itself to A1 before it is sent.
        vm.atualizaLocalizacao(produto.apply { locacao01 = "A1" }) { feitos += "localizacao" }
        // The callbacks record a name only when ok is true, so a failed update keeps the count
        // below five and the wait does not pass.
        vm.atualizaQuantidade(3, funcionario.codfuncionario, BigDecimal("50")) { ok, _ -> if (ok) feitos += "quantidade" }
        vm.atualizaPreco(3, funcionario.codfuncionario, BigDecimal("6.5")) { ok, _ -> if (ok) feitos += "preco" }
        vm.desbloquear(3) { feitos += "desbloqueio" }
        var codigos: List<CodigoBarra>? = null
        vm.getCodigoBarrasProduto(produto) { codigos = it }
        // The wait needs all five names and the codes; the order in which they finished is not
        // checked.
        Retaguarda.espera { feitos.size == 5 && codigos != null }
        assertEquals(listOf("17891000100100"), codigos!!.map { it.codigobarra })

        // The product is searched again so the values come back from the server rather than from
        // the local object.
        val alterado = refrigerante()
        assertEquals("A1", alterado.locacao01)
        assertEquals(0, BigDecimal("50").compareTo(alterado.quantidade))
        assertEquals(0, BigDecimal("6.5").compareTo(alterado.preco))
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
        // A code above 0 shows the server assigned one to the new request.
        assertTrue(codigo > 0)

        var item: SolicitacaoProduto? = null
        vm.salvaItemSolicitacao(SolicitacaoProduto(0, codigo, 3, "", BigDecimal("4"), "", "")) { item = it }
        Retaguarda.espera { item != null }
        var itens: List<SolicitacaoProduto>? = null
        vm.itensSolicitacao(codigo) { itens = it }
        Retaguarda.espera { itens != null }
        assertEquals(listOf(3), itens!!.map { it.codproduto })

        var reimpressa = false
        vm.reimprimirSolicitacao(codigo) { reimpressa = it }
        Retaguarda.espera { reimpressa }
        vm.listarSolicitacao("dia")
        Retaguarda.espera { vm.listaSolicitacao.value != null }
        assertTrue(vm.listaSolicitacao.value!!.any { it.codsolicitacao == codigo })
    }

    /** The past requests' Dia / Mês / Ano options (SolicitacaoDlg) list the requests begun in that period. */
    @Test
    fun solicitacoesDoPeriodo() {
        vm.getTipoEStatusSolicitacao()
        Retaguarda.espera { vm.tipoSolicitacao.value != null }
        val tipo = vm.tipoSolicitacao.value!!.first().codsolicitacaotipo
        // Two requests are saved in order, one with a fixed start time and one with an empty
        // start, and their codes are collected in that order.
        val codigos = listOf("2020-03-10 09:00:00", "").map { inicio ->
            var salva = false
            vm.salvarSolicitacao(Solicitacao().apply { codfuncionario = funcionario.codfuncionario; codsolicitacaotipo = tipo; datahorainicio = inicio }) { salva = it }
            Retaguarda.espera { salva }
            vm.solicitacao!!.codsolicitacao
        }
        for (periodo in listOf("dia", "mes", "ano")) {
            // Resetting the list per period makes each wait see that period's answer.
            vm.listaSolicitacao.value = null
            vm.listarSolicitacao(periodo)
            Retaguarda.espera { vm.listaSolicitacao.value != null }
            // For each of dia, mes and ano the list must equal codigos.drop(1), which is [second
            // code]. So the request with the fixed start time appears in none of the three
            // periods, and no other request may appear either.
            assertEquals(codigos.drop(1), vm.listaSolicitacao.value!!.map { it.codsolicitacao })
        }
    }

    /**
     * The latest popup's click listener is called with the item found by id, instead of clicking a
     * view.
     */
    private fun tocaNoMenu(id: Int) = ShadowPopupMenu.getLatestPopupMenu().let { shadowOf(it).onMenuItemClickListener.onMenuItemClick(it.menu.findItem(id)) }

    /** Saves an open request of the seed's request type at [indice]; gives that type's name and the request's code. */
    private fun salvaSolicitacaoDoTipo(indice: Int): Pair<String, Int> {
        vm.getTipoEStatusSolicitacao()
        Retaguarda.espera { vm.tipoSolicitacao.value != null }
        val tipo = vm.tipoSolicitacao.value!![indice]
        // StandIn.espera hands the block a callback, and the Boolean it yields for the save must
        // be true.
        assertTrue(StandIn.espera<Boolean> { vm.salvarSolicitacao(Solicitacao().apply {
            codfuncionario = funcionario.codfuncionario; codsolicitacaotipo = tipo.codsolicitacaotipo; this.tipo = tipo.tipo
        }, it) })
        return tipo.tipo to vm.solicitacao!!.codsolicitacao
    }

    /** Opens the Produtos screen's list of requests and taps its first row; gives the screen and that row's status. */
    private fun abreListaNaPrimeiraSolicitacao(): Pair<ProdutosActivity, () -> TextView?> {
        val tela = Robolectric.buildActivity(ProdutosActivity::class.java).setup().get()
        // The list's rows need the request statuses that the screen's own view model loads as it opens.
        val vmDaTela = ReflectionHelpers.getField<Lazy<ProdutosViewModel>>(tela, "produtosVM\$delegate").value
        Retaguarda.espera { vmDaTela.statusSolicitacao.value != null }
        tela.findViewById<View>(R.id.btnOpcoesListaProduto).performClick()
        tocaNoMenu(R.id.mlp_solicitacoes)
        val lista = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.listasolicitacao)
        // status() measures and lays the RecyclerView out at 1080 by 2000 on every call, so view
        // holders exist without a window; it gives null until row 0 is bound.
        fun status() = lista.run { measure(0, 0); layout(0, 0, 1080, 2000); findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.lbstatus) }
        Retaguarda.espera { status() != null }
        status()!!.performClick()
        // A function reference is returned, so callers can read the row's status again after later
        // actions.
        return tela to ::status
    }

    /** A request cancelled from the list of requests leaves none open, so the screen can be left. */
    @Test
    fun solicitacaoCanceladaPelaLista() {
        salvaSolicitacaoDoTipo(0)
        val (tela, status) = abreListaNaPrimeiraSolicitacao()
        tocaNoMenu(R.id.msl_cancelar)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnconfirmar).performClick()
        Retaguarda.espera { status()?.text == "Cancelada" }
        // Back finishes the screen only because no request is left open.
        tela.onBackPressedDispatcher.onBackPressed()
        assertTrue(tela.isFinishing)
    }

    /** Alterar of an open request of the second type, confirmed as it opens, keeps that type. */
    @Test
    fun alterarMantemOTipoDaSolicitacao() {
        val (tipo, codigo) = salvaSolicitacaoDoTipo(1)
        val (tela, status) = abreListaNaPrimeiraSolicitacao()
        tocaNoMenu(R.id.msl_Alterar)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnconfirmar).performClick()
        // The reposição panel becomes visible once the request is opened for alteration.
        Retaguarda.espera { tela.findViewById<View>(R.id.pnreposicao).visibility == View.VISIBLE }

        tela.findViewById<View>(R.id.btnopcoesreposicao).performClick()
        tocaNoMenu(R.id.ms_alterar)
        // Idling runs pending main-looper work before the confirmation dialog is read.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnconfirmar).performClick()
        // The label must show the saved type's name and code, for example Reposição: 12.
        assertEquals("$tipo: $codigo", tela.findViewById<TextView>(R.id.lbreposicao).text.toString())
    }

    /** With a request open from the list (Alterar), reprinting or cancelling another there closes the open one's panel. */
    @Test
    fun outraReimpressaOuCanceladaPelaListaFechaOPainel() {
        val servidorDoApp = StandIn.inicia(porta = 8084)
        try {
            val tela = StandIn.abrePeloMenu("Produtos")
            // List(2) saves two requests of type 1 and destructures their codes: aberta is opened
            // for Alterar, and outra is acted on.
            val (aberta, outra) = List(2) {
                StandIn.espera<Boolean> { ok -> vm.salvarSolicitacao(Solicitacao().apply { codfuncionario = funcionario.codfuncionario; codsolicitacaotipo = 1 }, ok) }
                vm.solicitacao!!.codsolicitacao
            }
            val painel = tela.findViewById<View>(R.id.pnreposicao)
            fun naLista(codigo: Int, acao: Int) {
                tela.findViewById<View>(R.id.btnOpcoesListaProduto).performClick()
                tocaNoMenu(R.id.mlp_solicitacoes)
                val lista = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.listasolicitacao)
                // A row matches when lbsolicitacao ends with a colon, a space and the code, so
                // code 12 matches a text ending in ": 12" but not one ending in ": 112".
                fun linha() = lista.run { measure(0, 0); layout(0, 0, 1080, 2000); (0 until childCount).map(::getChildAt) }
                    .firstOrNull { it.findViewById<TextView>(R.id.lbsolicitacao).text.endsWith(": $codigo") }
                Retaguarda.espera { linha() != null }
                linha()!!.findViewById<View>(R.id.lbstatus).performClick()
                tocaNoMenu(acao)
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnconfirmar).performClick()
            }
            // Each round reopens aberta with Alterar first, because the previous round's action
            // closed the panel.
            for (acao in listOf(R.id.msl_reimprimir, R.id.msl_cancelar)) {
                naLista(aberta, R.id.msl_Alterar)
                Retaguarda.espera { painel.visibility == View.VISIBLE }
                assertEquals("Reposição: $aberta", tela.findViewById<TextView>(R.id.lbreposicao).text.toString())
                naLista(outra, acao)
                // Acting on the other request must hide the open one's panel.
                Retaguarda.espera { painel.visibility == View.GONE }
            }
        } finally {
            servidorDoApp.stop(0)
        }
    }

    /** Alterar preço from a product's options, confirmed with the price field emptied. */
    @Test
    fun precoVazioEInvalido() {
        // No StandIn server is started here; the screen searches through the Retaguarda server
        // alone.
        val tela = Robolectric.buildActivity(ProdutosActivity::class.java).setup().get()
        tela.findViewById<EditText>(R.id.edtPesquisa).setText("Refrigerante")
        tela.findViewById<android.view.View>(R.id.btnpesquisa).performClick()
        val lista = tela.findViewById<RecyclerView>(R.id.listaproduto)
        Retaguarda.espera { lista.adapter?.itemCount == 1 }
        lista.measure(0, 0)
        // Laying the list out creates the view holder for row 0, which a list that was never drawn
        // lacks.
        lista.layout(0, 0, 1080, 1920)
        lista.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.btnopcoes).performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.mpp_alterar_preco, 0)
        val dialogo = ShadowDialog.getLatestDialog()
        // The price field is emptied before confirming, which is the invalid input under test.
        dialogo.findViewById<EditText>(R.id.edtNovaQuantidade).setText("")
        dialogo.findViewById<android.view.View>(R.id.btnconfirmar).performClick()
        // The wait compares by identity, so it passes only once a new dialog, the message, has
        // replaced the price form.
        Retaguarda.espera { ShadowDialog.getLatestDialog() !== dialogo }
        assertEquals("Preço inválido", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.lbmensagem).text.toString())
    }

    /** Ver foto from the Produtos tile: a product with a picture shows the stand-in's file, one without keeps ic_sem_foto (drawn, so natively). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun verFotoDoProduto() {
        val servidorDoApp = StandIn.inicia(porta = 8084)
        try {
            val tela = StandIn.abrePeloMenu("Produtos")
            fun foto(pesquisa: String): Int {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the screen takes one tap per 500 ms
                tela.findViewById<EditText>(R.id.edtPesquisa).setText(pesquisa)
                tela.findViewById<View>(R.id.btnpesquisa).performClick()
                val lista = tela.findViewById<RecyclerView>(R.id.listaproduto)
                // The wait needs exactly one product whose description starts with the query, so
                // the previous search's result cannot satisfy it.
                Retaguarda.espera { (lista.adapter as? ProdutosAdapter)?.lista?.singleOrNull()?.descricao?.startsWith(pesquisa) == true }
                lista.measure(0, 0)
                lista.layout(0, 0, 1080, 1920)
                lista.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnopcoes).performClick()
                ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.mpp_ver_foto, 0)
                // The dialog is dismissed after its centre colour is read, so it does not stay
                // open under the next search.
                return StandIn.corAoCentro(ShadowDialog.getLatestDialog().findViewById(R.id.imgfotoproduto)).also { ShadowDialog.getLatestDialog().dismiss() }
            }
            // refrigerante.png's blue, then ic_sem_foto's grey
            assertEquals(listOf(0xFF1565C0, 0xFF9E9E9E).map { it.toInt() }, listOf(foto("Refrigerante"), foto("Suco")))
        } finally {
            servidorDoApp.stop(0)
        }
    }
}
