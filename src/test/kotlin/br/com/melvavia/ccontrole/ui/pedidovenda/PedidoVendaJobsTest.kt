package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.FiltroData
import br.com.melvavia.ccontrole.base.FiltroPedidoVenda
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.model.Retaguarda
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVenda
import java.math.BigDecimal
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** A sales order made online (PedidoVendaViewModel): header, product search, item, order list. */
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
            vm.pedido = PedidoVenda(cnpj_emitente = cnpj, codcliente = 1, codvendedor = funcionario.codvendedor, datapedido = Date())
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
        } finally {
            servidor.stop(0)
        }
    }
}
