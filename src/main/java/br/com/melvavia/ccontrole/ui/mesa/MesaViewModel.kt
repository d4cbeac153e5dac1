/*
 * Gives the table-service screens one view model over five repositories. Each method hands a
 * repository call to the inherited execute, and the block passed to execute takes the call's
 * result and either posts it to a LiveData or passes it to a caller's callback. Many table
 * operations post to acaoMesa, so its observer sees whichever of those results arrived last. The
 * fields mesa, codProduto, tipoPesquisa and lancados are read when a call is built, so they must
 * be set beforehand. limparVariaveis resets part of that state between tables.
 */
package br.com.melvavia.ccontrole.ui.mesa

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.base.TipoMovimentacao
import br.com.melvavia.ccontrole.model.configuracao.Configuracao
import br.com.melvavia.ccontrole.model.formapagamento.FormaPagamento
import br.com.melvavia.ccontrole.model.formapagamento.FormaPagamentoRepository
import br.com.melvavia.ccontrole.model.funcionario.Funcionario
import br.com.melvavia.ccontrole.model.funcionario.FuncionarioRepository
import br.com.melvavia.ccontrole.model.grupo.Grupo
import br.com.melvavia.ccontrole.model.mesa.AcaoMesa
import br.com.melvavia.ccontrole.model.mesa.ClienteMesa
import br.com.melvavia.ccontrole.model.mesa.Mesa
import br.com.melvavia.ccontrole.model.mesa.MesaRepository
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcial
import br.com.melvavia.ccontrole.model.pdv.PdvRepository
import br.com.melvavia.ccontrole.model.pedido.Pedido
import br.com.melvavia.ccontrole.model.pedido.ProdutoPedido
import br.com.melvavia.ccontrole.model.produto.Acrescimo
import br.com.melvavia.ccontrole.model.produto.Observacoes
import br.com.melvavia.ccontrole.model.produto.Opcoes
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.model.produto.ProdutoRepository

import java.math.BigDecimal

import kotlinx.coroutines.Job

/**
 * The repositories are split by use: repMesa serves tables and their orders, repProduto serves
 * products, repFP serves payment forms, repFuncionario serves staff, and repPdv serves sale
 * documents and their delivery.
 */
class MesaViewModel(
    private val repMesa: MesaRepository,
    private val repProduto: ProdutoRepository,
    private val repFP: FormaPagamentoRepository,
    private val repFuncionario: FuncionarioRepository,
    private val repPdv: PdvRepository
) : BaseViewModel() {

    /**
     * Replaced whole on each lista call.
     */
    val mesaList = MutableLiveData<List<Mesa>>()
    val produtoList = MutableLiveData<List<Produto>>()
    /**
     * Declared var, so reassigning it would leave existing observers watching the old LiveData.
     */
    var funcionarioList = MutableLiveData<List<Funcionario>>()
    val grupoList = MutableLiveData<List<Grupo>>()
    /**
     * Shared by every table operation from entra to cancelarMesa. Each result overwrites the
     * previous one, so an observer added late receives only the latest value.
     */
    val acaoMesa = MutableLiveData<AcaoMesa>()
    /**
     * Kept apart from acaoMesa, so looking up a table to join does not trigger the handling meant
     * for table operations.
     */
    val acaoGetMesaJuntar = MutableLiveData<AcaoMesa>()
    /**
     * Must be non-null before produtos, sairSemProduto, enviarProdutos or clienteProdutos is
     * called. Each of them dereferences it with !! and would throw a NullPointerException.
     */
    var mesa: Mesa? = null
    var produto: Produto? = null
    /**
     * Read by getProduto as a string, so the default 0 is sent as "0".
     */
    var codProduto = 0

    var exibeSair = false // indica se o botão sair será visualizado

    /**
     * Read each time pesquisaProduto is called, so changing it affects only later searches.
     */
    var tipoPesquisa: PesqProduto = PesqProduto.Descricao

    /**
     * Sent as a whole by enviarProdutos. limparVariaveis empties it, and it is not cleared
     * anywhere else here.
     */
    var lancados = arrayListOf<ProdutoPedido>() // lista com os itens lançados na mesa

    var mesaGerarVenda: Mesa? = null

    /**
     * Leaves codProduto, tipoPesquisa, exibeSair, mesaGerarVenda and the other LiveData untouched.
     * Because it sets produtoList.value directly, it must run on the main thread.
     */
    fun limparVariaveis() {
        mesa = null
        produto = null
        produtoList.value = emptyList()
        lancados.clear()
    }

    fun pesquisaProduto(pesquisa: String): Job = execute(
        repProduto.pesquisaMesa(tipoPesquisa, pesquisa)
    ) {
        // produtoList gets its own copy, so later changes to the result list don't show up in it.
        val p = ArrayList(it)
        produtoList.value = p
    }

    /**
     * Uses codProduto as it stands when called. For example, setting codProduto to 15 first
     * requests "15".
     */
    fun getProduto(callback: (p: Produto) -> Unit): Job = execute(
        repProduto.getProduto(codProduto.toString())
    ) {
        callback(it)
    }

    fun lista(mesa: String): Job = execute(
        repMesa.lista(mesa)
    ) {
        mesaList.value = it
    }

    fun getFuncionariosRestaurante(): Job = execute(
        repFuncionario.getFuncionariosRestaurante()
    ) {
        funcionarioList.value = it
    }

    /**
     * The result goes to acaoMesa, as it does for the other table operations below.
     */
    fun entra(codMesa: Int, codvendedor: Int): Job = execute(
        repMesa.entra(codMesa, codvendedor)
    ) {
        acaoMesa.value = it
    }

    fun solicitaConta(codMesa: Int): Job = execute(
        repMesa.solicitaConta(codMesa)
    ) {
        acaoMesa.value = it
    }

    fun solicitaContaPos(codMesa: Int): Job = execute(
        repMesa.solicitaContaPos(codMesa)
    ) {
        acaoMesa.value = it
    }

    fun resumo(mesa: Mesa): Job = execute(
        repMesa.resumo(mesa)
    ) {
        acaoMesa.value = it
    }

    fun transferir(numOrigem: String, numDestino: String, codvendedor: Int): Job = execute(
        repMesa.transferir(numOrigem, numDestino, codvendedor)
    ) {
        acaoMesa.value = it
    }

    /**
     * The looked-up table comes back through acaoGetMesaJuntar. The caller then passes the chosen
     * tables to juntar.
     */
    fun getMesaJuntar(nomeMesa: String): Job = execute(
        repMesa.getMesaJuntar(nomeMesa)
    ) {
        acaoGetMesaJuntar.value = it
    }

    fun juntar(mesadestino: Mesa, listaMesaJuntar: List<Mesa>): Job = execute(
        repMesa.juntar(mesadestino, listaMesaJuntar)
    ) {
        acaoMesa.value = it
    }

    fun localizacao(codMesa: Int, localizacao: String): Job = execute(
        repMesa.localizacao(codMesa, localizacao)
    ) {
        acaoMesa.value = it
    }

    fun nomeCliente(codMesa: Int, nomecliente: String, telefoneCliente: String): Job = execute(
        repMesa.nomeCliente(codMesa, nomecliente, telefoneCliente)
    ) {
        acaoMesa.value = it
    }

    fun numPessoas(codPedido: Int, numpessoas: Int): Job = execute(
        repMesa.numPessoas(codPedido, numpessoas)
    ) {
        acaoMesa.value = it
    }

    fun enviarProducaoPendente(codPedido: Int): Job = execute(
        repMesa.enviarProducaoPendente(codPedido)
    ) {
        acaoMesa.value = it
    }

    fun abrir(codMesa: Int, codvendedor: Int, nomecliente: String, telefonecliente: String): Job = execute(
        repMesa.abrir(codMesa, codvendedor, nomecliente, telefonecliente)
    ) {
        acaoMesa.value = it
    }

    fun grupo(): Job = execute(
        repMesa.grupo()
    ) {
        grupoList.value = it
    }

    /**
     * mesa!!.codmesa is evaluated before execute runs. A later change to mesa does not affect a
     * request already started.
     */
    fun produtos(): Job = execute(
        repMesa.produtos(mesa!!.codmesa)
    ) {
        acaoMesa.value = it
    }

    fun sairSemProduto(): Job = execute(
        repMesa.sairSemProduto(mesa!!.codmesa)
    ) {
        acaoMesa.value = it
    }

    /**
     * Sends the current mesa's table and order codes with the lancados list. The two flags and
     * localizacao are passed through unchanged.
     */
    fun enviarProdutos(enviarProducao: Boolean, enviarPendente: Boolean, localizacao: String): Job = execute(
        repMesa.enviarProdutos(mesa!!.codmesa, mesa!!.codpedido, lancados, enviarProducao, enviarPendente, localizacao)
    ) {
        acaoMesa.value = it
    }

    /**
     * When the block runs, the flag handed to the callback is always true. The same holds for
     * getObservacoes, getOpcoes, clienteProdutos and carregarFP.
     */
    fun getAcrescimo(callback: (Boolean, List<Acrescimo>) -> Unit): Job = execute(
        repProduto.getAcrescimo()
    ) {
        callback(true, it)
    }

    /**
     * Checks stock with the Pedido movement type's text. The callback receives the repository's
     * Boolean unchanged.
     */
    fun verificaQuantidade(config: Configuracao, codproduto: Int, quantidade: BigDecimal, callback: (e: Boolean) -> Unit): Job = execute(
        repProduto.verificaQuantidade(config, TipoMovimentacao.Pedido.text, codproduto, quantidade)
    ) {
        callback(it)
    }

    fun getObservacoes(codProduto: Int, callback: (r: Boolean, lo: List<Observacoes>) -> Unit): Job = execute(
        repProduto.getObservacoes(codProduto)
    ) {
        callback(true, it)
    }

    fun getOpcoes(codgrupoopcoes: Int, callback: (r: Boolean, lo: List<Opcoes>) -> Unit): Job = execute(
        repProduto.getOpcoes(codgrupoopcoes)
    ) {
        callback(true, it)
    }

    /**
     * Keyed by the current mesa's order code rather than its table code.
     */
    fun clienteProdutos(callback: (r: Boolean, lo: List<ClienteMesa>) -> Unit): Job = execute(
        repMesa.clienteProdutos(mesa!!.codpedido)
    ) {
        callback(true, it)
    }

    fun cancelaItem(codMesa: Int, codPedido: Int, sequencia: Int): Job = execute(
        repMesa.cancelaItem(codMesa, codPedido, sequencia)
    ) {
        acaoMesa.value = it
    }

    fun carregarFP(callback: (Boolean, List<FormaPagamento>) -> Unit): Job = execute(
        repFP.get()
    ) {
        callback(true, it)
    }

    fun addPagamento(codMesa: Int, pagamentoMesa: PagamentoParcial): Job = execute(
        repMesa.addPagamento(codMesa, pagamentoMesa)
    ) {
        acaoMesa.value = it
    }

    /**
     * Same shape as addPagamento, but calls the repository's update for the given
     * PagamentoParcial.
     */
    fun atualizaPagamento(codMesa: Int, pagamentoMesa: PagamentoParcial): Job = execute(
        repMesa.atualizaPagamento(codMesa, pagamentoMesa)
    ) {
        acaoMesa.value = it
    }

    fun fechar(codMesa: Int, codPedido: Int): Job = execute(
        repMesa.fechar(codMesa, codPedido)
    ) {
        acaoMesa.value = it
    }

    fun conta(mesa: Mesa): Job = execute(
        repMesa.conta(mesa)
    ) {
        acaoMesa.value = it
    }

    /**
     * The Pedido returned by the repository goes only to the callback; nothing in this class
     * stores it.
     */
    fun transmitirVenda(codPedido: Int, callback: (p: Pedido) -> Unit): Job = execute(
        repMesa.transmitirVenda(codPedido)
    ) {
        callback(it)
    }

    fun atribuirCodClientePedido(codPedido: Int, codCliente: Int, callback: (p: Pedido) -> Unit): Job = execute(
        repMesa.atribuirCodClientePedido(codPedido, codCliente)
    ) {
        callback(it)
    }

    /**
     * Passes cnpjcpf as given, with no formatting or validation applied here.
     */
    fun atribuirCnpjCpfPedido(codPedido: Int, cnpjcpf: String, callback: (p: Pedido) -> Unit): Job = execute(
        repMesa.atribuirCnpjCpfPedido(codPedido, cnpjcpf)
    ) {
        callback(it)
    }

    /**
     * Renders the sale document through repPdv.pdfNFCe56c and passes the resulting Bitmap to the
     * callback.
     */
    fun pdfNFCe(codvenda: Int, callback: (s: Bitmap) -> Unit): Job = execute(
        repPdv.pdfNFCe56c(codvenda)
    ) {
        callback(it)
    }

    /**
     * Whatever string the repository returns is handed to the callback as is. The same holds for
     * enviarWhatsApp.
     */
    fun enviarEmail(ccodvenda: Int, email: String, callback: (String) -> Unit): Job = execute(
        repPdv.enviarEmail(ccodvenda, email)
    ) {
        callback(it)
    }

    fun enviarWhatsApp(ccodvenda: Int, whatsApp: String, callback: (String) -> Unit): Job = execute(
        repPdv.enviarWhatsApp(ccodvenda, whatsApp)
    ) {
        callback(it)
    }

    /**
     * Sends the cancellation reason as given. The result goes to acaoMesa like the other table
     * operations.
     */
    fun cancelarMesa(codMesa: Int, motivo: String): Job = execute(
        repMesa.cancelarMesa(codMesa, motivo)
    ) {
        acaoMesa.value = it
    }

}
