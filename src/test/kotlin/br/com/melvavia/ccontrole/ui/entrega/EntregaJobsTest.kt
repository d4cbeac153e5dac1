/*
 * Exercises EntregaViewModel's counter (Balcão), delivery, ficha and ticket flows under
 * Robolectric. Each test takes a ViewModel through koin and waits for its asynchronous answers
 * through esperaPor. Most ViewModel calls answer through a callback that fills a local nullable,
 * and the test waits until that local is set. LiveData lists are nulled first, so a value left
 * from an earlier call is not taken as the answer. novoBalcao and lancaItem build the common
 * start: a counter order held by the ViewModel, with items added to it. The last two tests drive
 * EntregaActivity and navigate to its closing fragment.
 */
package br.com.melvavia.ccontrole.ui.entrega

import androidx.navigation.Navigation
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.StandIn.mensagemApos
import br.com.melvavia.ccontrole.base.PesqClienteEntrega
import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.base.TipoEntrega
import br.com.melvavia.ccontrole.base.activityViewModel
import br.com.melvavia.ccontrole.base.configuracao
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.componentes.currencyedit.CurrencyEdit
import br.com.melvavia.ccontrole.model.cliente.Cliente
import br.com.melvavia.ccontrole.model.entrega.Entrega
import br.com.melvavia.ccontrole.model.entrega.EntregaListaFiltro
import br.com.melvavia.ccontrole.model.entrega.ProdutoEntrega
import br.com.melvavia.ccontrole.model.funcionario.Funcionario
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcial
import br.com.melvavia.ccontrole.model.produto.Acrescimo
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.ui.StandInJobs
import br.com.melvavia.ccontrole.ui.produto.AcrescimoAdapter
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The jobs of deliveries and counter orders, through EntregaViewModel. */
@RunWith(RobolectricTestRunner::class)
class EntregaJobsTest : StandInJobs() {

    /** "btnAddEntrega" on the Balcão list: a new order is created and held by the ViewModel. */
    private fun EntregaViewModel.novoBalcao(): Entrega {
        // tipo is set before nova; novoPedidoDeBalcao expects the created order's tipo to be
        // "BALCAO".
        tipo = TipoEntrega.Balcao
        var criada: Boolean? = null
        nova { criada = it }
        // nova answers true through its callback once the order is created, and the held entrega
        // is returned afterwards.
        assertEquals(true, esperaPor(this) { criada })
        return entrega
    }

    /**
     * Saves one unit at the given price, so the unit value and the total are equal; for example,
     * lancaItem(1, "32.00") gives a 32.00 line. The saved item is then appended to
     * entrega.produtos and atualizaTotal is called, so later checks on totals and payments see it.
     */
    private fun EntregaViewModel.lancaItem(codproduto: Int, preco: String): ProdutoEntrega {
        var salvo: ProdutoEntrega? = null
        salvaProduto(ProdutoEntrega().apply {
            codentrega = entrega.codentrega; this.codproduto = codproduto; quantidade = BigDecimal.ONE
            valorunitario = BigDecimal(preco); valortotal = BigDecimal(preco)
        }) { _, item -> salvo = item }
        return esperaPor(this) { salvo }.also { entrega.produtos.add(it); atualizaTotal() }
    }

    @Test
    fun novoPedidoDeBalcao() {
        val vm = koin<EntregaViewModel>()
        val entrega = vm.novoBalcao()
        assertTrue(entrega.codentrega > 0)
        assertEquals("BALCAO", entrega.tipo)
    }

    @Test
    fun listaOsPedidosDoTipo() {
        val vm = koin<EntregaViewModel>()
        val criada = vm.novoBalcao()
        // Clearing entregas makes esperaPor wait for the list that this listaEntregas call
        // produces, not an earlier one.
        vm.entregas.value = null
        vm.listaEntregas()
        assertEquals(listOf(criada.codentrega), esperaPor(vm) { vm.entregas.value }.map { it.codentrega })
    }

    @Test
    fun listaOsPedidosDoTipoOffline() {
        val vm = koin<EntregaViewModel>()
        // With offLine set, the created and listed orders are matched by codpedidoapp rather than
        // by codentrega.
        offLine = true
        val criada = vm.novoBalcao()
        vm.entregas.value = null
        vm.listaEntregas()
        assertEquals(listOf(criada.codpedidoapp), esperaPor(vm) { vm.entregas.value }.map { it.codpedidoapp })
    }

    @Test
    fun filtraAListaPeloEntregador() {
        val vm = koin<EntregaViewModel>()
        val com = vm.novoBalcao()
        var informado: Entrega? = null
        // Only the first order gets a delivery person, so ENTREGADOR_COM must list just that order
        // and ENTREGADOR_SEM just the second.
        vm.informarEntregador(com, Funcionario().apply { codfuncionario = 3; nome = "Paulo Entregador" }) { informado = it }
        esperaPor(vm) { informado }
        val sem = vm.novoBalcao()
        for ((filtro, esperada) in listOf(EntregaListaFiltro.ENTREGADOR_COM to com, EntregaListaFiltro.ENTREGADOR_SEM to sem)) {
            vm.filtroLista.filtroEntregador = filtro
            // The list is cleared on each pass, so each filter's answer is awaited on its own.
            vm.entregas.value = null
            vm.listaEntregas()
            assertEquals(listOf(esperada.codentrega), esperaPor(vm) { vm.entregas.value }.map { it.codentrega })
        }
    }

    /** A group tapped on the product search (EntregaPesquisaProdutoFragment.selecionarGrupo) lists its products. */
    @Test
    fun grupoOferecidoListaSeusProdutos() {
        val vm = koin<EntregaViewModel>()
        vm.grupoProduto()
        // The first group offered is taken, and its code is given as the search text for a
        // CodGrupo search.
        val grupo = esperaPor(vm) { vm.grupoList.value }.first()
        vm.tipoPesquisa = PesqProduto.CodGrupo
        vm.pesquisaProduto(grupo.codgrupo.toString())
        assertEquals(listOf("X-Burger", "X-Salada"), esperaPor(vm) { vm.produtoList.value }.map { it.descricao })
    }

    @Test
    fun lancaProdutoRecebeEFecha() {
        val vm = koin<EntregaViewModel>()
        vm.novoBalcao()
        vm.lancaItem(1, "22.50")
        var pago: PagamentoParcial? = null
        // Paying the whole 22.50 of the single item before setFechada lets salvar return the order
        // with status "Fechada".
        vm.addPagamento(PagamentoParcial().apply {
            codentrega = vm.entrega.codentrega; codformapagamento = 1; valorpago = BigDecimal("22.50")
        }) { pago = it }
        esperaPor(vm) { pago }
        assertEquals(1, vm.entrega.pagamentos.size)
        vm.entrega.setFechada()
        var fechada: Entrega? = null
        vm.salvar { _, e -> fechada = e }
        assertEquals("Fechada", esperaPor(vm) { fechada }.status)
        assertTrue(!fechada!!.estaAberta())
    }

    @Test
    fun cancelaOPedido() {
        val vm = koin<EntregaViewModel>()
        val entrega = vm.novoBalcao()
        var cancelado: Boolean? = null
        vm.cancelar(entrega) { cancelado = it }
        assertEquals(true, esperaPor(vm) { cancelado })
    }

    @Test
    fun escolheOuCadastraOCliente() {
        val vm = koin<EntregaViewModel>()
        vm.tipoPesquisaCliente = PesqClienteEntrega.Nome
        // The name search for "Maria" returns a single client. After novoCliente, clienteList
        // holds only the new client and is read without waiting, since the callback has already
        // fired.
        vm.pesquisaCliente("Maria")
        assertEquals(listOf("Maria Oliveira"), esperaPor(vm) { vm.clienteList.value }.map { it.razaosocialnome })
        var cadastrado: Boolean? = null
        vm.novoCliente(Cliente().apply { razaosocialnome = "Rui Costa"; telefone = "11977776666" }) { cadastrado = it }
        assertEquals(true, esperaPor(vm) { cadastrado })
        assertEquals(listOf("Rui Costa"), vm.clienteList.value!!.map { it.razaosocialnome })
    }

    @Test
    fun novaFicha() {
        val vm = koin<EntregaViewModel>()
        vm.tipo = TipoEntrega.Ficha
        var criada: Boolean? = null
        vm.nova { criada = it }
        assertEquals(true, esperaPor(vm) { criada })
        // A ficha is recognised by fichaapp on the held order, together with a positive code.
        assertTrue(vm.entrega.fichaapp && vm.entrega.codentrega > 0)
    }

    /** EntregaAddProdutoFragment's extras dialog starts with none chosen. */
    @Test
    fun acrescimosDoItem() {
        val vm = koin<EntregaViewModel>()
        var acrescimos: List<Acrescimo>? = null
        vm.getAcrescimo { _, lista -> acrescimos = lista }
        // The extras returned by getAcrescimo are loaded with an empty second list, and the
        // adapter must have entries with none selected.
        val adapter = AcrescimoAdapter().apply { carrega(esperaPor(vm) { acrescimos }, emptyList()) }
        assertTrue(adapter.lista.isNotEmpty() && adapter.getSelecionado().isEmpty())
    }

    @Test
    fun vendeIngressos() {
        val vm = koin<EntregaViewModel>()
        vm.tipo = TipoEntrega.Ingresso
        var criada: Boolean? = null
        vm.nova { criada = it }
        esperaPor(vm) { criada }
        var ingressos: List<Produto>? = null
        // The first ticket returned is added by hand with aplicacao "Pista", and salvaIngressos
        // must return it with its description and that aplicacao unchanged.
        vm.getIngressos(false) { ingressos = it }
        val ingresso = esperaPor(vm) { ingressos }.first()
        vm.entrega.produtos.add(ProdutoEntrega().apply {
            codentrega = vm.entrega.codentrega; codproduto = ingresso.codproduto; descricao = ingresso.descricao
            quantidade = BigDecimal.ONE; valorunitario = ingresso.preco; valortotal = ingresso.preco; aplicacao = "Pista"
        })
        var salvos: List<ProdutoEntrega>? = null
        vm.salvaIngressos(vm.entrega.produtos) { _, lista -> salvos = lista }
        assertEquals(listOf(ingresso.descricao to "Pista"), esperaPor(vm) { salvos }.map { it.descricao to it.aplicacao })
    }

    @Test
    fun informaERemoveOEntregadorOffline() {
        val vm = koin<EntregaViewModel>()
        // Offline, informarEntregador returns the order with the worker's name in entregador, and
        // removerEntregador must leave temEntregador false.
        offLine = true
        vm.tipo = TipoEntrega.Entrega
        var criada: Boolean? = null
        vm.nova { criada = it }
        esperaPor(vm) { criada }
        var comEntregador: Entrega? = null
        vm.informarEntregador(vm.entrega, Funcionario().apply { codfuncionario = 3; nome = "Paulo Entregador" }) { comEntregador = it }
        assertEquals("Paulo Entregador", esperaPor(vm) { comEntregador }.entregador)
        assertTrue(comEntregador!!.temEntregador())
        var semEntregador: Entrega? = null
        vm.removerEntregador(comEntregador!!) { semEntregador = it }
        assertTrue(!esperaPor(vm) { semEntregador }.temEntregador())
    }

    /** The closing screen's payment: an emptied value, then a further payment once the order is paid off exactly. */
    @Test
    fun fechamentoRecusaValorZeroEPagamentoAposQuitado() {
        EntregaActivity.tipo = TipoEntrega.Balcao
        val tela = Robolectric.buildActivity(EntregaActivity::class.java).setup().get()
        // The ViewModel is taken from the activity, so the closing fragment reached below works on
        // the order created here.
        val vm = tela.activityViewModel<EntregaViewModel>().value
        vm.novoBalcao()
        vm.lancaItem(1, "32.00")
        var pago: PagamentoParcial? = null
        vm.addPagamento(PagamentoParcial().apply {
            codentrega = vm.entrega.codentrega; codformapagamento = 1; valorpago = BigDecimal("32.00")
        }) { pago = it }
        esperaPor(vm) { pago }
        // With one 32.00 item and 32.00 already paid, the closing screen opens with nothing left
        // to pay.
        Navigation.findNavController(tela, R.id.fragmentContainerView).navigate(R.id.entregaFechamentoFragment)
        val valor = esperaPor(null) { tela.findViewById<CurrencyEdit>(R.id.edtvalorpago) }
        val salvar = tela.findViewById<android.view.View>(R.id.btnsalvarpagamento)
        // Dinheiro is chosen once the payment methods arrive.
        esperaPor(vm) { tela.findViewById<android.widget.Spinner>(R.id.spformapagamento).adapter?.takeIf { it.count > 0 } }
        // An emptied value is refused with its own message. Then "3000", read by CurrencyEdit as
        // 30,00, is refused because nothing remains, and the order keeps its single payment.
        valor.setText("")
        assertEquals("Informe o Valor do Pagamento", mensagemApos { salvar.performClick() })
        valor.setText("3000")
        assertEquals("Valor restante igual a 0 nao e possível continuar", mensagemApos { salvar.performClick() })
        assertEquals(1, vm.entrega.pagamentos.size)
    }

    /** A delivery's closing screen shows as its total the products plus the delivery fee of the settings. */
    @Test
    fun fechamentoDaEntregaSomaATaxa() {
        // A delivery fee of 5.00 plus one 32.00 item gives the 37.00 expected on the closing
        // screen's total.
        configuracao = configuracao.apply { taxaentrega = BigDecimal("5.00") }
        EntregaActivity.tipo = TipoEntrega.Entrega
        val tela = Robolectric.buildActivity(EntregaActivity::class.java).setup().get()
        val vm = tela.activityViewModel<EntregaViewModel>().value
        var criada: Boolean? = null
        vm.nova { criada = it }
        esperaPor(vm) { criada }
        vm.lancaItem(1, "32.00")
        Navigation.findNavController(tela, R.id.fragmentContainerView).navigate(R.id.entregaFechamentoFragment)
        // The total field only exists once the fragment is created after the navigation, so it is
        // awaited.
        val total = esperaPor(null) { tela.findViewById<android.widget.TextView>(R.id.edttotal) }
        assertEquals(convertToCurrency(BigDecimal("37.00")), total.text.toString())
    }
}
