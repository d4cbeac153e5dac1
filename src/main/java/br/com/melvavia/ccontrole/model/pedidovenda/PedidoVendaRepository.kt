/*
 * Wraps every sales-order operation in a cold Flow that emits Loading(true), then Loading(false)
 * followed by either Success or Error. The shared offLine flag is read when the flow is collected
 * and picks the path: the Room-style DAOs on db when true, the Retrofit service api otherwise. A
 * few operations ignore that flag and always call the server. The helpers getPedidoCompletoOffline
 * and tratarCliente build and patch local data for recuperaPedido and verificarStatusPedido.
 * getResult emits the closing states for the batch form of verificarStatusPedido. Exceptions are
 * caught inside each flow and turned into a message, so collectors see errors only as
 * Resource.Error.
 */
package br.com.melvavia.ccontrole.model.pedidovenda

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.FiltroData
import br.com.melvavia.ccontrole.base.FiltroPedidoVenda
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.base.getEmitente
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import br.com.melvavia.ccontrole.model.cliente.Cliente
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * Emits Loading(false) then Success(true) when emitiuFalso is true, or when listaID is empty and
 * retorno is true. Otherwise it emits nothing. The batch status check passes the order's result as
 * emitiuFalso, true as retorno after a success and false after an error. After an error with ids
 * still left, this helper emits nothing.
 */
private suspend fun PedidoVendaRepository.getResult(
    listaID: ArrayList<Int>,
    emitiuFalso: Boolean,
    emit: FlowCollector<Resource<Boolean>>,
    retorno: Boolean
) {
    if (emitiuFalso || (listaID.isEmpty() && retorno)) {
        emit.emit(Resource.Loading(false))
        emit.emit(Resource.Success(true))
    }
}

/**
 * Both dependencies are internal, so code in the same module can reach them outside this class. No
 * work starts when a method is called; it runs only when the returned flow is collected.
 */
class PedidoVendaRepository(
    internal val api: PedidoVendaService,
    internal val db: CControleDB
) {
    // Lists sales orders from the server, or from the local database when offline,
    // reporting loading, success and error states.
    fun lista(pesquisa: String = "", filtroData: FiltroData, filtroPedidoVenda: FiltroPedidoVenda): Flow<Resource<List<PedidoVenda>>> = flow {
        // Loading(true) comes first so the collector can show progress before any blocking
        // database or network call.
        emit(Resource.Loading(true))
        try {
            // Reads funcionario once, so the seller code and user id passed below come from the
            // same snapshot.
            val funcionarioAtual = funcionario
            val list = if (offLine) {
                db.pedidoVendaDao.lista(
                    pesquisa,
                    filtroData,
                    funcionarioAtual.codvendedor,
                    funcionarioAtual.usuario_id,
                    filtroPedidoVenda
                )
            } else {
                // The server receives the date filter as JSON and both ids as strings, while the
                // DAO receives objects and numbers. filtroPedidoVenda only reaches the local
                // query.
                api.lista(
                    pesquisa,
                    filtroData.toJson(),
                    funcionarioAtual.codvendedor.toString(),
                    funcionarioAtual.usuario_id.toString()
                )
            }
            // Every success path emits Loading(false) before the result, so collectors can hide
            // progress before handling data.
            emit(Resource.Loading(false))
            emit(Resource.Success(list))
        } catch (e: Exception) {
            // Timeouts and refused connections get fixed Portuguese texts. An HTTP error shows the
            // server's error body as is; for example, a 422 reply with body "cliente inválido"
            // becomes that message. Anything else uses the exception message.
            val message = when (e) {
                is SocketTimeoutException -> {
                    "Tempo de comunicação com o servidor esgotado"
                }

                is ConnectException -> {
                    "Sem conexão com o servidor"
                }

                is HttpException -> {
                    e.response().let {
                        // An OkHttp ResponseBody can be read only once, so this string() call
                        // consumes the body.
                        it?.errorBody()?.string() ?: "Unknown HTTP error"
                    }
                }
                else -> {
                    e.message ?: "Unknown error"
                }
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, message))
        }
    }

    // Saves a new sales order locally when offline or through the API,
    // emitting loading and success or error states.
    fun salvarNovoPedido(pedido: PedidoVenda): Flow<Resource<PedidoVenda>> = flow {
        emit(Resource.Loading(true))
        try {
            val venda = if (offLine) {
                // Success carries whatever the DAO or the server returns rather than the pedido
                // argument, so ids assigned on save reach the caller through it.
                db.pedidoVendaDao.salvarNovo(pedido)
            } else {
                api.salvarNovoPedido(pedido.toJson())
            }
            emit(Resource.Loading(false))
            emit(Resource.Success(venda))
        } catch (exception: Exception) {
            val msg = when (exception) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> exception.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> exception.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, msg))
        }
    }

    // Saves the order locally when offline or sends it to the server, reporting progress as a flow of states.
    fun salvarPedido(
        pedido: PedidoVenda
    ): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))

        try {
            if (offLine) {
                // Unlike salvarNovoPedido, this path updates an existing row. The value returned
                // by either call is discarded.
                db.pedidoVendaDao.update(pedido)
            } else {
                api.salvarPedido(pedido.toJson())
            }
            // Success is always true here; any failure only surfaces as a thrown exception handled
            // below.
            val sucesso = true

            emit(Resource.Loading(false))
            emit(Resource.Success(sucesso))
        } catch (e: Exception) {
            val msgError = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else -> "${e.message ?: "Unknown error"}"
            }
            emit(Resource.Loading(false))

            emit(Resource.Error(null, msgError))
        }
    }


    /**
     * Deletes by idapp, the local id, so only the local row is affected.
     */
    fun excluirPedido(pedido: PedidoVenda): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            // Only offline orders are deleted locally; online ones report an error and stop
            if (offLine) {
                db.pedidoVendaDao.excluirPedido(pedido.idapp)
            } else {
                val mensagem = "Não é possível excluir"
                emit(Resource.Loading(false))
                emit(Resource.Error(null, mensagem))
                // Ends the flow, so Success is never emitted after this Error.
                return@flow
            }
            val resposta = true
            emit(Resource.Loading(false))
            emit(Resource.Success(resposta))
        } catch (e: Exception) {
            // Traduzir mensagens técnicas para português
            val erroTraduzido = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }

                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, erroTraduzido))
        }
    }

    /**
     * Salva o produto no pedido, localmente quando offline ou pela API
     */
    fun salvaProduto(
        pedido: PedidoVenda,
        prodPedido: ProdutoPedidoVenda
    ): Flow<Resource<ProdutoPedidoVenda>> = flow {
        emit(Resource.Loading(true))

        try {
            // The if-expression is cast to ProdutoPedidoVenda. If a branch returns another type,
            // the ClassCastException goes to the else branch of the error mapping, with its own
            // message.
            val venda = (if (offLine) {
                // The order row is written before the product line, so totals carried on pedido
                // are stored together with the item.
                db.pedidoVendaDao.update(pedido)
                db.produtoPedidoVendaDao.salva(prodPedido)
            } else {
                // The product and its order are both sent as JSON, product first, matching the
                // parameter order of api.salvaProduto.
                val pvj = prodPedido.toJson()
                val jsonPedido = pedido.toJson()
                api.salvaProduto(pvj, jsonPedido)
            }) as ProdutoPedidoVenda

            emit(Resource.Loading(false))
            emit(Resource.Success(venda))
        } catch (e: Exception) {
            val erro: String = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, erro))
        }
    }

    // Saves the items of a sales order, locally when offline or through the API otherwise,
    // and reports loading, success or a readable error.
    fun salvaItens(pedido: PedidoVenda, itens: ArrayList<ProdutoPedidoVenda>): Flow<Resource<List<ProdutoPedidoVenda>>> =
        flow {
            emit(Resource.Loading(true))

            try {
                val response = if (offLine) {
                    // After the update, all items of the order are read back by idapp, so Success
                    // reflects what is stored, not just the list that was passed in.
                    db.produtoPedidoVendaDao.update(itens)
                    db.produtoPedidoVendaDao.getProdutoPedido(pedido.idapp)
                } else api.salvaItens(
                    pedido.idnuvem,
                    pedido.codpedidovenda,
                    itens.toJson()
                )

                emit(Resource.Loading(false))
                emit(Resource.Success(response))
            } catch (e: Exception) {
                val errorMessage = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(null, errorMessage))
            }
        }

    
    // Cancels one product line of a sales order, using the local database when offline
    // and the server otherwise, and emits loading, success or error states.
    fun cancelaProduto(
        pedido: PedidoVenda,
        prodPedido: ProdutoPedidoVenda
    ): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(isLoading = true))
        try {
            if (offLine)  {
                // As in salvaProduto, the order row is updated before the line is cancelled.
                db.pedidoVendaDao.update(pedido)
                db.produtoPedidoVendaDao.cancela(prodPedido)
            } else {
                var json = prodPedido.toJson()
                var pedJson = pedido.toJson()
                api.cancelaProduto(json,pedJson)
            }
            emit(Resource.Loading(isLoading = false))
            emit(Resource.Success(true))
        } catch (e: Exception) {
            val msg = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(isLoading = false))
            emit(Resource.Error(null, msg))
        }
    }

    // Saves the order's installments (in the local database when offline, otherwise through the API)
    // and emits loading, success or error.
    fun salvarParcelas(
        pedido:PedidoVenda,
        parcelas:ArrayList<PgtoPedidoImportacao>):
            Flow<Resource<List<PgtoPedidoImportacao>>> = flow {
        // Local suspend helper that emits into the enclosing flow's collector. It sends
        // Loading(false) and then an Error holding the mapped message.
        suspend fun TrataExcessao(e:Exception){
            var mensagemerro: String?
            when (e) {
                is SocketTimeoutException -> {
                    mensagemerro =  "Tempo de comunicação com o servidor esgotado"
                }
                is ConnectException -> {
                    mensagemerro =  "Sem conexão com o servidor"
                }
                is HttpException -> {
                    mensagemerro = e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else ->{
                    mensagemerro = e.message ?: "Unknown error"
                }
            }

            this.emit(Resource.Loading(false))
            this.emit(Resource.Error(null, mensagemerro))
        }

        this.emit(Resource.Loading(true))
        var retorno:List<PgtoPedidoImportacao>
        try{
            if(offLine)
                // Offline installments are stored under the order's idapp; online they are sent
                // with idnuvem and codpedidovenda.
                retorno = db.pgtoPedidoImportacaoDao.salvarParcelas(pedido.idapp, parcelas)
            else
                retorno = api.salvarParcelas(
                    pedido.idnuvem,
                    pedido.codpedidovenda,
                    parcelas.toJson())
            this.emit(Resource.Loading(false))
            this.emit(Resource.Success(retorno))
        }catch (e:Exception){
            // TrataExcessao returns Unit, so this return emits the error states and ends the flow.
            return@flow TrataExcessao(e)
        }
    }

    /*
     * Removes the installments of a sales order, either from the local database when
     * the app is offline or through the remote service, and reports loading and
     * result states.
     */
    fun apagarParcelas(pedido: PedidoVenda): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            if (offLine)
                // Offline removal is keyed by idapp; the server call uses idnuvem and
                // codpedidovenda.
                db.pgtoPedidoImportacaoDao.apagar(pedido.idapp)
            else {
                api.apagarParcelas(pedido.idnuvem, pedido.codpedidovenda)
            }
            emit(Resource.Loading(false ))
            emit(Resource.Success(true))
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(message = errorMessage))
        }
    }

    /**
     * Offline, the full order is assembled from local tables by getPedidoCompletoOffline; online,
     * the server returns it in one call.
     */
    fun recuperaPedido(pedido: PedidoVenda): Flow<Resource<PedidoVendaCompleto>> = flow {

        emit(Resource.Loading(true))
        try {
            var pedidoCompleto: PedidoVendaCompleto?

            // verificar se está em modo offline
            if (offLine) {
                pedidoCompleto = getPedidoCompletoOffline(pedido.idapp)
            } else {
                pedidoCompleto = api.recuperaPedido(
                    pedido.idnuvem,
                    pedido.codpedidovenda
                )
            }
            emit(Resource.Loading(false))
            emit(Resource.Success(pedidoCompleto))
        } catch (e: Exception) {
            val msg = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error<PedidoVendaCompleto>(null, msg))
        }
    }

    /**
     * Blocking reads with no Loading or Error handling of its own. Callers run it inside their
     * flows and catch what it throws. recuperaPedido and verificarStatusPedido both use it.
     */
    internal fun getPedidoCompletoOffline(idapp: Int): PedidoVendaCompleto {

        val pedidoCompleto = PedidoVendaCompleto()

        pedidoCompleto.pedido = db.pedidoVendaDao.get(idapp.toLong())
        // A positive codcliente means the client has a server code, so the lookup uses it.
        // Otherwise the local idclienteapp is used; for example, codcliente 0 and idclienteapp 12
        // lead to getIdApp(12).
        if (pedidoCompleto.pedido.codcliente > 0) {
            // A missing client gives an empty Cliente instead of null, so callers can read cliente
            // fields without null checks.
            pedidoCompleto.cliente = db.clienteDao.getByCodCliente(pedidoCompleto.pedido.codcliente.toLong()) ?: Cliente()
        } else {
            pedidoCompleto.cliente = db.clienteDao.getIdApp(pedidoCompleto.pedido.idclienteapp.toLong()) ?: Cliente()
        }
        pedidoCompleto.produtos = db.produtoPedidoVendaDao.getProdutoPedido(idapp)
        pedidoCompleto.parcelas = db.pgtoPedidoImportacaoDao.getParcelas(idapp)

        return pedidoCompleto
    }

    /**
     * The three delegating methods pass this repository to top-level flow builders.
     */
    fun exportaPedido(listaID: List<Int>): Flow<Resource<Boolean>> = exportaPedidoFlow(listaID, this)

    fun validaQuantidadesPedido(listaID: List<Int>): Flow<Resource<List<VerificaQtdProdutoPedidoVenda>>> =
        validaQuantidadesPedidoFlow(listaID, this)

    /**
     * The builder takes pedido before cliente, the reverse of this method's parameters.
     */
    fun alteraClientePedido(cliente: Cliente, pedido: PedidoVenda): Flow<Resource<PedidoVenda>> =
        alteraClientePedidoFlow(pedido, cliente, this)

    /**
     * Reads the order from the local database and calls the server without checking offLine.
     */
    fun liberaImportarNovamente(idapp: Int): Flow<Resource<Boolean>> = flow {

        emit(Resource.Loading(true))
        try {
            // busca dados do pedido para validação
            val venda = db.pedidoVendaDao.get(idapp.toLong())

            //pedido deverá ter sido exportado antes
            if (venda.idnuvem == 0) {
                emit(Resource.Loading(false))
                emit(Resource.Error(message = "Não é possível liberar para importar novamente"))
                return@flow
            }
            //envia comando para liberação no servidor
            api.liberaParaImportanovamente(venda.idnuvem)
            //marca como não exportado localmente
            db.pedidoVendaDao.atualizaPedidoNaoExportado(venda.idapp)
            emit(Resource.Loading(false))
            emit(Resource.Success(data = true))
        } catch (e: Exception) {
            val message = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(message = message))
        }


    }

    /**
     * Copies server-assigned client ids into local rows, but only where the local value is still 0
     * and the server value is positive; ids that are already set are never overwritten. For
     * example, enviado.id 0 with id 45 updates both the client and its orders to 45. Each update
     * is scoped by the emitter's cnpjcpf.
     */
    internal fun tratarCliente(enviado: Cliente, id: Int, codCliente: Int) {
        val dadosEmitente = emitente

        //atualiza dados de cliente
        if (enviado.id == 0 && id > 0) {
            db.clienteDao.atualizaID(id, enviado.idapp, dadosEmitente.cnpjcpf)
            db.pedidoVendaDao.atualizaIdclientePedido(id, enviado.idapp, dadosEmitente.cnpjcpf)
        }
        if (enviado.codcliente == 0 && codCliente > 0) {
            db.clienteDao.atualizaCodcliente(codCliente, enviado.idapp, dadosEmitente.cnpjcpf)
            db.pedidoVendaDao.atualizaCodclientePedido(
                codCliente,
                enviado.idapp,
                dadosEmitente.cnpjcpf
            )
        }
    }

    /**
     * Checks each local order id in turn and forwards every per-order loading, success and error state.
     * Ids are removed from the front of the list as each order finishes.
     */
    fun verificarStatusPedido(listaID: ArrayList<Int>): Flow<Resource<Boolean>> = flow {
        var retorno = false
        var erro = ""
        if (listaID.isNotEmpty()) {
            // Iterates a copy because listaID itself shrinks below. Each per-order flow ends in
            // exactly one Success or Error, so each id removes exactly one head element. The
            // caller's list is left empty once the flow completes.
            listaID.toList().forEachIndexed { _, idpedapp ->
                verificarStatusPedido(idpedapp).collect { result ->
                    when (result) {
                        is Resource.Loading -> {
                            emit(Resource.Loading(result.isLoading))
                        }
                        is Resource.Success -> {
                            // Success data is expected to be non-null here; the per-order check
                            // only ever emits Success(true).
                            retorno = result.data!!
                            emit(Resource.Success(result.data))
                            listaID.removeFirst()
                            // Example: with ids [5, 7], a success for 5 emits Success(true),
                            // shrinks the list to [7], and then getResult emits Loading(false) and
                            // Success(true) once more, because retorno is true.
                            getResult(listaID, retorno, this@flow, true)
                        }
                        is Resource.Error<*> -> {
                            erro = result.error!!
                            retorno = false
                            emit(Resource.Loading(false))
                            emit(Resource.Error(null, erro))
                            listaID.removeFirst()
                            // After an error, both retorno and the emitiuFalso value passed in are
                            // false, so getResult emits nothing even when the list is empty.
                            getResult(listaID, retorno, this@flow, false)
                        }
                        else -> {}
                    }
                }
            }
        } else {
            // An empty list only closes the loading state; neither Success nor Error is emitted.
            emit(Resource.Loading(false))
        }
    }

    // Checks the status of a single sales order by its local id, fetching it from the server
    // and reporting loading, success or error.
    fun verificarStatusPedido(idapp: Int): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            val emitente = getEmitente()
            val pedidoCompleto = getPedidoCompletoOffline(idapp)
            var enviado: PedidoVenda
            // Emitters flagged ccontroleonline or somentebanco look the order up by idnuvem;
            // others look it up by codpedidovenda.
            enviado = if ((emitente.ccontroleonline || emitente.somentebanco)) {
                api.getPedidoByIdNuvem(pedidoCompleto.pedido.idnuvem)
            } else {
                api.getPedidoByCodPedidoVenda(pedidoCompleto.pedido.codpedidovenda)
            }
            // Server values for codpedidovenda, idnuvem, estado and status overwrite the local row
            // found by idapp. This happens before tratarCliente and the history lookup.
            db.pedidoVendaDao.atualizaPedido(enviado.codpedidovenda, enviado.idnuvem, enviado.estado, enviado.status, idapp)
            tratarCliente(pedidoCompleto.cliente, enviado.cliente_id, enviado.codcliente)
            // History exists only once the server has assigned a positive codpedidovenda.
            if (enviado.codpedidovenda > 0) {
                val historico = api.getHistoricoPedidoByCodPedidoVenda(enviado.codpedidovenda)
                if (historico.codpedidovenda > 0) {
                    // This update is keyed by codpedidovenda and the emitter's cnpjcpf, not by
                    // idapp.
                    db.pedidoVendaDao.atualizaPedidoHistoricoeCodPedidovenda(historico.status, historico.codpedidovenda, emitente.cnpjcpf)
                }
            }
            emit(Resource.Loading(false))
            emit(Resource.Success(true))
        } catch (exception: Exception) {
            val msg = when (exception) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> exception.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> exception.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, msg))
        }
    }

    // Generates a sale from the order, emitting loading and result states and mapping errors to messages.
    fun gerarVenda(pedido: PedidoVenda): Flow<Resource<PedidoVenda>> = flow {
        // The offline check comes before Loading(true), so offline collectors receive only
        // Loading(false) and this Error.
        if (offLine) {
            val mensagem = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, mensagem))
            return@flow
        }

        emit(Resource.Loading(true))
        try {
            val retorno = api.gerarVenda(
                pedido.idnuvem,
                pedido.codpedidovenda
            )

            // The three fields from the server reply are written into the caller's own pedido
            // object, which is then emitted as the Success data.
            pedido.codvenda = retorno.codvenda
            pedido.venda_id = retorno.venda_id
            pedido.statusnf = retorno.statusnf

            if (offLine) {
                db.pedidoVendaDao.update(retorno)
            }

            emit(Resource.Loading(false))
            emit(Resource.Success(pedido))
        } catch (e: Exception) {
            val erro = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, erro))
        }
    }
}
