/*
 * Exposes product operations as cold Flows of Resource states: Loading, then Success with data or
 * Error with a message. Each flow picks its source at collection time from the global offLine
 * flag. It uses the DAOs on db or the remote ProdutoService, or emits an unavailable error for
 * server-only operations. Failures become text the same way throughout: fixed messages for timeout
 * and refused connection, the HTTP error body, or the exception message. Offline order lookups
 * also reprice the loaded Produto objects in place through the private helpers, using
 * configuration read lazily into config and config2.
 */
package br.com.melvavia.ccontrole.model.produto

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.TipoEtiqueta
import br.com.melvavia.ccontrole.base.configuracao
import br.com.melvavia.ccontrole.base.configuracao2
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.getOffLine
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.model.cliente.Cliente
import br.com.melvavia.ccontrole.model.configuracao.Configuracao
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2
import br.com.melvavia.ccontrole.model.destinoetiqueta.DestinoEtiqueta
import br.com.melvavia.ccontrole.model.tabelapreco.TabelaPreco
import java.math.BigDecimal
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import br.com.melvavia.ccontrole.extensoes.UteisExt.addPorcentagem
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson

/**
 * Holds the remote service and the local database. api is internal, so other code in the same
 * module can reach the service directly, while db stays private to these lookups.
 */
class ProdutoRepository(
    internal val api: ProdutoService,
    private val db: CControleDB
) {
    /**
     * Reads configuracao2 only on first access and keeps that same reference for the life of this
     * repository. Its display flags drive ocultaPreco, and app_pedido_formapagamento_inicio
     * switches the offline pricing path in pesquisaProdutoPedido.
     */
    val config2: Configuracao2 by lazy { configuracao2 }
    /**
     * Also read once, lazily. Only ultilizarestoquenegativodispositovos is used here, and it is
     * passed to both the offline and the online order searches.
     */
    val config: Configuracao by lazy { configuracao }

    /**
     * Asks the server to print a label for the product. The service's return value is never
     * inspected, so Success(true) only means the call did not throw.
     */
    fun etiqueta(
        prod: Produto,
        quantidade: Int,
        tipo: TipoEtiqueta,
        destino: Int,
        fundopreto: Boolean
    ): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            // offLine, emitente.ccontroleonline and emitente.somentebanco must all be false. If
            // any one is true, the request is never sent and the collector gets the fixed
            // unavailable error.
            if (!offLine && !emitente.ccontroleonline && !emitente.somentebanco) {
                api.etiqueta(prod.codproduto, quantidade, tipo.name, destino, fundopreto)
                emit(Resource.Loading(false))
                emit(Resource.Success(true))
            } else {
                emit(Resource.Loading(false))
                emit(Resource.Error(message = "Função não disponível"))
            }
        } catch (e: Exception) {
            // The same mapping repeats in most methods below: fixed texts for timeout and refused
            // connection, the raw HTTP error body when there is one, and otherwise the exception
            // message.
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string()
                    ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading(false) comes before the final Error or Success, so a collector can drop its
            // progress indicator before showing the outcome.
            emit(Resource.Loading(false))
            emit(Resource.Error(message = errorMessage))
        }
    }

    /**
     * General product search. ordenacao and pesquisa default to empty strings and go unchanged to
     * whichever source is used.
     */
    fun pesquisa(
        tipoPesquisa: PesqProduto,
        ordenacao: String = "",
        pesquisa: String = "",
        exibeBloqueado: Boolean
    ): Flow<Resource<List<Produto>>> = flow {
        emit(Resource.Loading(true))

        try {
            // Offline, the DAO receives the PesqProduto enum itself, while the API receives its
            // name as a string. Both sources take pesquisa before ordenacao, unlike the order in
            // this method's signature.
            val produtoList =
                if (offLine) db.produtoDao
                    .pesquisa(tipoPesquisa, pesquisa, ordenacao, exibeBloqueado)
                else
                    api.pesquisaProduto(
                        tipoPesquisa.name,
                        pesquisa,
                        ordenacao,
                        exibeBloqueado
                    )
            emit(Resource.Loading(false))
            emit(Resource.Success(data = produtoList))
        } catch (e: Exception) {
            val msg = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(message = msg))
        }
    }

    // Streams the loading, success and error states of a product lookup,
    // from the local database when offline or from the API.
    fun getProduto(codigo: String): Flow<Resource<Produto>> {
        return flow {
            emit(Resource.Loading(true))
            try {
                val produto = if (offLine) {
                    // A code with no local row gives a default Produto() as Success instead of an
                    // Error, so a not-found product shows only through its fields. Online, the
                    // service result is passed through as is.
                    db.produtoDao.getProduto(codigo) ?: Produto()
                } else {
                    api.getProduto(codigo)
                }
                emit(Resource.Loading(false))
                emit(Resource.Success(produto))
            } catch (e: Exception) {
                val msg = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> {
                        val errorResponse = e.response()?.errorBody()?.string()
                        (errorResponse ?: "Unknown HTTP error")
                    }
                    else -> e.message ?: "Unknown error"
                }
                emit(Resource.Loading(false))
                // Error carries null data, so after a failure the collector has only the message
                // and no partial product.
                emit(Resource.Error(null, msg))
            }
        }

    }

    // Loads a single product by its code, emitting a loading state, then the product or an error message.
    fun getProdutoColeta(codigo: String): Flow<Resource<Produto>> = flow {
        // Overloaded by the list version below. This one resolves a single code through the
        // coleta-specific DAO query or the getItemColeta endpoint.
        emit(Resource.Loading(true))

        try {
            // Whatever the DAO or service returns is wrapped in Success unchanged. Unlike
            // getProduto, there is no fallback to a default Produto here.
            val dados= if (offLine) db.produtoDao.getProdutoColeta(codigo) else api.getItemColeta(codigo)
            emit(Resource.Loading(false))
            emit(Resource.Success(dados))
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null,errorMessage))
        }
    }

    //--- Obtem o produto - Coleta ----------------------------
    fun getProdutoColeta(
        codigo: String,
        tipoPesq: PesqProduto
    ): Flow<Resource<List<Produto>>> {
        // Returns every match for the code under the chosen search type, rather than a single
        // product.
        return flow {
            emit(Resource.Loading(isLoading = true)) // Inicia o carregamento

            try {
                // The offLine flag picks the source on each collection.
                val list = if (offLine) {
                    db.produtoDao.pesquisaColeta(codigo, tipoPesq) // Obtém os produtos do banco de dados
                } else {
                    // The named arguments match the service's parameter names, and the enum is
                    // again sent by its name.
                    api.pesquisaColeta(
                        codigo = codigo,
                        tipoPesq = tipoPesq.name
                    ) // Obtém os produtos da API
                }
                emit(Resource.Loading(isLoading = false)) // Finaliza o carregamento
                emit(Resource.Success(list)) // Emite o sucesso com a lista de produtos

            } catch (e: Exception) {
                // Mapear a exceção para uma mensagem de erro amigável
                val errorMessage = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> {
                        // Obter a mensagem de erro real do corpo da resposta HTTP
                        e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    }
                    else -> e.message ?: "Unknown error"
                }
                emit(Resource.Loading(isLoading = false))
                emit(Resource.Error(null, errorMessage)) // Emite o erro com a mensagem amigável
            }
        }
    }

    // Loads the tickets (ingressos) from the local database when offline or from the server otherwise,
    // emitting the loading state, the data or an error message.
    fun getIngressos(filtrarData: Boolean): Flow<Resource<List<Produto>>> = flow {
        // filtrarData goes to both sources untouched; the DAO query or the server decides how
        // dates are filtered.
        emit(Resource.Loading(true))
        try {
            val data = if (offLine) {
                db.produtoDao.getIngressos(filtrarData)
            } else {
                api.getIngressos(filtrarData)
            }
            emit(Resource.Loading(false))
            emit(Resource.Success(data))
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

    /**
     * Repository for products; loads the list of additional charges (acrescimos),
     * emitting loading, success or error states.
     */
    fun getAcrescimo(): Flow<Resource<List<Acrescimo>>> = flow {
        // Offline, Loading(true) is never emitted. The collector gets Loading(false) and then the
        // localized unavailable text from string resources, and the flow ends without touching the
        // network.
        if (offLine) {
            val m = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, m))
        } else {
            emit(Resource.Loading(true))
            try {
                // Surcharges have no local source, so the list is exactly what the service
                // returns.
                val response = api.getAcrescimo()
                emit(Resource.Loading(false))
                emit(Resource.Success(response))
            } catch (e: Exception) {
                val message = when (e) {
                    is SocketTimeoutException -> {
                        "Tempo de comunicação com o servidor esgotado"
                    }

                    is ConnectException -> {
                        "Sem conexão com o servidor"
                    }

                    is HttpException -> {
                        // para mensagens de erro detalhadas
                        e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    }

                    else -> {
                        e.message ?: "Unknown error"
                    }
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(null, message))
            }
        }   // if/else
    }   // flow

    // Streams the observations of a product as loading, success or error states.
    fun getObservacoes(codProduto: Int): Flow<Resource<List<Observacoes>>> = flow {
        // Observations exist only on the server. Offline, the flow emits an immediate Error built
        // from the same string resource that the other server-only lookups use.
        if (offLine) {
            val msg = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(msg = msg))
        } else {
            emit(Resource.Loading(true))
            try {
                // codProduto is the only input, and an empty list from the service still counts as
                // Success.
                val obsList = api.getObservacoes(codProduto)
                emit(Resource.Loading(false))
                emit(Resource.Success(obsList))
            } catch (e: Exception) {
                val errorMsg = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(msg = errorMsg))
            }
        }
    }

    /**
     * Fetches the options of one option group from the server only.
     */
    fun getOpcoes(codgrupoopcoes: Int): Flow<Resource<List<Opcoes>>> {
        return flow {
            // The offline check runs each time the flow is collected
            if (offLine) {
                val texto = getTexto(R.string.funcao_nao_disponivel_offline)
                emit(Resource.Loading(false))
                emit(Resource.Error(null, texto))
                // return@flow ends the flow body right after the error, in place of the if/else
                // nesting used in getAcrescimo. Nothing further is emitted.
                return@flow
            }
            emit(Resource.Loading(true))

            try {
                val data = api.getopcoes(codgrupoopcoes)
                emit(Resource.Loading(false))
                emit(Resource.Success(data))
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
    }

    // Product search repository: searches emit loading and result states as a
    // Flow and map errors to messages.
    fun pesquisaMesa(tipoPesquisa: PesqProduto, pesquisa: String): Flow<Resource<List<Produto>>> {
        return flow {
            if (offLine) {
                val texto = getTexto(R.string.funcao_nao_disponivel_offline)
                emit(Resource.Loading(false))
                emit(Resource.Error(null, texto))
                return@flow
            }

            emit(Resource.Loading(true))
            try {
                // The third argument is fixed at false, so table searches never ask the server to
                // limit results to positive stock.
                val produtoLista = api.pesquisaProdutoMesa(tipoPesquisa.name, pesquisa, false)
                emit(Resource.Loading(false))
                emit(Resource.Success(produtoLista))
            } catch (e: Exception) {
                // Here the elvis applies to the whole when. A null exception message therefore
                // falls back to Unknown error, just as in the other methods; the HTTP branch
                // already has its own fallback.
                val message = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message
                } ?: "Unknown error"

                emit(Resource.Loading(false))
                emit(Resource.Error(null, message))
            }
        }
    }

    // Streams loading, success and error states for the product search,
    // using the local database when offline and the API otherwise.
    fun pesquisaEntrega(
        tipoPesquisa: PesqProduto,
        pesquisa: String,
        somenteQtdPositiva: Boolean
    ): Flow<Resource<List<Produto>>> = flow {
        emit(Resource.Loading(true))

        try {
            val produtos: List<Produto> = if (offLine) {
                // The offline search always orders by the literal column p.descricao, which the
                // DAO receives as its ordering argument.
                db.produtoDao.pesquisaEntrega(
                    tipoPesquisa,
                    pesquisa,
                    "p.descricao",
                    somenteQtdPositiva
                )
            } else {
                api.pesquisaProdutoMesa(tipoPesquisa.name, pesquisa, somenteQtdPositiva)
            }
            // The quantity filter runs after either source returns. Example: quantities 0, 3 and
            // -1 leave only the product with 3; with somenteQtdPositiva false, all three are kept.
            val lista = if (somenteQtdPositiva) {
                produtos.filter { it.quantidade > BigDecimal.ZERO }
            } else {
                produtos
            }
            emit(Resource.Loading(false))
            emit(Resource.Success(lista))
        } catch (exception: Exception) {
            val messageError = when (exception) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    exception.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else -> exception.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, messageError))
        }
    }

    // Atualiza a localização do produto no servidor
    fun atualizaLocalizacao(prod:Produto): Flow<Resource<Boolean>> = flow {
        // Loading(true) comes before the offline check here, so an offline caller sees true, then
        // false, then the unavailable error.
        emit(Resource.Loading(true))
        try {
            if (offLine) {
                emit(Resource.Loading(false))
                emit(Resource.Error(message = "Função não disponível"))
            } else {
                // Envia o produto para a API

                val productJson = prod.toJson()
                // The whole product is sent as its JSON text from toJson. The service reply is
                // ignored, and Success(true) is emitted once the call returns.
                api.atualizaLocalizacao(productJson)
                emit(Resource.Loading(false))
                emit(Resource.Success(true))
            }
       } catch (e: Exception) {
            val errorMsg = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    val errorBody = e.response()?.errorBody()?.string()
                    errorBody ?: "Unknown HTTP error"
                }
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(message = errorMsg))
        }
    }

    // Reports loading, calls the remote service (or reports it unavailable offline)
    // and maps any failure to a readable error message.
    fun atualizaQuantidade(codproduto: Int, codFuncionario: Int, quantidade: BigDecimal): Flow<Resource<BigDecimal>> =
        flow {
            emit(Resource.Loading(true))
            try {
                // Comparing with true gives the same result as testing the flag directly.
                // return@flow stops the flow after the error, still inside the try.
                if (offLine == true) {
                    emit(Resource.Loading(false))
                    emit(Resource.Error(null, "Função não disponível"))
                    return@flow
                }
                val response = api.atualizaQuantidade(codproduto, codFuncionario, quantidade)
                emit(Resource.Loading(false))
                // Success carries the BigDecimal the service returns, not the quantidade that was
                // sent.
                emit(Resource.Success(response))
            } catch (e: Exception) {
                val msg = when (e) {
                    is SocketTimeoutException -> {
                        "Tempo de comunicação com o servidor esgotado"
                    }
                    is ConnectException -> {
                        "Sem conexão com o servidor"
                    }
                    is HttpException -> {
                        e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    }
                    else -> {
                        e.message ?: "Unknown error"
                    }
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(null, msg))
            }
        }

    /**
     * Follows the same steps as atualizaQuantidade, sending preco with the product and employee
     * codes.
     */
    fun atualizaPreco(codproduto: Int, codFuncionario: Int, preco: BigDecimal): Flow<Resource<BigDecimal>> = flow {
        emit(Resource.Loading(true))


        try {
            // Price updates need the server; offline mode only reports an error
            if (offLine) {
                emit(Resource.Loading(false))
                emit(Resource.Error(null, "Função não disponível"))
                return@flow
            }



            val response = api.atualizaPreco(codproduto, codFuncionario, preco)

            emit(Resource.Loading(false))
            // The emitted value is the server's BigDecimal answer; the preco argument is not
            // echoed back.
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

    // Product search for orders: loads the products from the local database or the
    // server, adjusts their prices, and emits the loading, success and error states.
    //
    // Members used here and declared elsewhere in this class:
    //   val config2: Configuracao2
    //   val config: Configuracao
    //   private fun calculaAcrescimo(prod: Produto, acrescimo: BigDecimal)
    //   private fun definePrecoProdutoPedido(produto: Produto, cliente: Cliente, codVendedor: Int)
    fun pesquisaProdutoPedido(
        tipoPesquisa: PesqProduto,
        pesquisa: String,
        idAppCLiente: Int,
        codCliente: Int,
        codVendedor: Int,
        tipopreco: String
    ): Flow<Resource<List<Produto>>> {
        return flow {
            emit(Resource.Loading(true))

            try {
                var result: List<Produto>?
                if (offLine) {
                    // Offline, config.ultilizarestoquenegativodispositovos goes to the DAO
                    // together with the search terms, and the result is then priced locally.
                    result = db.produtoDao.pesquisaPedido(
                        tipoPesquisa,
                        pesquisa,
                        config.ultilizarestoquenegativodispositovos
                    )
                    // When app_pedido_formapagamento_inicio is false, prices come from the client.
                    // The client row is loaded once for the whole search. Each product then goes
                    // through definePrecoProdutoPedido and then calculaAcrescimo, so the
                    // individual surcharge is applied on top of any table price.
                    if (!config2.app_pedido_formapagamento_inicio) {
                        val cliente: Cliente =
                            db.clienteDao.getClienteCalculoPrecoPedido(idAppCLiente, emitente.cnpjcpf)
                        result.forEach { produto ->
                            definePrecoProdutoPedido(produto, cliente, codVendedor)
                            calculaAcrescimo(produto, cliente.acrescimoindividual)
                        }
                    } else {
                        // Otherwise the tipopreco argument picks the price column. Example: with
                        // Revenda, preco 10 and precorevenda 8 become preco 8, precorevenda 0 and
                        // precorevista 0. Any value other than Revenda or P.M.C keeps preco 10 and
                        // zeroes the other two.
                        result.forEach { prod ->
                            if (tipopreco == "Revenda") {
                                prod.preco = prod.precorevenda
                                prod.precorevenda = BigDecimal.ZERO
                                prod.precorevista = BigDecimal.ZERO
                            } else if (tipopreco == "P.M.C") {
                                prod.preco = prod.precorevista
                                prod.precorevenda = BigDecimal.ZERO
                                prod.precorevista = BigDecimal.ZERO
                            } else {
                                prod.precorevenda = BigDecimal.ZERO
                                prod.precorevista = BigDecimal.ZERO
                            }
                        }
                    }
                } else {
                    // Online, the server receives codCliente, codVendedor and tipopreco, and its
                    // list is used as already priced. idAppCLiente and the local pricing helpers
                    // play no part.
                    result = api.pesquisaProdutoPedido(
                        tipoPesquisa.name,
                        pesquisa,
                        codCliente,
                        codVendedor,
                        config.ultilizarestoquenegativodispositovos,
                        tipopreco
                    )
                }
                val produtos = result
                emit(Resource.Loading(false))
                emit(Resource.Success(produtos))
            } catch (e: Exception) {
                val errorMessage = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(null, message = errorMessage))
            }
        }
    }

    /**
     * Single-product counterpart of the order search. Offline it always applies client pricing,
     * without checking app_pedido_formapagamento_inicio.
     */
    fun getProdutoPedido(
        codigo: Int,
        id: Int,
        idAppCLiente: Int,
        codCliente: Int,
        codVendedor: Int
    ): Flow<Resource<Produto>> = flow<Resource<Produto>> {
        emit(Resource.Loading(true))
        try {
            val produto: Produto
            if (offLine){
                // id is passed with the code to the DAO. The client is found by idAppCLiente and
                // the emitente's cnpjcpf.
                produto = db.produtoDao.getProdutoPedido(codigo, id)
                val clientetab = db.clienteDao.getClienteCalculoPrecoPedido(idAppCLiente, emitente.cnpjcpf)

                definePrecoProdutoPedido(produto, clientetab, codVendedor)
                // Pricing runs before the surcharge, in the same order as the search, so the
                // surcharge is applied to the final chosen price.
                calculaAcrescimo(produto, clientetab.acrescimoindividual)
            }
            else
                produto = api.produtoPedido(codigo, codCliente, codVendedor)

            emit(Resource.Loading(false))
            emit(Resource.Success(produto))
        } catch (ex: Exception) {
            // Loading(false) is emitted before the message is built, so collectors still see it
            // just before the Error.
            emit(Resource.Loading(false))
            val erro: String = when (ex) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> ex.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> ex.message ?: "Unknown error"
            }
            emit(Resource.Error(null, erro))
        }
    }

    /**
     * Raises each of the three prices through addPorcentagem, with the surcharge converted to
     * Double. A surcharge of zero or less changes nothing. Any price already at zero, for example
     * one hidden by ocultaPreco, stays zero.
     */
    private fun calculaAcrescimo(prod: Produto, acrescimo: BigDecimal) {
        if (acrescimo > BigDecimal.ZERO){
            if (prod.preco > BigDecimal.ZERO)
                prod.preco = prod.preco.addPorcentagem(acrescimo.toDouble())

            if (prod.precorevenda > BigDecimal.ZERO)
                prod.precorevenda = prod.precorevenda.addPorcentagem(acrescimo.toDouble())

            if (prod.precorevista > BigDecimal.ZERO)
                prod.precorevista = prod.precorevista.addPorcentagem(acrescimo.toDouble())
        }
    }

    /**
     * Prices a product for the client's tipopreco. The tipopreco values are compared as exact
     * strings, so at most one of the branches below takes effect.
     */
    private fun definePrecoProdutoPedido(produto: Produto, cliente: Cliente, codVendedor: Int) {
        // Hiding runs first, so a swap below can move a hidden zero into another column. Example:
        // with app_pedido_exibir_preco false, preco 10 becomes 0; under Novo with precorevenda 8,
        // preco then becomes 8 and precorevenda 0.
        ocultaPreco(produto)
        if (cliente.tipopreco.equals("Novo") && produto.precorevenda > BigDecimal.valueOf(0))
        {
            // Novo swaps preco with precorevenda rather than copying, so the former base price
            // stays in the other column. A precorevenda of zero leaves the product unchanged.
            val preco = produto.preco
            produto.preco = produto.precorevenda
            produto.precorevenda = preco
        }

        // Promocional makes the same swap with precorevista, guarded by precorevista being above
        // zero.
        if (cliente.tipopreco.equals("Promocional") && produto.precorevista > BigDecimal.valueOf(0))
        {
            val preco = produto.preco
            produto.preco = produto.precorevista
            produto.precorevista = preco
        }

        if (cliente.tipopreco.equals("Região")){
            // A missing region entry returns from the whole method. No later branch can match
            // Região, so the only effect is that the product stays as it was after hiding.
            val produtotabela = db.tabelaPrecoDao.precoPorRegiao(cliente.regiao,
                produto.codproduto, emitente.cnpjcpf)
                ?: return

            // A row with codtabelapreco of zero or less counts as no table and is ignored.
            if (produtotabela.codtabelapreco > 0)
            {
                // The table row's own prices are hidden with the same flags before being copied:
                // precofaccao goes into precorevenda and precominimo into precorevista.
                ocultaPreco(produtotabela)
                produto.preco = produtotabela.preco
                produto.precorevenda = produtotabela.precofaccao
                produto.precorevista = produtotabela.precominimo
            }
        }

        if (cliente.tipopreco.equals("Vendedor")){

            // The seller's table code is looked up on every call, so repricing a search runs this
            // query once per product. A code of zero or less means the seller has no table and
            // leaves the product as it is.
            val codTabPrecoVendedor = db.tabelaPrecoVendedorDao.getCodTabelaPreco(codVendedor, emitente.cnpjcpf)
            if (codTabPrecoVendedor > 0)
            {
                val produtotabela = db.tabelaPrecoDao.getTabelaProduto(codTabPrecoVendedor, produto.codproduto, emitente.cnpjcpf)
                    ?: return

                if (produtotabela.codtabelapreco > 0)
                {
                    ocultaPreco(produtotabela)
                    produto.preco = produtotabela.preco
                    produto.precorevenda = produtotabela.precofaccao
                    produto.precorevista = produtotabela.precominimo
                }
            }
        }

        // Personalizada uses the client's own table code. Unlike the other table branches, a null
        // row is handled by the check below instead of returning.
        if (cliente.tipopreco.equals("Personalizada") && cliente.codtabelapreco > 0) {
            val map = db.tabelaPrecoDao
                .getTabelaProduto(cliente.codtabelapreco, produto.codproduto, emitente.cnpjcpf)

            if (map != null && map.codtabelapreco > 0)
            {
                ocultaPreco(map)
                produto.preco = map.preco
                produto.precorevenda = map.precofaccao
                produto.precorevista = map.precominimo
            }
        }
    }

    // Zera os preços que a configuração do pedido manda não exibir
    private fun ocultaPreco(prod: Produto){
        // Each of the three config2 flags controls one column on its own; a false flag sets that
        // price to zero.
        if (!config2.app_pedido_exibir_preco)
            prod.preco = BigDecimal.ZERO

        if (!config2.app_pedido_exibir_preco_revenda)
            prod.precorevenda = BigDecimal.ZERO

        if (!config2.app_pedido_exibir_preco_pmc)
            prod.precorevista = BigDecimal.ZERO
    }

    /**
     * Overload for table rows. It uses the same three flags on the columns that the callers copy
     * into preco, precorevenda and precorevista.
     */
    private fun ocultaPreco(tabPreco: TabelaPreco){
        if (!config2.app_pedido_exibir_preco)
            tabPreco.preco = BigDecimal.ZERO

        if (!config2.app_pedido_exibir_preco_revenda)
            tabPreco.precofaccao = BigDecimal.ZERO

        if (!config2.app_pedido_exibir_preco_pmc)
            tabPreco.precominimo = BigDecimal.ZERO
    }

    // Product search against the point-of-sale service, emitted as loading, success and error states.
    fun pesquisaPdv(tipoPesquisa: PesqProduto, pesquisa: String = ""): Flow<Resource<List<Produto>>> = flow {
        // Uses getOffLine() rather than the offLine property for the same decision. Offline it
        // emits no Loading(true) and ends with the string-resource error.
        if (getOffLine()) {
            val mensagem = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, mensagem))
        } else {
            emit(Resource.Loading(true))

            try {
                // Only the enum name and the search text go to the service; pesquisa defaults to
                // an empty string.
                val lstProdutos = api.pesquisaProdutoPdv(tipoPesquisa.name, pesquisa)

                emit(Resource.Loading(false))
                emit(Resource.Success(lstProdutos))
            } catch (e: Exception) {
                val msgErros = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"

                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"

                    else -> e.message ?: "Unknown error"
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(null, msgErros))
            }
        }
    }

    /**
     * Lists label destinations from the server. return@flow makes the offline error the last
     * emission.
     */
    fun destinoEtiqueta(): Flow<Resource<List<DestinoEtiqueta>>> = flow {
        if (getOffLine()) {
            val msg = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(message = msg))
            return@flow
        }
        emit(Resource.Loading(true))
        try {
            // Example: two rows from the server give a list of three with the added entry at index
            // 0, while an empty reply is emitted as the same empty list.
            val rows = api.destinoEtiqueta()
            // A blank entry is put first when the server returns any destinations
            val data = if (rows.isEmpty()) rows else mutableListOf(DestinoEtiqueta(0, "")) + rows
            emit(Resource.Loading(false))
            emit(Resource.Success(data = data))
        } catch (e: Exception) {
            val message = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(message = message))
        }
    }

    /**
     * Asks the server to check a quantity without consulting the offline flag. The config
     * parameter is what gets sent, not this class's config property of the same name.
     */
    fun verificaQuantidade(
        config: Configuracao,
        tipo: String,
        codproduto: Int,
        quantidade: BigDecimal
    ): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            val result = api.verificaQuantidade(config, tipo, codproduto, quantidade)
            emit(Resource.Loading(false))
            emit(Resource.Success(data = result))
        } catch (e: Exception) {
            emit(Resource.Loading(false))
            // Errors here keep only the exception message, without the timeout, connection or
            // HTTP-body mapping used by the other methods.
            emit(Resource.Error(message = e.message ?: "Unknown error"))
        }
    }

    // requisitar o desbloqueio do produto no servidor
    fun desbloquear(codproduto: Int): Flow<Resource<Boolean>> {
        // Requests the unblocking of one product on the server; Success carries the Boolean the
        // service returns.
        return flow {
            if (offLine) {
                val mensagem = getTexto(R.string.funcao_nao_disponivel_offline)
                emit(Resource.Loading(false))
                emit(Resource.Error(message = mensagem))
            } else {
                emit(Resource.Loading(true))
                try {
                    val desbloqueio = api.desbloquear(codproduto = codproduto)
                    emit(Resource.Loading(false))
                    emit(Resource.Success(desbloqueio))
                } catch (e: Exception) {
                    val mensagem = when (e) {
                        is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                        is ConnectException -> "Sem conexão com o servidor"
                        is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                        else -> e.message ?: "Unknown error"
                    }
                    emit(Resource.Loading(false))
                    emit(Resource.Error(message = mensagem))
                }
            }
        }
    }
}
