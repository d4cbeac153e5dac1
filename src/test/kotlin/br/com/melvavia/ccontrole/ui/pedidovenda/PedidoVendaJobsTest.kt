package br.com.melvavia.ccontrole.ui.pedidovenda

import android.widget.TextView
import androidx.navigation.Navigation
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.activityViewModel
import br.com.melvavia.ccontrole.componentes.currencyedit.CurrencyEdit
import br.com.melvavia.ccontrole.base.FiltroData
import br.com.melvavia.ccontrole.base.FiltroPedidoVenda
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.cliente.Cliente
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVendaCompleto
import br.com.melvavia.ccontrole.model.Retaguarda
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVenda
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
import org.robolectric.shadows.ShadowDialog

/**
 * Sales orders through PedidoVendaViewModel: one made online (seller's balance, header, product search,
 * item, order list, item cancelled), and one made offline, exported, then handled from the list and the customer's history.
 */
@RunWith(RobolectricTestRunner::class)
class PedidoVendaJobsTest {

    @After
    fun encerra() {
        stopKoin()
    }

    @Test
    fun pedidoComUmItem() {
        val servidor = Retaguarda.inicia()
        try {
            Retaguarda.login()
            val vm: PedidoVendaViewModel = Retaguarda.get()
            vm.consultaSaldooDcNuvem()
            Retaguarda.espera { vm.saldoDebitoCreditoFuncionario.value != null }
            assertEquals(0, BigDecimal.ZERO.compareTo(vm.saldoDebitoCreditoFuncionario.value))
            // The new order as the order list screen prepares it.
            vm.pedido = PedidoVenda(
                cnpj_emitente = emitente.cnpjcpf, codcliente = 1, codvendedor = funcionario.codvendedor,
                usuario_id = funcionario.usuario_id, datapedido = Date(), tipo = "P", status = "A", estado = "DISPONIVEL"
            )
            var novo = false
            vm.salvarNovoPedido { novo = it }
            Retaguarda.espera { novo }

            vm.pesquisaProduto("Refrigerante")
            Retaguarda.espera { vm.produtoList.value?.isNotEmpty() == true }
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
            assertEquals(0, BigDecimal("12").compareTo(naLista.valortotalpedido))

            var cancelado = false
            vm.cancelaProduto(vm.prodPedidoList.single()) { cancelado = it }
            Retaguarda.espera { cancelado }
            var completo: PedidoVendaCompleto? = null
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
            offLine = true
            vm.pedido = PedidoVenda(
                cnpj_emitente = emitente.cnpjcpf, codcliente = 1, cliente_id = 1, codvendedor = funcionario.codvendedor,
                usuario_id = funcionario.usuario_id, datapedido = Date(), tipo = "P", status = "A", estado = "DISPONIVEL", imei = imei
            )
            var novo = false
            vm.salvarNovoPedido { novo = it }
            Retaguarda.espera { novo }
            val item = vm.novoItemOuAltera(br.com.melvavia.ccontrole.model.produto.Produto(codproduto = 3, id = 3, descricao = "Refrigerante Lata 350ml", preco = BigDecimal("6")))
            var salvo = false
            vm.salvaProduto(item) { salvo = it }
            Retaguarda.espera { salvo }
            val idapp = vm.pedido.idapp

            offLine = false
            var exportado: Boolean? = null
            vm.exportaPedido(listOf(idapp)) { ok, _ -> exportado = ok }
            Retaguarda.espera { exportado != null }
            assertTrue(exportado!!)
            val pedido = db.pedidoVendaDao.get(idapp.toLong())
            assertTrue(pedido.exportado && pedido.codpedidovenda > 0)

            vm.cliente = Cliente().apply { codcliente = 1; id = 1 }
            vm.getHistoricoPedido(FiltroData(DateUtils.startOfTheDay(), DateUtils.endOfTheDay()))
            Retaguarda.espera { vm.historicoPedidos.value?.isNotEmpty() == true }
            assertTrue(vm.historicoPedidos.value!!.any { it.codpedidovenda == pedido.codpedidovenda })

            var completo: PedidoVendaCompleto? = null
            vm.recuperaPedido(pedido) { completo = it }
            Retaguarda.espera { completo != null }
            assertEquals(listOf(3), completo!!.produtos.map { it.codproduto })

            var alterado: PedidoVenda? = null
            vm.alteraClientePedido(Cliente().apply { codcliente = 2; id = 2; razaosocialnome = "Maria Oliveira" }, completo!!.pedido) { alterado = it }
            Retaguarda.espera { alterado != null }
            completo = null
            vm.recuperaPedido(pedido) { completo = it }
            Retaguarda.espera { completo != null }
            assertEquals(2, completo!!.pedido.codcliente)

            var liberado = false
            vm.liberaImportarNovamente(idapp) { liberado = it }
            Retaguarda.espera { liberado }
            assertFalse(db.pedidoVendaDao.get(idapp.toLong()).exportado)
        } finally {
            servidor.stop(0)
        }
    }

    /** An item whose quantity field is emptied, and installments asked for with their count emptied. */
    @Test
    fun quantidadesZeroPedemUmValor() {
        val servidor = Retaguarda.inicia()
        try {
            Retaguarda.login()
            val tela = Robolectric.buildActivity(PedidoVendaActivity::class.java).setup().get()
            val vm = tela.activityViewModel<PedidoVendaViewModel>().value
            vm.pedido = PedidoVenda(
                cnpj_emitente = emitente.cnpjcpf, codcliente = 1, codvendedor = funcionario.codvendedor,
                usuario_id = funcionario.usuario_id, datapedido = Date(), tipo = "P", status = "A", estado = "DISPONIVEL"
            )
            var novo = false
            vm.salvarNovoPedido { novo = it }
            Retaguarda.espera { novo }
            val navegacao = Navigation.findNavController(tela, R.id.fragmentContainerView)
            var pronto = false
            vm.preperaAddProduto(3, 3) { pronto = true }
            Retaguarda.espera { pronto }
            navegacao.navigate(R.id.pedidoAddProdutoFragment)
            Retaguarda.espera { tela.findViewById<CurrencyEdit>(R.id.edtquantidade) != null }
            tela.findViewById<CurrencyEdit>(R.id.edtquantidade).setText("")
            assertEquals("Informe a quantidade", mensagemApos { tela.findViewById<android.view.View>(R.id.btnSalvar).performClick() })

            navegacao.navigate(R.id.pedidoVendaGerarParcelaFragment)
            Retaguarda.espera { tela.findViewById<CurrencyEdit>(R.id.edtQtdParcelas) != null }
            tela.findViewById<CurrencyEdit>(R.id.edtQtdParcelas).setText("")
            assertEquals("Por favor, informe o número de parcelas desejado para continuar.",
                mensagemApos { tela.findViewById<android.view.View>(R.id.btnGerar).performClick() })
        } finally {
            servidor.stop(0)
        }
    }

    private fun mensagemApos(acao: () -> Unit): String {
        val antes = ShadowDialog.getShownDialogs().size
        acao()
        var mensagem: String? = null
        Retaguarda.espera {
            mensagem = ShadowDialog.getShownDialogs().drop(antes).firstNotNullOfOrNull { it.findViewById<TextView>(R.id.lbmensagem)?.text?.toString() }
            mensagem != null
        }
        return mensagem!!
    }
}
