/*
 * Exercises sales orders through PedidoVendaViewModel against a server started per test by
 * Retaguarda.inicia or StandIn.inicia, which finally always stops. Some tests call the view model
 * directly and wait on its callbacks with Retaguarda.espera or StandIn.espera. Others build
 * PedidoVendaActivity with Robolectric, navigate its NavController and click its views. Orders are
 * built from the globals emitente, funcionario and imei, which are read after Retaguarda.login.
 * The global offLine flag is switched on and off inside one test. Koin is stopped after each test,
 * so no container carries over between tests.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.StandIn
import br.com.melvavia.ccontrole.StandIn.mensagemApos
import br.com.melvavia.ccontrole.StandIn.linha
import br.com.melvavia.ccontrole.StandIn.toca
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.FiltroData
import br.com.melvavia.ccontrole.base.FiltroPedidoVenda
import br.com.melvavia.ccontrole.base.TPeriodo
import br.com.melvavia.ccontrole.base.activityViewModel
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.base.getFiltro
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.componentes.currencyedit.CurrencyEdit
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.Retaguarda
import br.com.melvavia.ccontrole.model.cliente.Cliente
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVenda
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVendaCompleto
import br.com.melvavia.ccontrole.ui.cliente.ClienteActivity
import br.com.melvavia.ccontrole.ui.pedidovenda.adapter.PedidoVendaPesquisaProdutoAdapter
import br.com.melvavia.ccontrole.ui.pedidovenda.adapter.PedidoVendaTotalPorFPAdapter
import java.math.BigDecimal
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/**
 * Sales orders through PedidoVendaViewModel: one made online (seller's balance, header, product search,
 * item, order list, item cancelled), and one made offline, exported, then handled from the list and the customer's history.
 */
@RunWith(RobolectricTestRunner::class)
class PedidoVendaJobsTest {

    @After
    fun encerra() {
        // Koin's global context is stopped so the next test does not reuse this test's definitions
        // or view models.
        stopKoin()
    }

    @Test
    fun pedidoComUmItem() {
        val servidor = Retaguarda.inicia()
        try {
            Retaguarda.login()
            val vm: PedidoVendaViewModel = Retaguarda.get()
            // The seller's debit/credit balance comes back asynchronously; a non-null value ends
            // the wait, and it must be zero.
            vm.consultaSaldooDcNuvem()
            Retaguarda.espera { vm.saldoDebitoCreditoFuncionario.value != null }
            assertEquals(0, BigDecimal.ZERO.compareTo(vm.saldoDebitoCreditoFuncionario.value))
            // The new order as the order list screen prepares it.
            vm.pedido = PedidoVenda(
                cnpj_emitente = emitente.cnpjcpf, codcliente = 1, codvendedor = funcionario.codvendedor,
                usuario_id = funcionario.usuario_id, datapedido = Date(), tipo = "P", status = "A", estado = "DISPONIVEL"
            )
            var novo = false
            // The callback's Boolean is awaited until it is true, so a false answer never ends the
            // wait.
            vm.salvarNovoPedido { novo = it }
            Retaguarda.espera { novo }

            vm.pesquisaProduto("Refrigerante")
            Retaguarda.espera { vm.produtoList.value?.isNotEmpty() == true }
            // single() requires the "Refrigerante" search to return exactly one product. The total
            // is set by hand as unit price times quantity.
            val item = vm.novoItemOuAltera(vm.produtoList.value!!.single()).apply {
                quantidade = BigDecimal("2")
                valortotal = valorunitario.multiply(quantidade)
            }
            var salvo = false
            vm.salvaProduto(item) { salvo = it }
            Retaguarda.espera { salvo }
            assertEquals(listOf(3), vm.prodPedidoList.map { it.codproduto })

            vm.listaPedido("", FiltroData(DateUtils.startOfTheDay(), DateUtils.endOfTheDay()), FiltroPedidoVenda.Todos)
            Retaguarda.espera { vm.pedidoList.value != null }
            val naLista = vm.pedidoList.value!!.single { it.codpedidovenda == vm.pedido.codpedidovenda }
            // The product costs 6, so two units give the 12 the list must show: 6 × 2 = 12.
            assertEquals(0, BigDecimal("12").compareTo(naLista.valortotalpedido))

            var cancelado = false
            vm.cancelaProduto(vm.prodPedidoList.single()) { cancelado = it }
            Retaguarda.espera { cancelado }
            var completo: PedidoVendaCompleto? = null
            // After the item is cancelled, reloading the order must bring back no products.
            vm.recuperaPedido(vm.pedido) { completo = it }
            Retaguarda.espera { completo != null }
            assertTrue(completo!!.produtos.isEmpty())
        } finally {
            servidor.stop(0)
        }
    }

    @Test
    fun pedidoOfflineExportadoEAcoesDaLista() {
        val servidor = Retaguarda.inicia()
        try {
            Retaguarda.login()
            val db: CControleDB = Retaguarda.get()
            val vm: PedidoVendaViewModel = Retaguarda.get()
            // The order and its item are saved with offLine set. Their idapp is the local key
            // later used by exportaPedido and pedidoVendaDao.get.
            offLine = true
            vm.pedido = PedidoVenda(
                cnpj_emitente = emitente.cnpjcpf, codcliente = 1, cliente_id = 1, codvendedor = funcionario.codvendedor,
                usuario_id = funcionario.usuario_id, datapedido = Date(), tipo = "P", status = "A", estado = "DISPONIVEL", imei = imei
            )
            var novo = false
            vm.salvarNovoPedido { novo = it }
            Retaguarda.espera { novo }
            // The product is built by hand here, instead of coming from a search.
            val item = vm.novoItemOuAltera(br.com.melvavia.ccontrole.model.produto.Produto(codproduto = 3, id = 3, descricao = "Refrigerante Lata 350ml", preco = BigDecimal("6")))
            var salvo = false
            vm.salvaProduto(item) { salvo = it }
            Retaguarda.espera { salvo }
            val idapp = vm.pedido.idapp

            // offLine is cleared before exporting, and the export callback's ok flag is what gets
            // checked.
            offLine = false
            var exportado: Boolean? = null
            vm.exportaPedido(listOf(idapp)) { ok, _ -> exportado = ok }
            Retaguarda.espera { exportado != null }
            assertTrue(exportado!!)
            val pedido = db.pedidoVendaDao.get(idapp.toLong())
            // After the export the local row is flagged exportado and carries a positive
            // codpedidovenda.
            assertTrue(pedido.exportado && pedido.codpedidovenda > 0)

            // The history query reads the customer from vm.cliente, so it is set first.
            vm.cliente = Cliente().apply { codcliente = 1; id = 1 }
            // The history screen opens with no dates (PedidoVendaHistoricoPedidoFragment).
            vm.getHistoricoPedido(getFiltro(TPeriodo.Nenhum))
            Retaguarda.espera { vm.historicoPedidos.value?.isNotEmpty() == true }
            assertTrue(vm.historicoPedidos.value!!.any { it.codpedidovenda == pedido.codpedidovenda })

            var completo: PedidoVendaCompleto? = null
            vm.recuperaPedido(pedido) { completo = it }
            Retaguarda.espera { completo != null }
            assertEquals(listOf(3), completo!!.produtos.map { it.codproduto })

            var alterado: PedidoVenda? = null
            // Switches the order to customer code 2.
            vm.alteraClientePedido(Cliente().apply { codcliente = 2; id = 2; razaosocialnome = "Maria Oliveira" }, completo!!.pedido) { alterado = it }
            Retaguarda.espera { alterado != null }
            // completo is reset to null so the wait below ends on the fresh reload, not on the
            // result kept from the earlier load.
            completo = null
            vm.recuperaPedido(pedido) { completo = it }
            Retaguarda.espera { completo != null }
            assertEquals(2, completo!!.pedido.codcliente)

            var liberado = false
            vm.liberaImportarNovamente(idapp) { liberado = it }
            Retaguarda.espera { liberado }
            // liberaImportarNovamente clears exportado on the local row.
            assertFalse(db.pedidoVendaDao.get(idapp.toLong()).exportado)
        } finally {
            servidor.stop(0)
        }
    }

    /** Logs in and opens the order screen with a new open order of the default customer (1) by the logged-in seller. */
    private fun abreComPedidoDoClientePadrao(codformapagamento: Int = 0): Pair<PedidoVendaActivity, PedidoVendaViewModel> {
        Retaguarda.login()
        // The activity is built before vm.pedido is assigned, so the order set below replaces
        // whatever the activity's setup left there.
        val tela = Robolectric.buildActivity(PedidoVendaActivity::class.java).setup().get()
        val vm = tela.activityViewModel<PedidoVendaViewModel>().value
        vm.pedido = PedidoVenda(
            cnpj_emitente = emitente.cnpjcpf, codcliente = 1, codvendedor = funcionario.codvendedor, usuario_id = funcionario.usuario_id,
            datapedido = Date(), tipo = "P", status = "A", estado = "DISPONIVEL", codformapagamento = codformapagamento
        )
        return tela to vm
    }

    /** The closing screen of an order paid with the seed's "A Prazo" form offers its installments. */
    @Test
    fun formaAPrazoOfereceParcelas() {
        val servidor = Retaguarda.inicia()
        try {
            // The order uses payment form 5, and the test jumps straight to the closing screen
            // without adding items.
            val (tela, _) = abreComPedidoDoClientePadrao(codformapagamento = 5)
            tela.findNavController(R.id.fragmentContainerView).navigate(R.id.pedidoVendaFechamentoFragment)
            // The wait itself is the check: the test only passes once btnParcelas turns visible.
            Retaguarda.espera { tela.findViewById<View>(R.id.btnParcelas).isVisible }
        } finally {
            servidor.stop(0)
        }
    }

    /**
     * An order of the default customer with no items yet: its DF-e screen offers the customer button, and a discount
     * amount typed on its closing screen leaves no discount.
     */
    @Test
    fun pedidoSemItensDoClientePadrao() {
        val servidor = Retaguarda.inicia()
        try {
            val (tela, vm) = abreComPedidoDoClientePadrao()
            val navegacao = tela.findNavController(R.id.fragmentContainerView)
            navegacao.navigate(R.id.pedidoVendaGerarDFEFragment)
            Retaguarda.espera { tela.findViewById<View>(R.id.btnSelecionaCliente) != null }
            assertTrue(tela.findViewById<View>(R.id.btnSelecionaCliente).isVisible)

            navegacao.navigate(R.id.pedidoVendaFechamentoFragment)
            Retaguarda.espera { tela.findViewById<View>(R.id.edtDescValor) != null }
            // The field gets focus before the amount is typed.
            tela.findViewById<CurrencyEdit>(R.id.edtDescValor).apply { requestFocus(); setText("500") }
            // signum() is 0 for a zero discount at any scale.
            assertEquals(0, vm.pedido.desconto.signum())
        } finally {
            servidor.stop(0)
        }
    }

    /** An order finalized from the list's Alterar brings back the list, whose balance is then updated from the server. */
    @Test
    fun listaVoltaDepoisDoPedidoFinalizado() {
        val servidor = StandIn.inicia {
            // Row 0 of configuracao2 turns on debit/credit for orders, and row 0 of funcionario
            // gets a balance of -15 before the server starts.
            it.linha("configuracao2", 0).addProperty("app_pedido_usar_debito_credito", true)
            it.linha("funcionario", 0).addProperty("saldo_dc", -15)
        }
        // An exception on the main thread that nothing catches ends the app.
        var caiu: Throwable? = null
        // The handler is set on the test's own thread and records any uncaught exception; finally
        // resets it to null.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> caiu = e }
        try {
            Retaguarda.login()
            val vm: PedidoVendaViewModel = Retaguarda.get()
            vm.pedido = PedidoVenda(
                cnpj_emitente = emitente.cnpjcpf, codcliente = 1, codvendedor = funcionario.codvendedor, codformapagamento = 1,
                usuario_id = funcionario.usuario_id, datapedido = Date(), tipo = "P", status = "A", estado = "DISPONIVEL"
            )
            // StandIn.espera passes the callback as it and returns the value it is given, which
            // must be true.
            assertTrue(StandIn.espera<Boolean> { vm.salvarNovoPedido(it) })
            val item = vm.novoItemOuAltera(br.com.melvavia.ccontrole.model.produto.Produto(codproduto = 3, id = 3, descricao = "Refrigerante Lata 350ml", preco = BigDecimal("6")))
            assertTrue(StandIn.espera<Boolean> { vm.salvaProduto(item, it) })

            // The order and its item are saved before the screen is built, so its list is expected
            // to hold exactly one order.
            val tela = Robolectric.buildActivity(PedidoVendaActivity::class.java).setup().get()
            val lista = tela.findViewById<RecyclerView>(R.id.listaPedido)
            Retaguarda.espera { lista.adapter?.itemCount == 1 }
            lista.measure(0, 0)
            lista.layout(0, 0, 1080, 2000)
            lista.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnopcoes).performClick()
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            // The popup's listener is called directly with the Alterar item, as a tap on that menu
            // entry would.
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.mpvlp_alterar))
            Retaguarda.espera { tela.findViewById<View>(R.id.btnFinalizar) != null }
            tela.findViewById<View>(R.id.btnFinalizar).performClick()
            // Once the order is finalized, the wait ends when the order list view is back on
            // screen.
            Retaguarda.espera { tela.findViewById<View>(R.id.listaPedido) != null }
            tela.findViewById<View>(R.id.btnAtualizaSaldo).performClick()
            // The expected text is formatted by the same convertToCurrency, so its currency format
            // matches the screen's. -15 is the balance set on the server.
            Retaguarda.espera { tela.findViewById<TextView>(R.id.lbSaldoDC).text.toString() == "Saldo: ${convertToCurrency(BigDecimal("-15"))}" }
            // No exception reached the thread's handler during the flow.
            assertEquals(null, caiu)
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = null
            servidor.stop(0)
        }
    }

    /** An item whose quantity field is emptied, and installments asked for with their count emptied. */
    @Test
    fun quantidadesZeroPedemUmValor() {
        val servidor = Retaguarda.inicia()
        try {
            val (tela, vm) = abreComPedidoDoClientePadrao()
            var novo = false
            vm.salvarNovoPedido { novo = it }
            Retaguarda.espera { novo }
            val navegacao = Navigation.findNavController(tela, R.id.fragmentContainerView)
            var pronto = false
            // The product (3, 3) is prepared first, and navigation happens only after the callback
            // confirms it is ready.
            vm.preperaAddProduto(3, 3) { pronto = true }
            Retaguarda.espera { pronto }
            navegacao.navigate(R.id.pedidoAddProdutoFragment)
            Retaguarda.espera { tela.findViewById<CurrencyEdit>(R.id.edtquantidade) != null }
            tela.findViewById<CurrencyEdit>(R.id.edtquantidade).setText("")
            // mensagemApos returns the message shown after Salvar is clicked with an empty
            // quantity.
            assertEquals("Informe a quantidade", mensagemApos { tela.findViewById<android.view.View>(R.id.btnSalvar).performClick() })

            navegacao.navigate(R.id.pedidoVendaGerarParcelaFragment)
            Retaguarda.espera { tela.findViewById<CurrencyEdit>(R.id.edtQtdParcelas) != null }
            tela.findViewById<CurrencyEdit>(R.id.edtQtdParcelas).setText("")
            // An empty installment count makes Gerar answer with this message.
            assertEquals("Por favor, informe o número de parcelas desejado para continuar.",
                mensagemApos { tela.findViewById<android.view.View>(R.id.btnGerar).performClick() })
        } finally {
            servidor.stop(0)
        }
    }

    /**
     * From the Pedido tile: a new order for Maria Oliveira with the products named in [itens] taken from the search, each
     * with one more unit by + and, when one is given, the price typed in Editar preço.
     */
    private fun pedidoPeloMenu(vararg itens: Pair<String, String?>): PedidoVendaActivity {
        // The Pedido tile opens PedidoVendaActivity; the cast fails if another screen opens.
        val tela = StandIn.abrePeloMenu("Pedido") as PedidoVendaActivity
        tela.findViewById<View>(R.id.btnAddPedido).performClick()
        Retaguarda.espera { tela.findViewById<View>(R.id.btnSelecionaCliente) != null }
        tela.findViewById<View>(R.id.btnSelecionaCliente).performClick()
        // Robolectric records the intent started for customer selection instead of launching it.
        // ClienteActivity is therefore built by hand from that intent.
        val clientes = Robolectric.buildActivity(ClienteActivity::class.java, shadowOf(tela).nextStartedActivity).setup().get()
        clientes.findViewById<EditText>(R.id.edtPesquisa).setText("maria")
        clientes.findViewById<View>(R.id.btnPesquisa).performClick()
        val listaClientes = clientes.findViewById<RecyclerView>(R.id.listaCliente)
        Retaguarda.espera { listaClientes.adapter?.itemCount == 1 }
        listaClientes.measure(0, 0)
        listaClientes.layout(0, 0, 1080, 2000)
        listaClientes.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.areaClick).performClick()
        // Running the main looper's queued work lets the customer selection be delivered before
        // btnconfirmar is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        tela.findViewById<View>(R.id.btnconfirmar).performClick()
        for ((descricao, preco) in itens) {
            Retaguarda.espera { tela.findViewById<View>(R.id.btnpesquisa) != null }
            tela.findViewById<EditText>(R.id.edtPesquisa).setText(descricao)
            tela.findViewById<View>(R.id.btnpesquisa).performClick()
            val produtos = tela.findViewById<RecyclerView>(R.id.listaproduto)
            // The wait needs the search to list exactly one product whose description starts with
            // the text typed.
            Retaguarda.espera { (produtos.adapter as PedidoVendaPesquisaProdutoAdapter).lista.singleOrNull()?.descricao?.startsWith(descricao) == true }
            produtos.toca(0)
            Retaguarda.espera { tela.findViewById<View>(R.id.btnSalvar) != null }
            // One extra unit by +, so each item is saved with one unit more than the add screen
            // started with.
            tela.findViewById<View>(R.id.btnmais).performClick()
            if (preco != null) {
                tela.findViewById<View>(R.id.btnEditarPreco).performClick()
                val dialogo = ShadowDialog.getLatestDialog()
                // The price is typed into the dialog's field as the given text.
                dialogo.findViewById<CurrencyEdit>(R.id.edtPreco).setText(preco)
                dialogo.findViewById<View>(R.id.btnconfirmar).performClick()
            }
            tela.findViewById<View>(R.id.btnSalvar).performClick()
            // The add screen is gone once btnSalvar disappears, so the next search starts from the
            // order screen.
            Retaguarda.espera { tela.findViewById<View>(R.id.btnSalvar) == null }
        }
        return tela
    }

    /** An item left at its catalog price is stored with precoalterado false; one with a typed price, true with its deb_cred. */
    @Test
    fun precoAlteradoSoQuandoMuda() {
        // Debit/credit is turned on, and the server listens on port 8084.
        val servidor = StandIn.inicia(porta = 8084) { it.linha("configuracao2", 0).addProperty("app_pedido_usar_debito_credito", true) }
        try {
            val vm = pedidoPeloMenu("X-Salada" to null, "Batata Frita" to "3000").activityViewModel<PedidoVendaViewModel>().value
            // Items are keyed by product code: code 2 is the X-Salada kept at catalog price, and
            // code 5 is the Batata Frita with a typed price.
            val itens = StandIn.espera<PedidoVendaCompleto> { vm.recuperaPedido(vm.pedido, it) }.produtos.associateBy { it.codproduto }
            assertFalse(itens.getValue(2).precoalterado)
            assertTrue(itens.getValue(5).precoalterado)
            // deb_cred must equal 4 on the item whose price was typed.
            assertEquals(0, BigDecimal("4").compareTo(itens.getValue(5).deb_cred))
        } finally {
            servidor.stop(0)
        }
    }

    /** "A Prazo" installments typed as whole numbers: 2 and then 3 (after Apagar) show their values and due dates (0: quantidadesZeroPedemUmValor). */
    @Test
    fun parcelasDigitadasPeloMenu() {
        val servidor = StandIn.inicia(porta = 8084)
        try {
            val tela = pedidoPeloMenu("X-Salada" to null)
            tela.findViewById<View>(R.id.btnFinalizar).performClick()
            Retaguarda.espera { tela.findViewById<View>(R.id.btnSelecionarFp) != null }
            tela.findViewById<View>(R.id.btnSelecionarFp).performClick()
            val formas = ShadowDialog.getLatestDialog()
            val listaFormas = formas.findViewById<RecyclerView>(R.id.listaItens)
            // indexOfFirst returns -1 if no form is named "A Prazo", and the tap then has no row
            // to hit.
            listaFormas.toca((listaFormas.adapter as PedidoVendaTotalPorFPAdapter).lista.indexOfFirst { it.descricao == "A Prazo" })
            formas.findViewById<View>(R.id.btnconfirmar).performClick()
            tela.findViewById<View>(R.id.btnParcelas).performClick()
            Retaguarda.espera { tela.findViewById<View>(R.id.btnGerar) != null }
            val lista = tela.findViewById<RecyclerView>(R.id.listaParcela)
            // Local helper: fills the first due day, the interval and the count, clicks Gerar,
            // waits for that many rows, and reads each row as "number dueDate value".
            fun gera(dias: String, intervalo: String, qtd: String): List<String> {
                tela.findViewById<CurrencyEdit>(R.id.edtDiasPrimeiraParcela).apply { requestFocus(); setText(dias) }
                tela.findViewById<CurrencyEdit>(R.id.edtIntervalo).setText(intervalo)
                tela.findViewById<CurrencyEdit>(R.id.edtQtdParcelas).setText(qtd)
                tela.findViewById<View>(R.id.btnGerar).performClick()
                // The row count is awaited before layout, so each view holder below exists.
                Retaguarda.espera { lista.adapter?.itemCount == qtd.toInt() }
                lista.measure(0, 0)
                lista.layout(0, 0, 1080, 2000)
                return (0 until qtd.toInt()).map { i ->
                    val linha = lista.findViewHolderForAdapterPosition(i)!!.itemView
                    listOf(R.id.lbNumeroParcela, R.id.lbVencimento, R.id.lbValorParcela).joinToString(" ") { linha.findViewById<TextView>(it).text }
                }
            }
            // Expected row text: the due date is today plus dias, and the value is formatted as
            // currency.
            fun parcela(numero: Int, dias: Int, valor: String) =
                "$numero ${DateUtils.dateToString(DateUtils.addDias(dias))} ${convertToCurrency(BigDecimal(valor))}"

            // The first due date is at day 10 and then every 30 days, so the due dates are days 10
            // and 40. The order totals 48, so each of the 2 installments is 24.
            assertEquals(listOf(parcela(1, 10, "24"), parcela(2, 40, "24")), gera("10", "30", "2"))
            tela.findViewById<View>(R.id.btnApagar).performClick()
            // Apagar asks for confirmation, and the list must be empty before the installments are
            // generated again.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnconfirmar).performClick()
            Retaguarda.espera { lista.adapter?.itemCount == 0 }
            // Due dates start at day 5 with a 15-day interval, giving days 5, 20 and 35. The total
            // of 48 split 3 ways gives 16 each.
            assertEquals(listOf(parcela(1, 5, "16"), parcela(2, 20, "16"), parcela(3, 35, "16")), gera("5", "15", "3"))
        } finally {
            servidor.stop(0)
        }
    }
}
