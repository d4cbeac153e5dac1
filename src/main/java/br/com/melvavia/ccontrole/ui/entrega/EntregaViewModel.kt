/*
 * Backs the delivery and order screens. It keeps the chosen customer, the current Entrega, the
 * product picked for entry and the list filters as mutable fields, and sends each user action to a
 * repository. Results come back through callbacks or are posted to LiveData. Most calls go through
 * BaseViewModel's execute, whose block receives the repository result. Saving tickets, adding or
 * updating payments, adding a customer and selecting an order use helper classes launched in
 * viewModelScope instead. Callers must set tipo and cliente before nova, because gerarNovaEntrega
 * reads both when it builds the new order.
 */
package br.com.melvavia.ccontrole.ui.entrega

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.PesqClienteEntrega
import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.base.TipoEntrega
import br.com.melvavia.ccontrole.base.app
import br.com.melvavia.ccontrole.base.configuracao
import br.com.melvavia.ccontrole.base.configuracao2
import br.com.melvavia.ccontrole.base.dispositivo
import br.com.melvavia.ccontrole.base.emitente as emitenteConfig
import br.com.melvavia.ccontrole.base.imei as imeiConfig
import br.com.melvavia.ccontrole.base.movimento
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.model.cliente.Cliente
import br.com.melvavia.ccontrole.model.cliente.ClienteRepository
import br.com.melvavia.ccontrole.model.dispositivo.Dispositivos
import br.com.melvavia.ccontrole.model.entrega.Entrega
import br.com.melvavia.ccontrole.model.entrega.EntregaListaFiltro
import br.com.melvavia.ccontrole.model.entrega.EntregaRepository
import br.com.melvavia.ccontrole.model.entrega.ProdutoEntrega
import br.com.melvavia.ccontrole.model.formapagamento.FormaPagamento
import br.com.melvavia.ccontrole.model.formapagamento.FormaPagamentoRepository
import br.com.melvavia.ccontrole.model.funcionario.Funcionario
import br.com.melvavia.ccontrole.model.funcionario.FuncionarioRepository
import br.com.melvavia.ccontrole.model.grupo.Grupo
import br.com.melvavia.ccontrole.model.grupo.GrupoRepository
import br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumulado
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcial
import br.com.melvavia.ccontrole.model.produto.Acrescimo
import br.com.melvavia.ccontrole.model.produto.Opcoes
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.model.produto.ProdutoRepository
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * Takes six repositories. Only repEntrega is public; the others are used only inside this class.
 */
class EntregaViewModel(
    private val repCliente: ClienteRepository,
    private val repProduto: ProdutoRepository,
    private val repGrupo: GrupoRepository,
    val repEntrega: EntregaRepository,
    private val repFP: FormaPagamentoRepository,
    private val repFuncionario: FuncionarioRepository
) : BaseViewModel() {

    /* CLIENTE */
    var tipoPesquisaCliente: PesqClienteEntrega = PesqClienteEntrega.Telefone
    /**
     * Filled by pesquisaCliente; a null search result is posted as an empty list.
     */
    var clienteList = MutableLiveData<List<Cliente>>()
    /**
     * Its codcliente is copied into the order that gerarNovaEntrega builds, so it must be chosen
     * before nova is called.
     */
    var cliente: Cliente = Cliente()

    /* ENTREGA */
    val entregas: MutableLiveData<List<Entrega>> = MutableLiveData()
    /**
     * The user's list filter. listaEntregas never sends it as it is, only the copy made by
     * filtroListaApi.
     */
    var filtroLista = EntregaListaFiltro()
    /**
     * Chooses the branch in gerarNovaEntrega and is sent in filtroListaApi. It also turns on the
     * Ficha-only rules in somenteQtdPositivaNaFicha and deveAtualizarProdutoAoIniciarFicha.
     */
    var tipo: TipoEntrega = TipoEntrega.Entrega
    /**
     * Resets only the customer, the order and the product selection; tipo, filtroLista and both
     * search types keep their values.
     */
    fun limparVariaveis() {
        cliente = Cliente()
        entrega = Entrega()
        produto = null
        codProduto = 0
    }

    /**
     * Cancels the current order unless another one is passed, and hands execute's Boolean result
     * straight to the callback.
     */
    fun cancelar(entrega: Entrega = this.entrega, callback: (sucesso: Boolean) -> Unit) =
        execute(repEntrega.cancelar(entrega)) {
            callback.invoke(it)
        }

    /* PRODUTO */
    val produtoList = MutableLiveData<List<Produto>>()

    /* ENTREGAS */
    val grupoList: MutableLiveData<List<Grupo>> = MutableLiveData()
    /**
     * The order being edited. nova replaces it with the repository's result. salvar, pagamentos,
     * atualizaTotal and cancelar's default argument all read it.
     */
    var entrega: Entrega = Entrega()

    /* PRODUTO */
    var produto: Produto? = null
    /**
     * getProduto sends this code as text; limparVariaveis resets it to 0.
     */
    var codProduto: Int = 0

    /* PESQ PRODUTO */
    var tipoPesquisa: PesqProduto = PesqProduto.Descricao

    fun getEntregadores(callback: (funcionarios: List<Funcionario>) -> Unit) =
        execute(repFuncionario.getFuncionarioEntregador()) {
            // A null result becomes an empty list, so the callback always gets a list.
            val entregadores = it ?: emptyList()
            callback.invoke(entregadores)
        }

    /**
     * Sends the employee's code and name to the repository, not the Funcionario object.
     */
    fun informarEntregador(
        entrega: Entrega,
        funcionario: Funcionario,
        callback: (Entrega) -> Unit
    ) =
        execute(
            repEntrega.setEntregador(
                entrega,
                funcionario.codfuncionario,
                funcionario.nome
            )
        ) {
            // On a null result the callback is never called, so the caller gets no reply at all.
            it?.let {
                callback.invoke(it)
            }
        }

    fun removerEntregador(entrega: Entrega, callback: (Entrega) -> Unit) =
        execute(repEntrega.limparEntregador(entrega)) {
            // Same rule as informarEntregador: a null result means no callback.
            it?.let {
                callback.invoke(it)
            }
        }

    /**
     * The block's produtoEntrega parameter hides the argument, so the callback gets the
     * repository's returned item rather than the input. The success flag here is always true.
     */
    fun salvaProduto(
        produtoEntrega: ProdutoEntrega,
        callback: (succes: Boolean, produtoEntrega: ProdutoEntrega) -> Unit
    ) =
        execute(repEntrega.salvaProduto(produtoEntrega)) { produtoEntrega ->
            callback.invoke(true, produtoEntrega)
        }

    fun salvaIngressos(
        ingressos: List<ProdutoEntrega>,
        callback: (success: Boolean, ingressos: List<ProdutoEntrega>?) -> Unit
    ) = viewModelScope.launch {
        // Passes this view model twice and three nulls to the helper. The untyped result is cast
        // to a nullable list, and collectFlow is what starts the collection.
        SalvaIngressosExecute(repEntrega.salvaIngressos(ingressos), this@EntregaViewModel, null, null, null, this@EntregaViewModel) { sucesso, ingressos ->
            callback.invoke(sucesso, ingressos as List<ProdutoEntrega>?)
        }.collectFlow()
    }

    /**
     * Saves the current order and passes the returned Entrega to the callback, but does not assign
     * it back to this.entrega.
     */
    fun salvar(callback: (Boolean, Entrega) -> Unit) = execute(repEntrega.salvar(entrega)) { entrega ->
        callback.invoke(true, entrega)
    }

    fun cancelaProduto(produtoEntrega: ProdutoEntrega, callback: (Boolean) -> Unit) =
        execute(repEntrega.cancelaProduto(produtoEntrega)) {
            // Gives execute's result to the callback unchanged.
            callback.invoke(it)
        }

    fun getOpcoes(codgrupoopcoes: Int, callback: (Boolean, List<Opcoes>) -> Unit) =
        execute(repProduto.getOpcoes(codgrupoopcoes)) { opcoes ->
            callback.invoke(true, opcoes)
        }

    fun getAcrescimo(callback: (flag: Boolean, acrescimos: List<Acrescimo>) -> Unit) =
        execute(repProduto.getAcrescimo()) {
            // A null list of additions becomes an empty list.
            callback.invoke(true, it ?: emptyList())
        }

    /**
     * Uses the current tipoPesquisaCliente, so the search type must be set before calling.
     */
    fun pesquisaCliente(pesquisa: String) = execute(
        repCliente.pesquisaEntrega(
            tipoPesquisaCliente,
            pesquisa
        )
    ) {
        clienteList.postValue(it ?: emptyList())
    }

    fun novoCliente(novo: Cliente, callback: (Boolean) -> Unit) =
        viewModelScope.launch {
            // This view model fills both view-model parameters of the helper.
            novoClienteExecute(repCliente.novoEntrega(novo), this@EntregaViewModel, entregaViewModel = this@EntregaViewModel, callback = callback)
        }

    fun nova(callback: (Boolean) -> Unit) {
        // Only for a Ficha, while offLine and with ccontroleonline set, it asks the sync service
        // to refresh products before the order is created.
        if (deveAtualizarProdutoAoIniciarFicha()) {
            app().sincronismoTempoRealService.solicitarAtualizacaoProduto()
        }
        execute(repEntrega.nova(gerarNovaEntrega())) { entrega ->
            this@EntregaViewModel.entrega = entrega
            callback.invoke(true)
        }
    }

    fun listaEntregas() = execute(repEntrega.listaEntregasFiltro(filtroListaApi)) {
        // Posts the result as it comes, null included, unlike the searches, which swap null for an
        // empty list.
        entregas.postValue(it)
    }

    val filtroListaApi: EntregaListaFiltro get() {
        val codigosMovimentoAtuais = codigosMovimentoAtuais

        // Positional copy: keeps the first field, puts a movement code in the second and tipo in
        // the third. Offline with codmovimentoapp 7 this sends 7; online it sends
        // codmovimentoacumulado.
        return filtroLista.copy(
            filtroLista.component1(),
            if (offLine) codigosMovimentoAtuais.codmovimentoapp else codigosMovimentoAtuais.codmovimentoacumulado,
            tipo
        )
    }

    fun selecionarEntrega(entregaSelecionada: Entrega, callback: (Boolean) -> Unit) =
        viewModelScope.launch {
            // The failure lambda calls the callback with false; success is handled inside the
            // helper with the chosen order.
            SelecionarEntregaSuspend(repEntrega.getProdutos(entregaSelecionada), this@EntregaViewModel, { callback.invoke(false) }, null, null, this@EntregaViewModel, entregaSelecionada, callback).execute()
        }

    private fun gerarNovaEntrega(): Entrega {
        val entrega = Entrega()
        val codigosMovimentoAtuais = codigosMovimentoAtuais

        entrega.apply {
            codcliente = this@EntregaViewModel.cliente.codcliente
            datahorasolicitacao = DateUtils.getCurrentDate()
            setAberta()
            cnpj_emitente = emitenteConfig.cnpjcpf
            imei = imeiConfig
            // Starts at zero; only the Entrega type replaces it with the configured fee.
            taxaentrega = BigDecimal(0)
            codfuncionario = this@EntregaViewModel.funcionario.codfuncionario
            funcionario = this@EntregaViewModel.funcionario.nome
            natureza_id = this@EntregaViewModel.emitente.nat_op_padrao
            codmovimentoacumulado = codigosMovimentoAtuais.codmovimentoacumulado
            codmovimentoapp = codigosMovimentoAtuais.codmovimentoapp
        }

        // Ficha and Ingresso are both stored as "BALCAO" and differ only by the ficha, fichaapp
        // and ingressoapp flags. Balcao leaves those flags as Entrega sets them.
        when (tipo) {
            TipoEntrega.Entrega -> {
                entrega.tipo = "ENTREGA"
                entrega.taxaentrega = configuracao.taxaentrega
            }
            TipoEntrega.Balcao -> {
                entrega.tipo = "BALCAO"
            }
            TipoEntrega.Ficha -> {
                entrega.tipo = "BALCAO"
                entrega.ficha = true
                entrega.fichaapp = true
                entrega.ingressoapp = false
            }
            TipoEntrega.Ingresso -> {
                entrega.tipo = "BALCAO"
                entrega.ficha = false
                entrega.fichaapp = false
                entrega.ingressoapp = true
            }
        }

        // With a fee of 5.00 and totalprodutos of 0 this gives 5.00; for Balcao, Ficha and
        // Ingresso the fee stays 0.
        entrega.taxatotalgeral = entrega.taxaentrega.add(entrega.totalprodutos)

        return entrega
    }

    // Device codes take precedence; the accumulated movement is only reused when it belongs to the same app movement
    private val codigosMovimentoAtuais: CodigosMovimentoEntrega
        get() {
            val dispositivo: Dispositivos = dispositivo
            val movimento: MovimentoAcumulado = movimento
            val codmovimentoapp = (dispositivo.codmovimentoapp.takeIf { it > 0 } ?:
            movimento.codapp)
            // Example: the device's codes are 0 and the movement has codapp 3 and accumulated code
            // 9, which gives (3, 9). If the device's app code is 5 instead, codapp 3 does not
            // match, so the accumulated code falls to 0 unless the device has its own.
            val codmovimentoacumulado = when {
                dispositivo.codmovimentoacumulado > 0 -> dispositivo.codmovimentoacumulado
                movimento.codapp == codmovimentoapp &&
                        movimento.codmovimentoacumulado > 0 -> movimento.codmovimentoacumulado
                else -> 0
            }
            return CodigosMovimentoEntrega(codmovimentoapp, codmovimentoacumulado)
        }

    /**
     * Must be called after the product list changes. An empty list gives totalprodutos 0 and a
     * grand total equal to the fee.
     */
    fun atualizaTotal() {
        var total = BigDecimal(0)
        entrega.produtos.forEach {
            total = total.add(it.valortotal)
        }
        entrega.totalprodutos = total
        entrega.taxatotalgeral = entrega.taxaentrega.add(total)
    }

    /**
     * Uses codProduto as set by the caller; after limparVariaveis it sends "0".
     */
    fun getProduto(callback: (produto: Produto) -> Unit) =
        execute(repProduto.getProduto(codProduto.toString())) {
            callback.invoke(it)
        }

    fun getIngressos(filtrarData: Boolean, callback: (produtos: List<Produto>) -> Unit) =
        execute(repProduto.getIngressos(filtrarData)) {
            callback.invoke(it)
        }

    /**
     * The third argument is true only for a Ficha when configuracao2 allows only positive
     * quantities.
     */
    fun pesquisaProduto(pesquisa: String) =
        execute(
            repProduto.pesquisaEntrega(
                tipoPesquisa,
                pesquisa,
                somenteQtdPositivaNaFicha()
            )
        ) {
            produtoList.postValue(it ?: emptyList())
        }

    /**
     * Posts the groups as returned, without replacing null.
     */
    fun grupoProduto() = execute(repGrupo.grupoEntrega()) { grupos ->
        grupoList.postValue(grupos)
    }

    fun addPagamento(pagamento: PagamentoParcial, callback: (PagamentoParcial) -> Unit) =
        viewModelScope.launch {
            // The helper's untyped result is cast to PagamentoParcial, so it must return one.
            executeAddPagamento(repEntrega.addPagamento(pagamento), this@EntregaViewModel, null, null, null, this@EntregaViewModel) {
                callback.invoke(it as PagamentoParcial)
            }
        }

    fun atualizaPagamento(pagamento: PagamentoParcial, callback: (PagamentoParcial) -> Unit) =
        viewModelScope.launch {
            // Same pattern as addPagamento, using the repository's update call.
            executeAtualizaPagamento(repEntrega.atualizaPagamento(pagamento), this@EntregaViewModel, null, null, null, this@EntregaViewModel) {
                callback.invoke(it as PagamentoParcial)
            }
        }

    /**
     * The success flag is always true in this block.
     */
    fun carregarFP(callback: (Boolean, List<FormaPagamento>) -> Unit) =
        execute(repFP.get()) { itens ->
            callback.invoke(true, itens)
        }

    /**
     * Lists the payments of the current order, so entrega must already be set.
     */
    fun pagamentos(callback: (Boolean, List<PagamentoParcial>) -> Unit) =
        execute(repEntrega.pagamentos(entrega)) { itens ->
            callback.invoke(true, itens)
        }

    /**
     * True only for a Ficha when the configuration flag is set.
     */
    private fun somenteQtdPositivaNaFicha() =
        tipo == TipoEntrega.Ficha && configuracao2.ficasomenteqtdpositiva

    /**
     * All three conditions must hold; nova checks this before it creates the order.
     */
    private fun deveAtualizarProdutoAoIniciarFicha() =
        tipo == TipoEntrega.Ficha && offLine && emitenteConfig.ccontroleonline
}
