/*
 * Exercises ProducaoViewModel directly, without a screen, against the Retaguarda server. One test
 * creates a production order, adds an item, reloads the order and finalizes it; the other creates
 * an order and cancels it from the listed orders. Each step starts an asynchronous call that
 * reports through a callback flag or LiveData, and that is checked with Retaguarda.espera before
 * the next step reads it, so the steps run strictly in order. The server stops in finally and Koin
 * in encerra.
 */
package br.com.melvavia.ccontrole.ui.producao

import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.model.Retaguarda
import br.com.melvavia.ccontrole.ui.producao.uteis.ProducaoUteis.TipoQuantidade
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Production orders (ProducaoViewModel): one from start to close, one cancelled from the list. */
@RunWith(RobolectricTestRunner::class)
class ProducaoJobsTest {

    @After
    fun encerra() {
        stopKoin()
    }

    @Test
    fun ordemDeProducaoDoInicioAoFechamento() {
        val servidor = Retaguarda.inicia()
        try {
            // Login comes before the view model is taken, because every later call runs as the
            // logged-in funcionario.
            Retaguarda.login()
            val vm: ProducaoViewModel = Retaguarda.get()
            var nova = false
            // The callback's Boolean is stored, so a false result leaves nova false and the wait
            // does not pass.
            vm.novaProducao(funcionario.codfuncionario) { nova = it }
            Retaguarda.espera { nova }
            // The code is kept here because finalizarProducao later clears
            // ordemProducaoSelecionada.
            val codigo = vm.ordemProducaoSelecionada!!.producao.codordemproducao

            vm.pesquisaProduto("Refrigerante")
            Retaguarda.espera { vm.produtoList.value != null }
            var salvo = false
            // single() requires the search to return exactly one product; the quantity 12 is saved
            // as the Previsao.
            vm.salvarItem(vm.produtoList.value!!.single(), BigDecimal("12"), TipoQuantidade.Previsao) { salvo = true }
            Retaguarda.espera { salvo }

            var recuperada = false
            // Reloading by code reads the order back from the server, which proves the item was
            // stored and not only held in memory.
            vm.recuperaProducao(codigo) { recuperada = true }
            Retaguarda.espera { recuperada }
            val itens = vm.ordemProducaoSelecionada!!.itens
            assertEquals(listOf(3), itens.map { it.codproduto })
            // compareTo is used because BigDecimal.equals also compares scale: 12 and 12.00 are
            // equal by compareTo but not by equals.
            assertEquals(0, BigDecimal("12").compareTo(itens[0].previsao))

            var fechada = false
            vm.finalizarProducao(codigo) { fechada = true }
            Retaguarda.espera { fechada }
            // After finalizing, no order stays selected.
            assertNull(vm.ordemProducaoSelecionada)
        } finally {
            servidor.stop(0)
        }
    }

    @Test
    fun cancelaOrdemDaLista() {
        val servidor = Retaguarda.inicia()
        try {
            Retaguarda.login()
            val vm: ProducaoViewModel = Retaguarda.get()
            var nova = false
            vm.novaProducao(funcionario.codfuncionario) { nova = it }
            Retaguarda.espera { nova }
            val codigo = vm.ordemProducaoSelecionada!!.producao.codordemproducao

            vm.lista()
            // The wait needs the new code in the list, not just a non-null list, so an older list
            // value cannot satisfy it.
            Retaguarda.espera { vm.ordemProducaoList.value?.any { it.codordemproducao == codigo } == true }
            vm.cancelarProducao(codigo)
            // single requires exactly one row with that code, and the wait lasts until its status
            // reads Cancelada.
            Retaguarda.espera { vm.ordemProducaoList.value!!.single { it.codordemproducao == codigo }.status == "Cancelada" }
        } finally {
            servidor.stop(0)
        }
    }
}
