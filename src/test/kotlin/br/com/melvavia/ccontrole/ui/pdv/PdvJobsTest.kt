/*
 * Drives the counter sale of PdvViewModel on caixa 1 under Robolectric, with one last test that
 * goes through PdvActivity's own views. Most tests get the view model from koin, open the operator
 * through MovimentoAcumuladoRepository and start a sale. They then add items, take payments,
 * transmit or cancel. Results are read by polling through esperaPor, whose lambda yields null
 * until the awaited value is there. estado waits for any state other than CaixaLivre. apos runs a
 * call and then waits until vendaCompletaAtual holds a different object, so every change a test
 * checks must publish a new VendaCompleta instance.
 */
package br.com.melvavia.ccontrole.ui.pdv

import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.StandIn
import br.com.melvavia.ccontrole.StandIn.toca
import br.com.melvavia.ccontrole.base.activityViewModel
import br.com.melvavia.ccontrole.model.caixa.Caixa
import br.com.melvavia.ccontrole.model.dispositivo.Dispositivos
import br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumuladoRepository
import br.com.melvavia.ccontrole.model.venda.PgtoVenda
import br.com.melvavia.ccontrole.model.venda.ProdutoVenda
import br.com.melvavia.ccontrole.model.venda.VendaCompleta
import br.com.melvavia.ccontrole.ui.StandInJobs
import br.com.melvavia.ccontrole.ui.pdv.states.PdvPrincipalState
import java.math.BigDecimal
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The jobs of the counter sale, through PdvViewModel, on the seed's PDV device (caixa 1). */
@RunWith(RobolectricTestRunner::class)
class PdvJobsTest : StandInJobs() {

    /**
     * Device identity written into base.dispositivo by vendaNova and by the activity test,
     * together with codcaixa 1.
     */
    override fun imeiDoDispositivo() = "350000000000002"

    /**
     * CaixaLivre counts as "no answer yet", so this returns the first other state, and a test
     * could never wait for CaixaLivre itself.
     */
    private fun PdvViewModel.estado(): PdvPrincipalState =
        esperaPor(this) { pdvPrincipalState.value.takeIf { it != PdvPrincipalState.CaixaLivre } }

    /** The operator opens the caixa as CaixaFragment does, then "Nova Venda" starts a sale. */
    private fun PdvViewModel.vendaNova(): VendaCompleta {
        // The global device must name caixa 1 before the operator is opened, since the opening and
        // the sale both run on that caixa.
        br.com.melvavia.ccontrole.base.dispositivo = Dispositivos().apply { imei = imeiDoDispositivo(); codcaixa = 1 }
        // toList collects the flow to its end, so the opening is complete before iniciarVenda
        // checks for it.
        runBlocking { koin<MovimentoAcumuladoRepository>().abrirOperador().toList() }
        iniciarVenda(1, 2, false)
        // Any state other than NovaVendaCriada fails here with a ClassCastException.
        // definirVendaAtual makes the new sale current, so apos then has a baseline to compare
        // against.
        return (estado() as PdvPrincipalState.NovaVendaCriada).venda.also { definirVendaAtual(it) }
    }

    private fun PdvViewModel.apos(chamada: PdvViewModel.() -> Unit): VendaCompleta {
        // The baseline is read before the call, so an emission made during the call still counts
        // as a change.
        val antes = vendaCompletaAtual.value
        chamada()
        // The check uses identity (!==), not equality: an equal copy counts as new, but a call
        // that republishes the same object never ends the wait.
        return esperaPor(this) { vendaCompletaAtual.value.takeIf { it !== antes } }
    }

    @Test
    fun novaVendaPedeAberturaDoOperador() {
        val vm = koin<PdvViewModel>()
        // No operator was opened in this test, so the same call that starts a sale in vendaNova
        // answers CaixaNaoAberto here.
        vm.iniciarVenda(1, 2, false)
        assertEquals(PdvPrincipalState.CaixaNaoAberto, vm.estado())
    }

    @Test
    fun lancaItemNaVenda() {
        val vm = koin<PdvViewModel>()
        val venda = vm.vendaNova()
        val item = ProdutoVenda().apply {
            codvenda = venda.venda.codvenda; codproduto = 3; descricao = "Refrigerante Lata 350ml"
            quantidade = BigDecimal(2); valorunitario = BigDecimal("6.00"); valortotal = BigDecimal("12.00")
        }
        // The callback is left empty because the result is observed through vendaCompletaAtual.
        val atualizada = vm.apos { salvaProduto(item) {} }
        assertEquals(listOf(3), atualizada.produtos.map { it.codproduto })
        // PdvLancadosAdapter shows an item with statusatualizado true as "Cancelado", with no menu.
        assertTrue(atualizada.produtos.none { it.statusatualizado == true })
        // compareTo ignores scale, while BigDecimal.equals would treat 12.00 and 12 as different
        // values.
        assertEquals(0, BigDecimal("12.00").compareTo(atualizada.venda.valortotalnf))
    }

    @Test
    fun recebeETransmiteANfce() {
        val vm = koin<PdvViewModel>()
        val venda = vm.vendaNova()
        vm.apos { salvaProduto(ProdutoVenda().apply {
            codvenda = venda.venda.codvenda; codproduto = 4; quantidade = BigDecimal.ONE
            valorunitario = BigDecimal("9.50"); valortotal = BigDecimal("9.50")
        }) {} }
        val paga = vm.apos { addPagamento(PgtoVenda().apply {
            codvenda = venda.venda.codvenda; codformapagamento = 1; valorpago = BigDecimal("10.00")
        }) { _, _ -> } }
        // Paid 10.00 on a 9.50 total, so the change is 10.00 - 9.50 = 0.50; the !! fails if no
        // payment was recorded.
        assertEquals(0, BigDecimal("0.50").compareTo(paga.getPgtoAdicionado()!!.troco))
        val transmitida = vm.apos { transmitir(venda.venda.codvenda) }
        // PdvEmissaoNfceFragment offers printing and sending for this status.
        assertEquals("Transmitida", transmitida.venda.dfe_status)
        var enviada: String? = null
        vm.enviarEmail(venda.venda.codvenda, "cliente@exemplo.com") { enviada = it }
        // The e-mail callback's text is awaited until it is non-null, then checked to end with the
        // address that was passed in.
        assertTrue(esperaPor(vm) { enviada }.endsWith("cliente@exemplo.com"))
    }

    /**
     * A payment removed (PdvPagamentoFragment marks it cancelado) no longer counts as received: 10,00 then 20,00
     * (change 7,50) on 22,50, the first removed, leave 2,50, and once it is paid the sale is transmitted.
     */
    @Test
    fun pagamentoCanceladoVoltaAFaltar() {
        val vm = koin<PdvViewModel>()
        val venda = vm.vendaNova()
        vm.apos { salvaProduto(ProdutoVenda().apply {
            codvenda = venda.venda.codvenda; codproduto = 1; quantidade = BigDecimal.ONE
            valorunitario = BigDecimal("22.50"); valortotal = BigDecimal("22.50")
        }) {} }
        // A local helper that pays one amount and returns the payment just added, read back from
        // the updated sale.
        fun paga(valor: String) = vm.apos { addPagamento(PgtoVenda().apply {
            codvenda = venda.venda.codvenda; codformapagamento = 1; valorpago = BigDecimal(valor)
        }) { _, _ -> } }.getPgtoAdicionado()!!
        val primeiro = paga("10.00")
        paga("20.00")
        // The same payment object returned earlier is flagged and sent back through
        // atualizaPagamento.
        val semPrimeiro = vm.apos { atualizaPagamento(primeiro.apply { cancelado = true }) }
        // 10.00 + 20.00 = 30.00 had covered 22.50. Without the first payment only 20.00 counts, so
        // 22.50 - 20.00 = 2.50 is still due.
        assertEquals(0, BigDecimal("2.50").compareTo(semPrimeiro.restante()))
        paga("2.50")
        // 20.00 + 2.50 now covers the 22.50 total, so transmission goes through.
        assertEquals("Transmitida", vm.apos { transmitir(venda.venda.codvenda) }.venda.dfe_status)
    }

    @Test
    fun encontraProdutoPorDescricao() {
        val vm = koin<PdvViewModel>()
        vm.grupo()
        // Groups are loaded and awaited before the search starts.
        assertTrue(esperaPor(vm) { vm.grupoList.value }.isNotEmpty())
        vm.pesquisaProduto("Suco")
        // Exactly one product, code 4, must match the description text "Suco".
        assertEquals(listOf(4), esperaPor(vm) { vm.produtoList.value }.map { it.codproduto })
    }

    @Test
    fun cancelaItemDaVenda() {
        val vm = koin<PdvViewModel>()
        val venda = vm.vendaNova()
        val comItem = vm.apos { salvaProduto(ProdutoVenda().apply {
            codvenda = venda.venda.codvenda; codproduto = 3; quantidade = BigDecimal.ONE
            valorunitario = BigDecimal("6.00"); valortotal = BigDecimal("6.00")
        }) {} }
        // single() requires the sale to hold exactly one item; its sequencia picks the item to
        // cancel.
        val semItem = vm.apos { cancelarItem(venda.venda.codvenda, comItem.produtos.single().sequencia) }
        // With its only item cancelled, the sale total drops back to zero.
        assertEquals(0, BigDecimal.ZERO.compareTo(semItem.venda.valortotalnf))
    }

    @Test
    fun cancelaAVenda() {
        val vm = koin<PdvViewModel>()
        val venda = vm.vendaNova()
        var cancelada: Boolean? = null
        vm.cancelarVenda(1, venda.venda.codvenda, "Cliente desistiu da compra") { cancelada = it }
        // The cancel callback is awaited until it is non-null and must report true.
        assertEquals(true, esperaPor(vm) { cancelada })
    }

    /** "Nova Venda", a product picked, its quantity field emptied, then Salvar. */
    @Test
    fun itemSemQuantidadePedeAQuantidade() {
        // The activity path sets both the global caixa and the device before the operator is
        // opened and the screen is built.
        br.com.melvavia.ccontrole.base.caixa = Caixa().apply { codcaixa = 1; numerocaixa = "001" }
        br.com.melvavia.ccontrole.base.dispositivo = Dispositivos().apply { imei = imeiDoDispositivo(); codcaixa = 1 }
        runBlocking { koin<MovimentoAcumuladoRepository>().abrirOperador().toList() }
        val tela = Robolectric.buildActivity(PdvActivity::class.java).setup().get()
        val vm = tela.activityViewModel<PdvViewModel>().value
        val modulos = tela.findViewById<RecyclerView>(R.id.listaModulos)
        esperaPor(null) { modulos.adapter?.itemCount?.takeIf { it > 0 } }
        // Taps the first module; the wait below expects it to lead to the product search screen.
        modulos.toca(0)
        val navegacao = Navigation.findNavController(tela, R.id.fragmentContainerView)
        esperaPor(vm) { navegacao.currentDestination?.takeIf { it.id == R.id.pdvPesquisaProdutoFragment } }
        // The first group's products are listed; a tap on the first one opens it.
        val produtos = tela.findViewById<RecyclerView>(R.id.listaproduto)
        esperaPor(vm) { produtos.adapter?.itemCount?.takeIf { it > 0 } }
        // A RecyclerView that has never been measured and laid out has no view holders, so the
        // lookup below would return null and the !! would throw.
        produtos.measure(0, 0)
        produtos.layout(0, 0, 1080, 1920)
        produtos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Emptying the quantity field makes Salvar answer with the missing-quantity message.
        esperaPor(null) { tela.findViewById<android.widget.EditText>(R.id.edtquantidade) }.setText("")
        assertEquals("Informe a quantidade", StandIn.mensagemApos { tela.findViewById<android.view.View>(R.id.btnSalvar).performClick() })
    }
}
