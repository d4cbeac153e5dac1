/*
 * Holds the state of one sales order being edited (header, client, items, installments and the
 * product currently being added) and exposes repository operations that fill that state or
 * LiveData lists observed by the screen. Most methods hand a repository call to execute from the
 * base class and, in its callback, store the result in a field or LiveData before calling the
 * caller's callback. Totals are worked out locally: atualizaTotal rolls item sums into the header,
 * while calculaTotalPedido and recalcularItensValorOriginal reprice every item, save the items,
 * recompute totals and then save the order. exportaPedido and sincronizarProdutos run their steps
 * one after another with join, and a shared local flag stops later steps after a failure.
 * limparVariaveis puts every per-order field back to a fresh object so a new order starts empty.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.FiltroData
import br.com.melvavia.ccontrole.base.FiltroPedidoVenda
import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.base.emitente as emitenteApp
import br.com.melvavia.ccontrole.base.funcionario as funcionarioApp
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.sequenciaApp
import br.com.melvavia.ccontrole.extensoes.KeyValue
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.extensoes.UteisExt.valPorcentagem
import br.com.melvavia.ccontrole.model.cliente.Cliente
import br.com.melvavia.ccontrole.model.cliente.ClienteRepository
import br.com.melvavia.ccontrole.model.codigobarra.CodigoBarraRepository
import br.com.melvavia.ccontrole.model.contasareceber.ContasaReceber
import br.com.melvavia.ccontrole.model.contasareceber.ContasaReceberRepository
import br.com.melvavia.ccontrole.model.formapagamento.FormaPagamento
import br.com.melvavia.ccontrole.model.formapagamento.FormaPagamentoRepository
import br.com.melvavia.ccontrole.model.funcionario.FuncionarioRepository
import br.com.melvavia.ccontrole.model.grupo.Grupo
import br.com.melvavia.ccontrole.model.grupo.GrupoRepository
import br.com.melvavia.ccontrole.model.historicopedidovenda.HistoricoPedidoVenda
import br.com.melvavia.ccontrole.model.historicopedidovenda.HistoricoPedidoVendaRepository
import br.com.melvavia.ccontrole.model.marca.Marca
import br.com.melvavia.ccontrole.model.marca.MarcaRepository
import br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumuladoRepository
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVenda
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVendaCompleto
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVendaRepository
import br.com.melvavia.ccontrole.model.pedidovenda.PgtoPedidoImportacao
import br.com.melvavia.ccontrole.model.pedidovenda.ProdutoPedidoVenda
import br.com.melvavia.ccontrole.model.pedidovenda.TotalPorFp
import br.com.melvavia.ccontrole.model.pedidovenda.VerificaQtdProdutoPedidoVenda
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.model.produto.ProdutoRepository
import br.com.melvavia.ccontrole.model.sincronizar.DataTabelas
import br.com.melvavia.ccontrole.model.sincronizar.SincronizarRepository
import br.com.melvavia.ccontrole.ui.pedidovenda.state.AddProdPedido
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * All twelve repositories come in through the constructor and none is created here. Every data
 * access in the class goes through one of them.
 */
class PedidoVendaViewModel(
    private val repPedidovenda: PedidoVendaRepository,
    private val repProduto: ProdutoRepository,
    private val repGrupo: GrupoRepository,
    private val repMarca: MarcaRepository,
    private val repFP: FormaPagamentoRepository,
    private val repHistorico: HistoricoPedidoVendaRepository,
    private val repMovimentoAcumulado: MovimentoAcumuladoRepository,
    private val repCliente: ClienteRepository,
    private val repSincronizar: SincronizarRepository,
    private val repContasAreceber: ContasaReceberRepository,
    private val repCodigobarra: CodigoBarraRepository,
    private val repFuncionario: FuncionarioRepository,
) : BaseViewModel() {
    /**
     * Stays null until preperaAddProduto has loaded a product. That method dereferences it with !!
     * right after assigning it, and limparVariaveis sets it back to null.
     */
    var prodAtual: AddProdPedido? = null
    /**
     * The order being edited. salvarNovoPedido replaces it with the record returned by the
     * repository, and atualizaTotal, calculaTotalPedido and recalcularItensValorOriginal write
     * computed totals and payment fields into it.
     */
    var pedido: PedidoVenda = PedidoVenda()
    var cliente: Cliente = Cliente()
    /**
     * Local copy of the order's items. salvaItens replaces it with a new ArrayList built from the
     * repository result, so any reference kept to the previous list no longer sees later changes.
     */
    var prodPedidoList: ArrayList<ProdutoPedidoVenda> = arrayListOf()
    /**
     * Replaced by a new list after salvarParcelas succeeds and emptied by apagarParcelas.
     */
    var parcelasList: ArrayList<PgtoPedidoImportacao> = arrayListOf()
    var historicoPedidos: MutableLiveData<List<HistoricoPedidoVenda>> = MutableLiveData()
    var historicoPedidoProdutos: MutableLiveData<List<HistoricoPedidoVenda>> = MutableLiveData()
    var historicoProdutos: MutableLiveData<List<HistoricoPedidoVenda>> = MutableLiveData()
    var historicoVisualizar: HistoricoPedidoVenda = HistoricoPedidoVenda()
    var saldoDebitoCreditoFuncionario = MutableLiveData<BigDecimal>()
    /**
     * This class only sets recuperaMarca and recuperaGrupo, to true in limpaListasProduto, and
     * never reads them.
     */
    var recuperaMarca: Boolean = true
    var recuperaGrupo: Boolean = true
    val pedidoList = MutableLiveData<List<PedidoVenda>>()
    val produtoList = MutableLiveData<List<Produto>>()
    val grupoList = MutableLiveData<List<Grupo>>()
    val marcaList = MutableLiveData<List<Marca>>()
    /**
     * Passed as the first argument of every product search in pesquisaProduto. It starts as
     * PesqProduto.Descricao.
     */
    var tipoPesquisa = PesqProduto.Descricao
    var fpList: List<FormaPagamento> = listOf()
    var fpSelecionada: FormaPagamento = FormaPagamento()

    /**
     * Three options in which each key is the same text as its value.
     */
    val tipoFaturamento: ArrayList<KeyValue> = arrayListOf(
        KeyValue("1", "1"),
        KeyValue("2", "2"),
        KeyValue("3", "3")
    )

    /**
     * Assigns empty lists rather than null, so observers of each history LiveData always get a
     * list they can iterate.
     */
    fun limpaHistorico() {
        historicoPedidos.value = listOf()
        historicoPedidoProdutos.value = listOf()
        historicoProdutos.value = listOf()
        historicoVisualizar = HistoricoPedidoVenda()
    }

    fun limpaListasProduto() {
        recuperaMarca = true
        recuperaGrupo = true
        produtoList.value = listOf()
        grupoList.value = listOf()
        marcaList.value = listOf()
    }

    /**
     * Swaps each field for a new object instead of clearing it in place, so screens holding the
     * old objects keep their old data.
     */
    fun limparVariaveis() {
        prodAtual = null
        pedido = PedidoVenda()
        cliente = Cliente()
        fpList = listOf()
        prodPedidoList = arrayListOf()
        fpSelecionada = FormaPagamento()
        parcelasList = arrayListOf()
        limpaListasProduto()
        limpaHistorico()
    }

    fun caixaLiberado(callback: (Boolean) -> Unit) =
        execute(repMovimentoAcumulado.caixaLiberado(), this@PedidoVendaViewModel, callback = callback)

    /**
     * The callback gets true only from inside execute's result handler, after fpList has been
     * replaced.
     */
    fun carregarFP(callback: (Boolean) -> Unit) =
        execute(repFP.get(), this@PedidoVendaViewModel, callback = {
            fpList = it
            callback(true)
        })

    /**
     * consultaSaldooDcOffline and consultaSaldooDcNuvem write to the same LiveData, so the call
     * that finishes last sets the value shown.
     */
    fun consultaSaldooDcOffline() =
        execute(
            repFuncionario.getSaldooDcOffline(funcionario.codfuncionario),
            this@PedidoVendaViewModel,
            callback = { saldoDebitoCreditoFuncionario.value = it }
        )

    fun consultaSaldooDcNuvem() =
        execute(
            repFuncionario.getSaldooDcNuvem(funcionario.codfuncionario),
            this@PedidoVendaViewModel,
            callback = { saldoDebitoCreditoFuncionario.value = it }
        )

    /**
     * Derives the header totals from prodPedidoList. For example, an item with quantidade 2,
     * outros 1 and qtdbonificacao 0.5 adds 3.5 to qtdtotal. valortotalpedido is products plus
     * acrescimo minus desconto: 100.00 + 5.00 - 10.00 = 95.00, and with stpedido true and valorst
     * 3.00 it becomes 98.00.
     */
    fun atualizaTotal() {
        // BigDecimal.add keeps the larger scale of its operands, so starting at scale 2 makes
        // every sum keep at least two decimals.
        var valortotalprodutos: BigDecimal = BigDecimal.valueOf(0).setScale(2)
        var valorst: BigDecimal = BigDecimal.valueOf(0).setScale(2)
        var qtdtotal: BigDecimal = BigDecimal.valueOf(0).setScale(2)
        var total_deb_cred: BigDecimal = BigDecimal.valueOf(0).setScale(2)

        // i counts the item lines, so qtdproduto ends up equal to the list size, while qtdtotal
        // sums the quantities.
        var i = 0
        prodPedidoList.forEach {
            i += 1
            // outros goes through toLong before it is added, so it counts as a whole number next
            // to quantidade and qtdbonificacao.
            qtdtotal =
                qtdtotal.add(it.quantidade.add(BigDecimal.valueOf(it.outros.toLong())).add(it.qtdbonificacao))
            valortotalprodutos = valortotalprodutos.add(it.valortotal)
            valorst = valorst.add(it.valorst)
            // Items with a null deb_cred are skipped, so an empty list or all-null values leave
            // total_deb_cred at 0.00.
            if (it.deb_cred != null)
                total_deb_cred = total_deb_cred.add(it.deb_cred!!)
        }
        pedido.total_deb_cred = total_deb_cred
        pedido.qtdproduto = i
        pedido.qtdtotal = qtdtotal

        // desconto and acrescimo are always recomputed from the stored percentages, so an absolute
        // value set earlier in pedido is overwritten here.
        pedido.desconto =
            valortotalprodutos.valPorcentagem(pedido.descontoporcentagem.toDouble())
        pedido.acrescimo =
            valortotalprodutos.valPorcentagem(pedido.acrescimoporcentagem.toDouble())

        pedido.valorst = valorst
        pedido.valortotalprodutos = valortotalprodutos
        pedido.valortotalpedido =
            pedido.valortotalprodutos.add(pedido.acrescimo).subtract(pedido.desconto)
        // ST is added to the order total only when stpedido is set. Otherwise it is still stored
        // in valorst but does not change valortotalpedido.
        if (pedido.stpedido)
            pedido.valortotalpedido = pedido.valortotalpedido.add(pedido.valorst)
    }

    fun listaPedido(
        pesquisa: String,
        filtroData: FiltroData,
        filtroPedidoVenda: FiltroPedidoVenda
    ) =
        execute(
            repPedidovenda.lista(pesquisa, filtroData, filtroPedidoVenda),
            this@PedidoVendaViewModel,
            callback = { pedidoList.value = it }
        )

    /**
     * Replaces pedido with the returned record, so later calls such as salvaProduto or
     * salvarParcelas use the saved version.
     */
    fun salvarNovoPedido(callback: (Boolean) -> Unit) =
        execute(repPedidovenda.salvarNovoPedido(pedido), this@PedidoVendaViewModel, callback = {
            pedido = it
            callback(true)
        })

    /**
     * Saves the order passed in and does not touch the pedido field. Its result goes straight to
     * the callback.
     */
    fun salvarPedido(ped: PedidoVenda, callback: (Boolean) -> Unit) =
        execute(repPedidovenda.salvarPedido(ped), this@PedidoVendaViewModel, callback = callback)

    fun excluirPedido(ped: PedidoVenda, callback: (Boolean) -> Unit) =
        execute(repPedidovenda.excluirPedido(ped), this@PedidoVendaViewModel, callback = callback)

    /**
     * This overload checks one order by its idapp. The one below checks a list of ids in a single
     * repository call.
     */
    fun verificarStatusPedido(ped: PedidoVenda, callback: (Boolean) -> Unit) =
        execute(repPedidovenda.verificarStatusPedido(ped.idapp), this@PedidoVendaViewModel, callback = callback)

    fun verificarStatusPedido(listaID: ArrayList<Int>, callback: (Boolean) -> Unit) =
        execute(repPedidovenda.verificarStatusPedido(listaID), this@PedidoVendaViewModel, callback = callback)

    fun grupo() =
        execute(repGrupo.grupoPedido(), this@PedidoVendaViewModel, callback = { grupoList.value = it })

    fun marca() =
        execute(repMarca.marcas(), this@PedidoVendaViewModel, callback = { marcaList.value = it })

    /**
     * Results depend on the current cliente, the vendor code and pedido.tipopreco, so cliente and
     * pedido must be set before searching.
     */
    fun pesquisaProduto(pesquisa: String) =
        execute(
            repProduto.pesquisaProdutoPedido(
                tipoPesquisa,
                pesquisa,
                cliente.idapp,
                cliente.codcliente,
                funcionarioApp.codvendedor,
                pedido.tipopreco
            ), this@PedidoVendaViewModel, callback = { produtoList.value = it }
        )

    /**
     * Only the repository is told. prodPedidoList is not changed here.
     */
    fun cancelaProduto(prodPedido: ProdutoPedidoVenda, callback: (Boolean) -> Unit) =
        execute(repPedidovenda.cancelaProduto(pedido, prodPedido), this@PedidoVendaViewModel, callback = callback)

    /**
     * The repository returns the saved item, which replaces the local one with the same product
     * code or is appended.
     */
    fun salvaProduto(prodPedido: ProdutoPedidoVenda, callback: (Boolean) -> Unit) =
        viewModelScope.launch {
            // Runs in viewModelScope directly instead of through execute, and hands the repository
            // result to executeSalvaProduto with this view model.
            repPedidovenda.salvaProduto(pedido, prodPedido).executeSalvaProduto(
                this@PedidoVendaViewModel,
                pedidoViewModel = this@PedidoVendaViewModel,
                onSuccess = callback
            )
        }

    /**
     * parcelasList receives a copy of what the repository returns, not the list passed in as
     * parelas.
     */
    fun salvarParcelas(
        parelas: ArrayList<PgtoPedidoImportacao>,
        callback: (Boolean) -> Unit
    ) =
        execute(
            repPedidovenda.salvarParcelas(pedido, parelas),
            this@PedidoVendaViewModel,
            callback = {
                parcelasList = ArrayList(it)
                callback(true)
            }
        )

    fun apagarParcelas(callback: (Boolean) -> Unit) =
        execute(
            repPedidovenda.apagarParcelas(pedido),
            this@PedidoVendaViewModel,
            callback = {
                parcelasList = arrayListOf()
                callback(true)
            }
        )

    /**
     * The complete order goes only to the callback. None of the fields of this view model is
     * updated.
     */
    fun recuperaPedido(pedido: PedidoVenda, callback: (PedidoVendaCompleto) -> Unit) =
        execute(repPedidovenda.recuperaPedido(pedido), this@PedidoVendaViewModel, callback = callback)

    fun liberaImportarNovamente(idApp: Int, callback: (Boolean) -> Unit) =
        execute(repPedidovenda.liberaImportarNovamente(idApp), this@PedidoVendaViewModel, callback = callback)

    /**
     * Neither the cliente field nor the pedido field is changed here. The caller gets the updated
     * order in the callback and must store it itself.
     */
    fun alteraClientePedido(
        cliente: Cliente,
        pedido: PedidoVenda,
        callback: (PedidoVenda) -> Unit
    ) =
        execute(repPedidovenda.alteraClientePedido(cliente, pedido), this@PedidoVendaViewModel, callback = callback)

    fun getHistoricoPedidoProduto(codpedido: Int) =
        execute(
            repHistorico.getHistoricoPedidoProduto(codpedido),
            this@PedidoVendaViewModel,
            callback = { historicoPedidoProdutos.value = it }
        )

    /**
     * Both the client's codcliente and id are sent, so cliente must be loaded first, for example
     * by getClientePadrao.
     */
    fun getHistoricoPedido(filtroData: FiltroData) =
        execute(
            repHistorico.getHistoricoCliente(cliente.codcliente, cliente.id, filtroData),
            this@PedidoVendaViewModel,
            callback = { historicoPedidos.value = it }
        )

    fun getHistoricoProduto(
        filtroData: FiltroData,
        campoOrdenar: String,
        ordenacaoCrescente: Boolean,
        exibirInativos: Boolean
    ) =
        execute(
            repHistorico.getHistoricoProduto(
                cliente.codcliente,
                cliente.id,
                filtroData,
                campoOrdenar,
                ordenacaoCrescente,
                exibirInativos
            ),
            this@PedidoVendaViewModel,
            callback = { historicoProdutos.value = it }
        )

    /**
     * On success the loaded client replaces cliente, which pesquisaProduto, the history queries
     * and preperaAddProduto then read.
     */
    fun getClientePadrao(codCliente: Int, callback: (Boolean) -> Unit) =
        execute(repCliente.getCliente(codCliente), this@PedidoVendaViewModel, callback = {
            cliente = it
            callback(true)
        })

    fun gerarVenda(pedido: PedidoVenda, callback: (PedidoVenda?) -> Unit) =
        execute(repPedidovenda.gerarVenda(pedido), this@PedidoVendaViewModel, callback = callback)

    /**
     * Reprices every item for a payment option. The price is base × quantity - descontoitem +
     * acrescimoitem. If valPorcentagem gives 0.50 for base 10.00 with acrescimo, the unit price
     * becomes 10.50. With quantidade 3, descontoitem 1.00 and acrescimoitem 0, the line is 31.50 -
     * 1.00 = 30.50, and that amount is added to the returned total.
     */
    fun calculaTotalPedido(itemfp: TotalPorFp, atualizaItens: Boolean): BigDecimal {
        var total = BigDecimal.valueOf(0)
        for (item in prodPedidoList) {
            var valorBase = item.unitariooriginal
            // Falling back to valorunitario only when no original price is stored means repeated
            // calls for different options start from the same base instead of stacking
            // percentages.
            if (valorBase == null)
                valorBase = item.valorunitario
            var valorunitario = BigDecimal.valueOf(0)
            // Only positive values apply, and acrescimo is tested first, so desconto is ignored
            // when both are positive. With both at zero the base price is kept.
            if (itemfp.acrescimo > BigDecimal.valueOf(0)) {
                valorunitario =
                    valorBase.plus(valorBase.valPorcentagem(itemfp.acrescimo.toDouble()))
            } else if (itemfp.desconto > BigDecimal.valueOf(0)) {
                valorunitario =
                    valorBase.minus(valorBase.valPorcentagem(itemfp.desconto.toDouble()))
            } else {
                valorunitario = valorBase
            }
            val valortotal =
                ((valorunitario.multiply(item.quantidade)).minus(item.descontoitem))
                    .plus(item.acrescimoitem)
            total = total.plus(valortotal)
            // When atualizaItens is false the items are left untouched and only the total is
            // returned, for example to show a value per option.
            if (atualizaItens) {
                item.valorunitario = valorunitario
                item.valortotal = valortotal
                // Keeps the first base price so the next repricing, or
                // recalcularItensValorOriginal, can return to it.
                if (item.unitariooriginal == null)
                    item.unitariooriginal = valorBase
            }
        }
        // The save runs asynchronously. The value returned below is computed before the save ends,
        // and pedido's totals and codformapagamento change later, in the callback.
        if (atualizaItens) {
            salvaItens(prodPedidoList) {
                atualizaTotal()
                pedido.codformapagamento = itemfp.codFormaPagamento
                salvarPedido(pedido) {}
            }
        }
        return total
    }

    /**
     * Undoes calculaTotalPedido. Each item goes back to its stored base price, or its current
     * price if none is stored, and unitariooriginal is cleared. The items are saved, the totals
     * recomputed, the order's payment fields reset to 0 or an empty string and the order saved.
     */
    fun recalcularItensValorOriginal(callback: (Boolean) -> Unit) {
        for (item: ProdutoPedidoVenda in prodPedidoList) {
            val valorBase = item.unitariooriginal ?: item.valorunitario
            val valortotal =
                ((valorBase.multiply(item.quantidade)).minus(item.descontoitem)).plus(item.acrescimoitem)
            item.valorunitario = valorBase
            item.valortotal = valortotal
            item.unitariooriginal = null
        }
        salvaItens(prodPedidoList) {
            atualizaTotal()
            pedido.codformapagamento = 0
            pedido.formapagamentoapp_id = 0
            pedido.codformapagamento = 0
            pedido.tipo_pagamento = ""
            salvarPedido(pedido) {
                // Deleting the installments starts from salvarPedido's callback with an empty
                // handler, and the caller's callback runs right after it is started.
                apagarParcelas {}
                callback(true)
            }
        }
    }

    /**
     * The saved items returned by the repository become the new prodPedidoList before the callback
     * runs with true.
     */
    fun salvaItens(itens: ArrayList<ProdutoPedidoVenda>, callback: (Boolean) -> Unit) =
        execute(repPedidovenda.salvaItens(pedido, itens), this@PedidoVendaViewModel, callback = {
            prodPedidoList = ArrayList(it)
            callback(true)
        })

    /**
     * Exports the orders in listaID. When the quantity check is enabled in config2, it first syncs
     * the products and then validates quantities. A sync or validation failure calls back (false,
     * null). A non-empty list of differences calls back (false, list). Only when neither happens
     * is the export run, and its result goes to the callback with null.
     */
    fun exportaPedido(
        listaID: List<Int>,
        callback: (Boolean, List<VerificaQtdProdutoPedidoVenda>?) -> Unit
    ) = viewModelScope.launch {
        var ok = true
        loading.value = true
        if (config2.app_pedido_validaquantidade_antesdeexportarpedido) {
            var verificacoes: List<VerificaQtdProdutoPedidoVenda> = listOf()
            // controlaLoading is false because this method sets loading itself. join waits for the
            // returned Job, so ok holds the sync result before it is tested.
            sincronizarProdutos(controlaLoading = false) {
                ok = it
            }.join()
            mensagem.value = "Validando pedido..."
            if (ok)
                execute2(repPedidovenda.validaQuantidadesPedido(listaID), {
                    verificacoes = it
                    ok = true
                }, {
                    ok = false
                    erro.value = it
                }, this@PedidoVendaViewModel).join()
            if (!ok) {
                loading.value = false
                callback(false, null)
            }
            // Quantidades divergentes: devolve a lista ao chamador sem exportar
            if (ok && verificacoes.isNotEmpty()) {
                loading.value = false
                ok = false
                callback(false, verificacoes)
            }
        }
        if (ok) {
            mensagem.value = "Exportando pedido..."
            execute2(
                repPedidovenda.exportaPedido(listaID),
                {
                    loading.value = false
                    callback(it, null)
                },
                model = this@PedidoVendaViewModel
            ).join()
        }
    }

    /**
     * Does nothing but report true unless config2 asks for a product sync at the start of an order
     * and the app is offLine. Otherwise it downloads groups, brands, products, barcodes, price
     * tables, clients and optionally receivables, waiting on each step with join.
     */
    fun sincronizarProdutos(
        controlaLoading: Boolean = true,
        onCompletion: (Boolean) -> Unit
    ) = viewModelScope.launch {
        if (!config2.app_pedido_sincronizaprodutoiniciopedido || !offLine) {
            onCompletion(true)
        } else {
            if (controlaLoading)
                loading.value = true
            // This local erro hides the view model's erro LiveData, which is why the final report
            // reaches it through this@PedidoVendaViewModel.
            var erro: String? = null
            var dataTabelas = DataTabelas()
            mensagem.value = "Atualizando Produtos"

            // Every later step reads its own field from dataTabelas. If this first call fails,
            // erro is set, dataTabelas stays at its default and the table steps are skipped.
            execute2(repSincronizar.dataTabelas(emitente.cnpjcpf), {
                dataTabelas = it
            }, { erro = it }, this@PedidoVendaViewModel, {}).join()

            // Cada etapa só roda se nenhuma anterior falhou
            if (erro == null) {
                execute2(repSincronizar.grupo(dataTabelas.grupo),
                    null,
                    { erro = it },
                    this@PedidoVendaViewModel,
                    {},
                    { mensagem.value = "Grupo: $it" }).join()
            }

            if (erro == null) {
                execute2(repSincronizar.marca(dataTabelas.marca),
                    null,
                    { erro = it },
                    this@PedidoVendaViewModel,
                    {},
                    { mensagem.value = "Marca: $it" }).join()
            }

            if (erro == null) {
                execute2(repSincronizar.produto(dataTabelas.produto),
                    null,
                    { erro = it },
                    this@PedidoVendaViewModel,
                    {},
                    { mensagem.value = "Produto: $it" }).join()
            }

            if (erro == null) {
                execute2(repSincronizar.codigoBarra(dataTabelas.codigobarra),
                    null,
                    { erro = it },
                    this@PedidoVendaViewModel,
                    {},
                    { mensagem.value = "Código de Barras: $it" }).join()
            }

            if (erro == null) {
                execute2(repSincronizar.tabelaPreco(dataTabelas.tabelaPreco),
                    null,
                    { erro = it },
                    this@PedidoVendaViewModel,
                    {},
                    { mensagem.value = "Tabela de Preço: $it" }).join()
            }

            if (erro == null) {
                execute2(repSincronizar.tabelaPrecoVendedor(dataTabelas.tabelaPrecoVendedor),
                    null,
                    { erro = it },
                    this@PedidoVendaViewModel,
                    {},
                    { mensagem.value = "Tabela de Preço: $it" }).join()
            }

            if (erro == null) {
                execute2(repSincronizar.cliente(dataTabelas.cliente),
                    null,
                    { erro = it },
                    this@PedidoVendaViewModel,
                    {},
                    { mensagem.value = "Clientes: $it" }).join()
            }

            // Receivables are synced only when the issuer has app_exporta_contasareceber set.
            if (erro == null && emitente.app_exporta_contasareceber) {
                execute2(repSincronizar.contasareceber(dataTabelas.contasareceber),
                    null,
                    { erro = it },
                    this@PedidoVendaViewModel,
                    {},
                    { mensagem.value = "Contas a Receber: $it" }).join()
            }

            // This step is not guarded by erro, so it runs even after an earlier failure. Its own
            // failure also sets erro and leads to onCompletion(false).
            if (config2.app_pedido_usar_debito_credito) {
                execute2(repFuncionario.getSaldooDcNuvem(funcionario.codfuncionario),
                    { saldoDebitoCreditoFuncionario.value = it },
                    { erro = it },
                    this@PedidoVendaViewModel,
                    {},
                    { mensagem.value = "Saldo D/C: $it" }).join()
            }

            // loading is cleared only when this call set it, so a caller passing controlaLoading
            // false, such as exportaPedido, keeps control of it.
            if (controlaLoading)
                loading.value = false
            if (erro != null) {
                this@PedidoVendaViewModel.erro.value = "Não Foi Possível Atualizar os Produtos \n $erro"
                onCompletion(false)
            } else {
                onCompletion(true)
            }
        }
    }

    fun getParcelasEmAberto(codCliente: Int, callback: (List<ContasaReceber>) -> Unit) =
        execute(repContasAreceber.getParcelasEmAberto(codCliente), this@PedidoVendaViewModel, callback = callback)

    /**
     * If the order already has a line with the same codproduto, that same object is returned, not
     * a copy, so changing it changes prodPedidoList. A new line starts with quantity 1 and a total
     * equal to the price, and it is not added to the list here.
     */
    fun novoItemOuAltera(prod: Produto): ProdutoPedidoVenda {
        val item = prodPedidoList.firstOrNull({ it.codproduto == prod.codproduto })

        if (item != null)
            return item

        val prodPedido = ProdutoPedidoVenda()
        prodPedido.codpedidoapp = pedido.idapp
        prodPedido.descricao = prod.descricao
        // When ccontroleonline is set, the line is linked to the order's idnuvem, otherwise to its
        // codpedidovenda.
        if (emitenteApp.ccontroleonline)
            prodPedido.codpedidovenda = pedido.idnuvem
        else
            prodPedido.codpedidovenda = pedido.codpedidovenda
        prodPedido.unidade = prod.unidademedida
        prodPedido.codalternativoa = prod.codalternativoa
        prodPedido.codproduto = prod.codproduto
        prodPedido.produto_id = prod.id
        prodPedido.quantidade = BigDecimal.valueOf(1)
        prodPedido.valorunitario = prod.preco
        // The original price is kept only when debit/credit is enabled in config2. Otherwise
        // unitariooriginal keeps the value ProdutoPedidoVenda starts with.
        if (config2.app_pedido_usar_debito_credito)
            prodPedido.unitariooriginal = prod.preco
        prodPedido.valortotal = prod.preco
        prodPedido.imei = imei
        prodPedido.sequenciaapp = sequenciaApp
        return prodPedido
    }

    /**
     * Loads the product with the current client and vendor and builds prodAtual. If no product
     * comes back, the coroutine returns early and onCompletion is never called.
     */
    fun preperaAddProduto(codProduto: Int, id: Int, onCompletion: () -> Unit) {
        viewModelScope.launch {
            showLoading()
            var produto: Produto? = null
            execute2(
                repProduto.getProdutoPedido(
                    codProduto,
                    id,
                    cliente.idapp,
                    cliente.codcliente,
                    funcionarioApp.codvendedor
                ), {
                    produto = it
                }, model = this@PedidoVendaViewModel
            ).join()

            if (produto == null)
                return@launch

            prodAtual = AddProdPedido()
            prodAtual!!.produto = produto!!
            // The ST rates are set from the client's UF before calculaST runs.
            prodAtual!!.configuraAliqCalculoST(cliente.uf)
            var prodPedido = novoItemOuAltera(produto!!)
            // prodAtual works on a copy, so edits made before saving do not reach the line in
            // prodPedidoList.
            prodAtual!!.prodPedido = prodPedido.copy()
            prodAtual!!.calculaST()

            if (config.pdvutilizadescontocodbarras)
                execute2(repCodigobarra.getCodigoBarrasProduto(produto!!), {
                    prodAtual!!.codBarraList = it
                }, { }, this@PedidoVendaViewModel).join()

            // (x ?: 0) > 0 is how this condition is read, so a null code counts as 0 and skips
            // fetching the highlighted payment method.
            if (config2.app_usa_acrescimofp_pedido && (config2.app_codformapagamento_destaquedesconto_addprodutopedido
                    ?: 0 > 0)
            ) {
                execute2(repFP.get(config2.app_codformapagamento_destaquedesconto_addprodutopedido!!), {
                    prodAtual!!.fpDestaque = it
                }, {}, this@PedidoVendaViewModel).join()
            }

            // Runs last, after codBarraList and fpDestaque have had their chance to be filled by
            // the optional steps above.
            prodAtual!!.definePrecoCodBarra(false) {}

            onCompletion()
        }
    }
}
