/*
 * Exercises MesaViewModel's table flows under Robolectric, together with several MesaActivity
 * screens. Covered are listing, opening, launching items, payments, closing, bill requests,
 * transfer, joining, cancelling and the NFC-e. Nearly every ViewModel call answers through the
 * acaoMesa LiveData, so acao clears it, runs the call and waits for the new AcaoMesa. The acao
 * string in that answer names the outcome, and its mesa carries the updated table. abreMesa3 is
 * the common start, and items placed in lancados are sent with enviarProdutos. The screen tests
 * navigate by destination id and drive lists, dialogs, popup menus and toasts through Robolectric
 * shadows.
 */
package br.com.melvavia.ccontrole.ui.mesa

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.StandIn
import br.com.melvavia.ccontrole.StandIn.linha
import br.com.melvavia.ccontrole.StandIn.mensagemApos
import br.com.melvavia.ccontrole.base.activityViewModel
import br.com.melvavia.ccontrole.base.configuracao
import br.com.melvavia.ccontrole.base.configuracao2
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.componentes.currencyedit.CurrencyEdit
import br.com.melvavia.ccontrole.extensoes.ClickGuard
import br.com.melvavia.ccontrole.model.configuracao.Configuracao
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2
import br.com.melvavia.ccontrole.model.mesa.AcaoMesa
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcial
import br.com.melvavia.ccontrole.model.pedido.ProdutoPedido
import br.com.melvavia.ccontrole.model.produto.Acrescimo
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.ui.StandInJobs
import br.com.melvavia.ccontrole.ui.produto.AcrescimoAdapter
import br.com.melvavia.ccontrole.ui.uteis.DlgSenhaAdm
import java.math.BigDecimal
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** The jobs of the table screens, through MesaViewModel. */
@RunWith(RobolectricTestRunner::class)
class MesaJobsTest : StandInJobs() {

    /**
     * Nulling acaoMesa first means the value awaited is the one this call posts, not an earlier
     * answer still held by the LiveData.
     */
    private fun MesaViewModel.acao(chamada: MesaViewModel.() -> Unit): AcaoMesa {
        acaoMesa.value = null
        chamada()
        return esperaPor(this) { acaoMesa.value }
    }

    /** Opens table 3 for two people, as DlgMesaAberturaNumPessoas does after "SolicitaAbertura". */
    private fun MesaViewModel.abreMesa3(): AcaoMesa {
        // A free table answers "SolicitaAbertura" to entra, and only then does abrir open it for 2
        // people.
        assertEquals("SolicitaAbertura", acao { entra(3, 2) }.acao)
        // The table returned by abrir is stored in the ViewModel's mesa.
        return acao { abrir(3, 2, "Ana", "11999990000") }.also { mesa = it.mesa }
    }

    @Test
    fun listaAsMesas() {
        val vm = koin<MesaViewModel>()
        vm.lista("")
        val mesas = esperaPor(vm) { vm.mesaList.value }
        // There are at least three tables, and the first three come in code order 1, 2, 3.
        assertTrue(mesas.size >= 3)
        assertEquals(listOf(1, 2, 3), mesas.take(3).map { it.codmesa })
    }

    @Test
    fun entraEAbreUmaMesaLivre() {
        val vm = koin<MesaViewModel>()
        val aberta = vm.abreMesa3()
        assertEquals("PodeEntrarMesa", aberta.acao)
        // Once table 3 is open, entra on it answers "PodeEntrarMesa" instead of asking for it to
        // be opened.
        assertEquals("PodeEntrarMesa", vm.acao { entra(3, 2) }.acao)
    }

    @Test
    fun lancaProdutosNaMesa() {
        val vm = koin<MesaViewModel>()
        vm.abreMesa3()
        // The line is 2 × 22.50 = 45.00. The product total is checked with compareTo, so a
        // different scale such as 45.0 against 45.00 still matches.
        vm.lancados.add(ProdutoPedido(codproduto = 1, quantidade = BigDecimal(2), valorunitario = BigDecimal("22.50"),
            valortotal = BigDecimal("45.00"), totalproduto = BigDecimal("45.00"), descricao = "X-Burger"))
        val enviado = vm.acao { enviarProdutos(true, false, "") }
        assertEquals("Lancamento Finalizado", enviado.acao)
        assertEquals(0, BigDecimal("45.00").compareTo(enviado.mesa!!.pedido.valortotalproduto))
    }

    @Test
    fun recebeEFechaAMesa() {
        val vm = koin<MesaViewModel>()
        val mesa = vm.abreMesa3().mesa!!
        vm.lancados.add(ProdutoPedido(codproduto = 3, quantidade = BigDecimal.ONE, valorunitario = BigDecimal("6.00"),
            valortotal = BigDecimal("6.00"), totalproduto = BigDecimal("6.00"), descricao = "Refrigerante"))
        val lancada = vm.acao { enviarProdutos(false, false, "") }.mesa!!
        val pagamento = PagamentoParcial().apply {
            codpedido = lancada.codpedido
            codformapagamento = 1
            // The payment covers the order's whole valortotalnf, which the message further down
            // shows to be the 6.00 drink.
            valorpago = lancada.pedido.valortotalnf
        }
        val paga = vm.acao { addPagamento(mesa.codmesa, pagamento) }
        assertEquals("Pagamento Adicionado", paga.acao)
        // A payment removed (FechamentoMesaFragment marks it cancelado) leaves what the screen sums, and is paid again.
        val removido = paga.mesa!!.pedido.pagamentos.single().apply { cancelado = true }
        assertTrue(vm.acao { atualizaPagamento(mesa.codmesa, removido) }.mesa!!.pedido.pagamentos.isEmpty())
        // With the payment removed, fechar refuses and reports the 6.00 still owed. Adding the
        // same payment again lets the second fechar close the table with a message containing
        // "fechada".
        assertEquals("Falta receber 6.00", vm.acao { fechar(mesa.codmesa, lancada.codpedido) }.mensagem)
        vm.acao { addPagamento(mesa.codmesa, pagamento) }
        val fechada = vm.acao { fechar(mesa.codmesa, lancada.codpedido) }
        assertEquals("Lancamento Finalizado", fechada.acao)
        assertTrue(fechada.mensagem.contains("fechada"))
    }

    @Test
    fun pedeAContaDaMesa() {
        val vm = koin<MesaViewModel>()
        vm.abreMesa3()
        // solicitaConta and solicitaContaPos answer with different acao strings, and each is
        // compared exactly as posted.
        assertEquals("Contaok", vm.acao { solicitaConta(3) }.acao)
        assertEquals("Contao Imprimir", vm.acao { solicitaContaPos(3) }.acao)
    }

    @Test
    fun resumoDaMesa() {
        val vm = koin<MesaViewModel>()
        val mesa = vm.abreMesa3().mesa!!
        assertEquals("Resumo Mesa", vm.acao { resumo(mesa) }.acao)
    }

    @Test
    fun transfereAMesa() {
        val vm = koin<MesaViewModel>()
        vm.abreMesa3()
        // Tables are named here by two-digit strings: moving "03" to "04" for 2 people returns the
        // table now named "04".
        val transferida = vm.acao { transferir("03", "04", 2) }
        assertEquals("Transferenciaok", transferida.acao)
        assertEquals("04", transferida.mesa!!.nome)
    }

    @Test
    fun juntaMesas() {
        val vm = koin<MesaViewModel>()
        val destino = vm.abreMesa3().mesa!!
        // Table 4 must also be open before getMesaJuntar can fetch it. That call answers through
        // its own LiveData, which is cleared first in the same way as acaoMesa in acao.
        assertEquals("SolicitaAbertura", vm.acao { entra(4, 2) }.acao)
        vm.acao { abrir(4, 1, "", "") }
        vm.acaoGetMesaJuntar.value = null
        vm.getMesaJuntar("04")
        val juntar = esperaPor(vm) { vm.acaoGetMesaJuntar.value }.mesa!!
        assertEquals("Mesa Juntar OK", vm.acao { juntar(destino, listOf(juntar)) }.acao)
    }

    @Test
    fun alteraLocalizacaoClienteEPessoas() {
        val vm = koin<MesaViewModel>()
        val mesa = vm.abreMesa3().mesa!!
        assertEquals("Localizacao Alterada", vm.acao { localizacao(3, "Varanda") }.acao)
        assertEquals("Cliente Alterado", vm.acao { nomeCliente(3, "Bia", "11988887777") }.acao)
        // numPessoas takes the order code rather than the table number, and the returned order
        // carries the new count of 4.
        assertEquals(4, vm.acao { numPessoas(mesa.codpedido, 4) }.mesa!!.pedido.numpessoas)
    }

    @Test
    fun enviaProducaoPendente() {
        val vm = koin<MesaViewModel>()
        vm.abreMesa3()
        vm.lancados.add(ProdutoPedido(codproduto = 2, quantidade = BigDecimal.ONE, valorunitario = BigDecimal("24.00"),
            valortotal = BigDecimal("24.00"), totalproduto = BigDecimal("24.00")))
        // enviarProducaoPendente is called with the code of the order just launched.
        val lancada = vm.acao { enviarProdutos(false, false, "") }.mesa!!
        assertEquals("Envio Produção OK", vm.acao { enviarProducaoPendente(lancada.codpedido) }.acao)
    }

    @Test
    fun recebeNoPos() {
        val vm = koin<MesaViewModel>()
        val mesa = vm.abreMesa3().mesa!!
        assertEquals("Pagamento Mesa", vm.acao { conta(mesa) }.acao)
    }

    @Test
    fun cancelaAMesa() {
        val vm = koin<MesaViewModel>()
        vm.abreMesa3()
        assertEquals("Canelamento Mesa OK", vm.acao { cancelarMesa(3, "Cliente desistiu") }.acao)
    }

    /** Table 3, opened for Ana, through its Cancelar on the table list up to the reason dialog. */
    private fun abreMotivoDoCancelamentoDaMesa3(): Dialog {
        configuracao2 = Configuracao2().apply { app_habilita_cancelar_mesa = true }
        koin<MesaViewModel>().abreMesa3()
        val tela = Robolectric.buildActivity(MesaActivity::class.java).setup().get()
        // The wait lasts until the list has more than two rows, so position 2, table 3 given the
        // code order checked in listaAsMesas, exists.
        val lista = esperaPor(null) { tela.findViewById<RecyclerView>(R.id.listamesa)?.takeIf { (it.adapter?.itemCount ?: 0) > 2 } }
        // Measuring and laying out the list over a 1080 by 4000 area by hand creates the view
        // holders that findViewHolderForAdapterPosition reads.
        lista.measure(0, 0)
        lista.layout(0, 0, 1080, 4000)
        lista.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.btnopcoes).performClick()
        // The options button opens a popup menu, and its cancel item is triggered directly on the
        // menu shadow.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.action_mesa_cancelar, 0)
        return esperaPor(null) { ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.edtMotivo) != null } }
    }

    /** With a reason required, confirming the untouched reason dialog asks for one instead of cancelling. */
    @Test
    fun motivoObrigatorioDoCancelamento() {
        // configuracao is replaced with a new Configuracao in which only
        // motivocancelamentoobrigatorio is set.
        configuracao = Configuracao().apply { motivocancelamentoobrigatorio = true }
        val motivo = abreMotivoDoCancelamentoDaMesa3()
        assertEquals("Motivo do cancelamento é obrigatório!", mensagemApos { motivo.findViewById<View>(R.id.btnconfirmar).performClick() })
    }

    /** Where no reason is required, Cancelar in the reason dialog backs out: the table stays open. */
    @Test
    fun desisteDoCancelamentoDaMesa() {
        // The server started here answers this device's IMEI with motivocancelamentoobrigatorio
        // false in the first configuracao row. It is stopped in finally, whatever the outcome of
        // the test.
        val semMotivo = StandIn.inicia(imeiDoDispositivo()) { it.linha("configuracao", 0).addProperty("motivocancelamentoobrigatorio", false) }
        try {
            val motivo = abreMotivoDoCancelamentoDaMesa3()
            // The main looper is advanced 600 ms before the tap, the same way toca does elsewhere
            // in this class.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            motivo.findViewById<View>(R.id.btncancelar).performClick()
            // A cancellation sent now would have been answered by the stand-in within this time.
            repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
            // Table 3 still answering "PodeEntrarMesa" shows it was not cancelled.
            assertEquals("PodeEntrarMesa", koin<MesaViewModel>().acao { entra(3, 2) }.acao)
        } finally {
            semMotivo.stop(0)
        }
    }

    @Test
    fun gruposDosProdutos() {
        val vm = koin<MesaViewModel>()
        vm.grupo()
        assertTrue(esperaPor(vm) { vm.grupoList.value }.isNotEmpty())
    }

    @Test
    fun itensLancadosECancelamentoDeItem() {
        val vm = koin<MesaViewModel>()
        vm.abreMesa3()
        vm.lancados.add(ProdutoPedido(codproduto = 3, quantidade = BigDecimal.ONE, valorunitario = BigDecimal("6.00"),
            valortotal = BigDecimal("6.00"), totalproduto = BigDecimal("6.00")))
        val lancada = vm.acao { enviarProdutos(false, false, "") }.mesa!!
        // produtos answers "Exibir Produtos". The single launched item's sequencia then identifies
        // it for cancelaItem on table 3.
        assertEquals("Exibir Produtos", vm.acao { produtos() }.acao)
        val item = lancada.pedido.produtos.single()
        assertEquals("Canelamento Item OK", vm.acao { cancelaItem(3, lancada.codpedido, item.sequencia) }.acao)
    }

    @Test
    fun emiteANfceDaMesa() {
        val vm = koin<MesaViewModel>()
        val mesa = vm.abreMesa3().mesa!!
        vm.lancados.add(ProdutoPedido(codproduto = 3, quantidade = BigDecimal.ONE, valorunitario = BigDecimal("6.00"),
            valortotal = BigDecimal("6.00"), totalproduto = BigDecimal("6.00")))
        val lancada = vm.acao { enviarProdutos(false, false, "") }.mesa!!
        vm.acao { addPagamento(mesa.codmesa, PagamentoParcial().apply {
            codpedido = lancada.codpedido; codformapagamento = 1; valorpago = BigDecimal("6.00")
        }) }
        vm.acao { fechar(mesa.codmesa, lancada.codpedido) }
        var pedido: br.com.melvavia.ccontrole.model.pedido.Pedido? = null
        // After the 6.00 is paid and the table is closed, transmitirVenda returns the order, and
        // its dfe_status must be "Transmitida".
        vm.transmitirVenda(lancada.codpedido) { pedido = it }
        // MesaGerarVendaFragment offers E-Mail and WhatsApp for this status.
        assertEquals("Transmitida", esperaPor(vm) { pedido }.dfe_status)
    }

    /** ListaMesaFragment's password dialog (entering or cancelling another waiter's table) takes an administrator's. */
    @Test
    fun senhaDoAdministradorLiberaAMesa() {
        val vm = koin<MesaViewModel>()
        // The restaurant staff list is loaded and given to DlgSenhaAdm. StandIn.digitaSenhaAdm
        // enters the administrator's login, and the third value of the callback must then be 1.
        vm.getFuncionariosRestaurante()
        val atendentes = esperaPor(vm) { vm.funcionarioList.value }
        var vendedor: Int? = null
        DlgSenhaAdm(Robolectric.buildActivity(MesaActivity::class.java).setup().get(), true).show(atendentes) { _, _, v -> vendedor = v }
        StandIn.digitaSenhaAdm("admin", "1234")
        assertEquals(1, vendedor)
    }

    /** AddProdutoMesaFragment's extras dialog starts with none chosen. */
    @Test
    fun acrescimosDoItem() {
        val vm = koin<MesaViewModel>()
        var acrescimos: List<Acrescimo>? = null
        vm.getAcrescimo { _, lista -> acrescimos = lista }
        val adapter = AcrescimoAdapter().apply { carrega(esperaPor(vm) { acrescimos }, emptyList()) }
        assertTrue(adapter.lista.isNotEmpty() && adapter.getSelecionado().isEmpty())
    }

    /** AddProdutoMesaFragment with the item total editable: an extra chosen, then 30,00 typed as the total is the item's total. */
    @Test
    fun totalDigitadoComAcrescimo() {
        // restaurantealteratotalmobile is set before MesaActivity is built, so
        // AddProdutoMesaFragment offers the item total for editing.
        configuracao2 = Configuracao2().apply { restaurantealteratotalmobile = true }
        val tela = Robolectric.buildActivity(MesaActivity::class.java).setup().get()
        val vm = tela.activityViewModel<MesaViewModel>().value
        vm.abreMesa3()
        // The product that offers extras is placed on the ViewModel before the navigation, and the
        // screen is reached through action_entrarMesa and then action_add_produto_mesa.
        vm.produto = Produto(codproduto = 1, descricao = "X-Burger", preco = BigDecimal("22.50"), ofereceracrescimo = true)
        Navigation.findNavController(tela, R.id.fragmentContainerView).apply {
            navigate(R.id.action_entrarMesa)
            navigate(R.id.action_add_produto_mesa)
        }
        // toca advances the main looper by 600 ms before each tap, so work posted within that time
        // runs first.
        fun toca(botao: View) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            botao.performClick()
        }
        toca(esperaPor(null) { tela.findViewById<View>(R.id.btnaddacrescimo) })
        val extras = esperaPor(vm) { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.listaacrescimo)?.takeIf { it.adapter?.itemCount != 0 } }
        extras.measure(0, 0)
        extras.layout(0, 0, 1080, 4000)
        // The first extra is added with btnmais and the dialog is confirmed. The typed "3000",
        // which is 30,00, must then become the launched item's valortotal, whatever the extra
        // costs.
        extras.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnmais).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirmar).performClick()
        tela.findViewById<CurrencyEdit>(R.id.edtTotalItem).apply { requestFocus(); setText("3000") }
        toca(tela.findViewById(R.id.btnSalvar))
        assertEquals(0, BigDecimal("30.00").compareTo(esperaPor(vm) { vm.lancados.singleOrNull() }.valortotal))
    }

    /** In the table's preview the unsent items show no "CANCELADO". */
    @Test
    fun previaDosItensNaoEnviados() {
        koin<MesaViewModel>().abreMesa3()
        val tela = Robolectric.buildActivity(MesaActivity::class.java).setup().get()
        // This local extension lays out a possibly null RecyclerView and returns the holder at a
        // position, or null, so esperaPor retries until the holder exists.
        fun RecyclerView?.item(posicao: Int) = this?.run { measure(0, 0); layout(0, 0, 1080, 4000); findViewHolderForAdapterPosition(posicao) }
        val mesa3 = esperaPor(null) { tela.findViewById<RecyclerView>(R.id.listamesa).item(2) }
        mesa3.itemView.findViewById<View>(R.id.btnmesa).performClick()
        val previa = esperaPor(null) { tela.findViewById<View>(R.id.btnprevia) }
        // This ViewModel comes from the activity's viewModel delegate, so the item added below
        // goes into that ViewModel's lancados.
        val vm: MesaViewModel by tela.viewModel()
        vm.lancados.add(ProdutoPedido(codproduto = 3, quantidade = BigDecimal.ONE, valorunitario = BigDecimal("6.00"),
            valortotal = BigDecimal("6.00"), totalproduto = BigDecimal("6.00"), descricao = "Refrigerante"))
        ClickGuard.clicou = false
        previa.performClick()
        val lista = esperaPor(null) { tela.findViewById<RecyclerView>(R.id.listaproduto).item(0) }
        // The unsent item's lbcancelado label must be hidden.
        assertEquals(View.GONE, lista.itemView.findViewById<View>(R.id.lbcancelado).visibility)
    }

    /** The closing screen's payment: an emptied value, then a further payment once the table is paid off exactly. */
    @Test
    fun fechamentoRecusaValorZeroEPagamentoAposQuitado() {
        val tela = Robolectric.buildActivity(MesaActivity::class.java).setup().get()
        val vm = tela.activityViewModel<MesaViewModel>().value
        val mesa = vm.abreMesa3().mesa!!
        vm.lancados.add(ProdutoPedido(codproduto = 3, quantidade = BigDecimal.ONE, valorunitario = BigDecimal("6.00"),
            valortotal = BigDecimal("6.00"), totalproduto = BigDecimal("6.00")))
        val lancada = vm.acao { enviarProdutos(false, false, "") }.mesa!!
        vm.acao { addPagamento(mesa.codmesa, PagamentoParcial().apply {
            codpedido = lancada.codpedido; codformapagamento = 1; valorpago = BigDecimal("6.00")
        }) }
        // "Receber" on the table list: the bill's table is held, then the closing screen opens.
        vm.mesa = vm.acao { conta(lancada) }.mesa
        Navigation.findNavController(tela, R.id.fragmentContainerView).navigate(R.id.action_fechamento_mesa)
        val valor = esperaPor(null) { tela.findViewById<CurrencyEdit>(R.id.edtvalorpago) }
        val salvar = tela.findViewById<android.view.View>(R.id.btnsalvarpagamento)
        // The form is used only after the payment methods spinner has entries.
        esperaPor(vm) { tela.findViewById<android.widget.Spinner>(R.id.spformapagamento).adapter?.takeIf { it.count > 0 } }
        valor.setText("")
        assertEquals("Informe o Valor do Pagamento", mensagemApos { salvar.performClick() })
        // With 6.00 already paid on a 6.00 table, 30,00 is refused because nothing remains.
        valor.setText("3000")
        assertEquals("Valor restante igual a 0 nao e possível continuar", mensagemApos { salvar.performClick() })
    }

    /** The closing screen: 10,00 then 20,00 (change 7,50) on 22,50, the first removed, the 2,50 left paid, then Fechar. */
    @Test
    fun fechaAposRemoverPagamentoAnteriorAoTroco() {
        // Login points the app at the server on 8084.
        val servidor = StandIn.inicia(porta = 8084)
        try {
            // MesaActivity is reached from the "Mesas" menu entry rather than built directly.
            val tela = StandIn.abrePeloMenu("Mesas") as MesaActivity
            val vm = tela.activityViewModel<MesaViewModel>().value
            vm.abreMesa3()
            vm.lancados.add(ProdutoPedido(codproduto = 1, quantidade = BigDecimal.ONE, valorunitario = BigDecimal("22.50"),
                valortotal = BigDecimal("22.50"), totalproduto = BigDecimal("22.50"), descricao = "X-Burger"))
            // The items are sent first. conta on the sent table then gives the table kept in mesa
            // for the closing screen.
            vm.mesa = vm.acao { conta(vm.acao { enviarProdutos(false, false, "") }.mesa!!) }.mesa
            Navigation.findNavController(tela, R.id.fragmentContainerView).navigate(R.id.action_fechamento_mesa)
            esperaPor(vm) { tela.findViewById<android.widget.Spinner>(R.id.spformapagamento).adapter?.takeIf { it.count > 0 } }
            val pagamentos = tela.findViewById<RecyclerView>(R.id.listapagamento)
            fun toca(botao: View) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
                botao.performClick()
            }
            // confirma waits for a showing dialog that has btnconfirmar, then taps it through
            // toca.
            fun confirma() = toca(esperaPor(null) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.btnconfirmar) })
            // paga types a value, saves, confirms, and waits until the payment list holds the
            // given number of entries.
            fun paga(valor: String, quantos: Int) {
                tela.findViewById<CurrencyEdit>(R.id.edtvalorpago).setText(valor)
                toca(tela.findViewById(R.id.btnsalvarpagamento))
                confirma()
                esperaPor(vm) { pagamentos.adapter?.itemCount?.takeIf { it == quantos } }
            }
            // 10,00 then 20,00 against 22,50 gives 30,00 paid, which is 7,50 of change.
            paga("1000", 1)
            paga("2000", 2)
            pagamentos.measure(0, 0)
            pagamentos.layout(0, 0, 1080, 4000)
            // Deleting the first payment, the 10,00, leaves 20,00 against 22,50, so the remaining
            // field must show 2,50.
            toca(pagamentos.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.btnapagar))
            esperaPor(vm) { pagamentos.adapter?.itemCount?.takeIf { it == 1 } }
            assertEquals(BigDecimal("2.50").convertToCurrency(), tela.findViewById<TextView>(R.id.edtrestante).text.toString())
            // Paying the 2,50 brings the list back to two payments. Fechar then asks for its own
            // confirmation.
            paga("250", 2)
            toca(tela.findViewById(R.id.btnsalvar))
            confirma()
            // The closing message is taken from the latest toast or, if there is none, from a
            // dialog's non-empty lbmensagem, so the test passes whichever of the two shows it.
            assertEquals("Mesa 03 fechada", esperaPor(vm) { ShadowToast.getTextOfLatestToast()
                ?: ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.lbmensagem)?.text?.toString()?.takeIf(String::isNotEmpty) })
        } finally {
            servidor.stop(0)
        }
    }
}
