/*
 * Wraps each call of MesaService in a cold Flow of Resource states, so nothing runs until a
 * collector starts it and each new collection repeats the work. Most operations first read the
 * shared offLine flag; when it is set they emit Loading(false) and an Error with a localized text
 * and never call the service. Otherwise they emit Loading(true), call the suspending service
 * method, then emit Loading(false) followed by Success with the response. Any exception is turned
 * into a message by one rule used in every method: fixed texts for timeouts and refused
 * connections, the server's error body for HTTP errors, and the exception message for anything
 * else; then come Loading(false) and Error. The payment, closing and order-assignment methods skip
 * the offline check, and the global offLine and funcionario values are read only when a flow is
 * collected.
 */
package br.com.melvavia.ccontrole.model.mesa

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.pdv.PdvService
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import br.com.melvavia.ccontrole.model.pedido.ProdutoPedido
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcial
import android.app.Application
import br.com.melvavia.ccontrole.model.grupo.Grupo
import br.com.melvavia.ccontrole.model.pedido.Pedido

/**
 * Each public method returns a newly built flow, so collecting the same flow twice runs the
 * offline check and the network call twice.
 */
class MesaRepository(private val api: MesaService, private val pdvApi: PdvService) {

    // Streams loading, success and error states for the tables matching the given one.
    fun lista(mesa: String): Flow<Resource<List<Mesa>>> = flow {
        // The offline branch never emits Loading(true); collectors see only Loading(false) and
        // then an Error whose text comes from the string resource.
        if (offLine) {
            val msg = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading<List<Mesa>>(false))
            emit(Resource.Error<List<Mesa>>(null, msg))
            // return@flow ends only the flow block; without it the code would go on to emit
            // Loading(true) and call the service in offline mode.
            return@flow
        }
        emit(Resource.Loading<List<Mesa>>(true))
        try {
            // Any exception thrown by the suspended call goes to the catch below, so Success is
            // emitted only after the call has returned a value.
            val list = api.lista(mesa)
            // Loading(false) comes before Success so a collector can stop its progress indicator
            // before handling the data; every success and error path in this class emits its pair
            // in this order.
            emit(Resource.Loading<List<Mesa>>(false))
            emit(Resource.Success<List<Mesa>>(list))
        } catch (e: Exception) {
            // Example: a timeout gives the fixed timeout text, a refused connection gives the
            // no-connection text, an HTTP 404 with a plain-text body gives that body text, and an
            // HTTP 500 with no error body gives "Unknown HTTP error".
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    // errorBody() can be null, and then the fallback text is used; string() reads
                    // the whole body as text, so the message is whatever the server sent rather
                    // than a status line.
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else -> e.message ?: "Unknown error"
            }
            // This is also emitted in the catch, so the progress indicator started by
            // Loading(true) is cleared when the call fails.
            emit(Resource.Loading<List<Mesa>>(false))
            // The Error carries null data, so on failure the collector gets only the message and
            // no list.
            emit(Resource.Error<List<Mesa>>(null, errorMessage))
        }
    }

    // Emits loading, success and error states while calling the service.
    fun entra(codMesa: Int, codvendedor: Int): Flow<Resource<AcaoMesa>> {
        return flow {
            // This uses if/else instead of an early return, with the same effect: offline gives
            // exactly two emissions and no service call.
            if (offLine) {
                // The function is not available in offline mode
                val texto = getTexto(R.string.funcao_nao_disponivel_offline)
                emit(Resource.Loading(false))
                emit(Resource.Error(null, texto))
            } else {
                emit(Resource.Loading(true))
                try {
                    // Here the caller supplies the seller code, unlike abrir, which reads it from
                    // the global funcionario when the flow is collected.
                    val mesa = api.entra(codMesa, codvendedor)
                    emit(Resource.Loading(false))
                    emit(Resource.Success(mesa))
                } catch (e: Exception) {
                    // The mapping is the same as in lista: the timeout and refused-connection
                    // cases get fixed texts, and HTTP errors use the server's error body.
                    val msg = when (e) {
                        is SocketTimeoutException -> "Tempo de comunica\u00e7\u00e3o com o servidor esgotado"
                        is ConnectException -> "Sem conex\u00e3o com o servidor"
                        is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                        else -> e.message ?: "Unknown error"
                    }
                    emit(Resource.Loading(false))
                    emit(Resource.Error(null, msg))
                }
            }
        }
    }

    // Solicita a conta da mesa; emite estados de carregamento, sucesso ou erro
    fun solicitaConta(codMesa: Int): Flow<Resource<AcaoMesa>> =
        flow {
            if (offLine) {
                val texto = getTexto(R.string.funcao_nao_disponivel_offline)
                emit(Resource.Loading(false))
                emit(Resource.Error(null, texto))
                return@flow
            }
            emit(Resource.Loading(true))
            try {
                // The employee code is read from the shared funcionario when the flow is
                // collected, not when solicitaConta is called, so a change to funcionario between
                // those two moments is picked up.
                val contaMesa = api.solicitaConta(codMesa, funcionario.codfuncionario)
                emit(Resource.Loading(false))
                emit(Resource.Success(contaMesa))
            } catch (e: Exception) {
                val textoErro = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(null, textoErro))
            }
        }

    // Asks the server to request the table's bill, reporting loading, success or error states.
    fun solicitaContaPos(codMesa: Int): Flow<Resource<AcaoMesa>> = flow {
        if (offLine) {
            val msg = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(isLoading = false))
            emit(Resource.Error(data = null, message = msg))
            return@flow
        }
        emit(Resource.Loading(isLoading = true))

        try {
            // Unlike solicitaConta, no employee code is sent here; only the table code reaches the
            // service.
            val remote = api.solicitaContaPos(codMesa)
            emit(Resource.Loading(isLoading = false))
            emit(Resource.Success(data = remote))
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    // The error body is read once; string() consumes it, so reading it a second
                    // time would not give the text again.
                    val responseBody = e.response()?.errorBody()
                    responseBody?.string() ?: "Unknown HTTP error"
                }
                else -> {
                    e.message ?: "Unknown error"
                }
            }
            emit(Resource.Loading(isLoading = false))
            emit(Resource.Error(data = null, message = errorMessage))
        }
    }

    /**
     * Only mesa.codmesa is passed to api.resumo, so the other fields of the given Mesa do not
     * affect the request.
     */
    fun resumo(mesa: Mesa): Flow<Resource<AcaoMesa>> = flow<Resource<AcaoMesa>> {
        if (offLine) {
            val message = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, message))
            return@flow
        }
        emit(Resource.Loading(true)) // Emit loading state first
        try {
            val resposta = api.resumo(mesa.codmesa)
            emit(Resource.Loading(false)) // Loading finished after API call
            emit(Resource.Success(resposta))
        } catch (e: Exception) {
            // Timeouts and refused connections get fixed messages, HTTP errors show the server's
            // error body, and any other failure uses the exception message.
            val message = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false)) // Loading finished on error
            emit(Resource.Error(null, message))
        }
    }

    // Transfers a table between two numbers and reports loading, success or error as a flow.
    fun transferir(numOrigem: String, numDestino: String, codvendedor:Int): Flow<Resource<AcaoMesa>> = flow {
        // Error is built here with only a message, so its data argument takes its default value.
        if (offLine){
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(message = texto))
        } else {
            emit(Resource.Loading(true))
            try {
                // Both table numbers are sent as strings, unchanged, together with the seller code
                // the caller passed in.
                val mesa = api.transferir(numOrigem,numDestino, codvendedor)
                emit(Resource.Loading(false))
                emit(Resource.Success(mesa))
            } catch (e: Exception) {
                val message =
                    when (e) {
                        is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                        is java.net.ConnectException -> "Sem conexão com o servidor"
                        is HttpException -> {
                            e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                        }
                        else -> e.message ?: "Unknown error"
                    }
                emit(Resource.Loading(false))
                emit(Resource.Error(message = message))
            }
        }
    }

    /**
     * Streams the loading, success and error states for joining a table.
     */
    fun getMesaJuntar(nomeMesa: String): Flow<Resource<AcaoMesa>> = flow {
        if (offLine) {
            val mensagem = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(loading = false))
            emit(Resource.Error(null, mensagem))
            return@flow
        }
        emit(Resource.Loading(loading = true))
        try {
            // The table is looked up by its name string, and the result is a single AcaoMesa, not
            // a list.
            val mesa = api.getMesaJuntar(nomeMesa)
            emit(Resource.Loading(loading = false))
            emit(Resource.Success(mesa))
        } catch (e: Exception) {
            val mensagem = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException       -> "Sem conexão com o servidor"
                is HttpException          -> {
                    // HTTP error (4xx/5xx)
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else                      -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(loading = false))
            emit(Resource.Error(null, mensagem))
        }
    }

    // Joins the given tables into the destination table, reporting loading, success and error states.
    fun juntar(
        mesadestino: Mesa,
        listaMesaJuntar: List<Mesa>
    ): Flow<Resource<AcaoMesa>> = flow {
        if (offLine) {
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(data = false))
            emit(Resource.Error(null, msg = texto))
            return@flow
        }

        emit(Resource.Loading(data = true))
        try {
            // The destination table and the list of tables to join are both turned into JSON text
            // inside the try, so a serialization failure also ends in an Error through the generic
            // branch and does not escape the flow. An empty list is still serialized and sent,
            // because no check is made here.
            val mesa = api.juntar(mesadestino.toJson(), listaMesaJuntar.toJson())
            emit(Resource.Loading(data = false))
            emit(Resource.Success(mesa))
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }

                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(data = false))
            emit(Resource.Error(null, msg = errorMessage))
        }
    }

    // Emits loading and result states around the service call; offline mode only reports an error.
    fun localizacao(codMesa: Int, localizacao: String): Flow<Resource<AcaoMesa>> = flow {
        if (offLine) {
            val message = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, message))
            return@flow
        }
        emit(Resource.Loading(true))
        try {
            // The location text is sent unchanged with the table code, and the service's response
            // is emitted as it is.
            val response = api.localizacao(codMesa, localizacao)
            emit(Resource.Loading(false))
            emit(Resource.Success(response))
        } catch (e: Exception) {
            val message = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, message))
        }
    }

    // Emits the loading, success and error states of a customer-name request.
    fun nomeCliente(
        codMesa: Int,
        nomecliente: String,
        telefoneCliente: String,
    ): Flow<Resource<AcaoMesa>> = flow {

        if (offLine) {
            val mensagem = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(isLoading = false))
            emit(
                Resource.Error(
                    data = null,
                    message = mensagem
                )
            )
            return@flow
        }

        emit(Resource.Loading(isLoading = true))
        try {
            // The client name and phone go to the service exactly as given; nothing here trims or
            // checks them, so empty strings are sent too.
            val acao = api.nomeCliente(codMesa, nomecliente, telefoneCliente)
            emit(Resource.Loading(isLoading = false))
            emit(Resource.Success(acao))

        } catch (e: Exception) {
            // The fully qualified ConnectException check is the same class as the imported one, so
            // the mapping matches the other methods.
            val message = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is java.net.ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(isLoading = false))
            emit(
                Resource.Error(
                    data = null,
                    message = message
                )
            )
        }
    }

    // Envia o número de pessoas do pedido
    fun numPessoas(codPedido: Int, numpessoas: Int): Flow<Resource<AcaoMesa>> = flow {
        // Verificar se tem internet
        if (offLine) {
            val erro = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(message = erro))
        } else {
            emit(Resource.Loading(true))
            try {
                // Only the order code and the head count are sent; a zero or negative count
                // reaches the service unchanged.
                val response = api.numPessoas(codPedido, numpessoas)
                emit(Resource.Loading(false))//Parar progress bar
                emit(Resource.Success(response))

            } catch (e: Exception) {
                val errorException =
                    when (e) {
                        is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                        is ConnectException -> "Sem conexão com o servidor"
                        is HttpException -> {
                            e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                        }
                        else -> e.message ?: "Unknown error"
                    }
                emit(Resource.Loading(false))//Parar progress bar
                emit(Resource.Error(message = errorException))
            }
        }
    }

    // Envia a produção pendente de um pedido e emite os estados de carregamento, sucesso ou erro
    fun enviarProducaoPendente(codPedido: Int): Flow<Resource<AcaoMesa>> = flow {
        if (offLine) {
            val msgError = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false)) // Indica fim do carregamento
            emit(Resource.Error(null, msgError)) // Indica erro
            return@flow
        }
        emit(Resource.Loading(true)) // Indica que está carregando
        try {
            // Only the order code is sent, and the service's answer is passed on as the Success
            // data.
            val response = api.enviarProducaoPendente(codPedido)
            emit(Resource.Loading(false)) // Indica fim do carregamento
            emit(Resource.Success(response)) // Indica sucesso
        } catch (e: Exception) {
            val msgError = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false)) // Indica fim do carregamento
            emit(Resource.Error(null, msgError)) // Emite erro personalizado
        }
    }

    // Opens a table, emitting loading and result states; offline mode and network errors end in an error state.
    fun abrir(
        codMesa: Int,
        numPessoas: Int,
        nomecliente: String,
        telefoneCliente: String
    ): Flow<Resource<AcaoMesa>> = flow {
        if (offLine) {
            emit(Resource.Loading(false))
            // The localized text goes straight into the Error, and the offline order of
            // Loading(false) then Error is the same as elsewhere.
            emit(Resource.Error(message = getTexto(R.string.funcao_nao_disponivel_offline)))
            return@flow
        }

        emit(Resource.Loading(true))
        try {
            // The seller code is read from the shared funcionario when the flow runs, while the
            // table, head count, client name and phone come from the caller, in that argument
            // order.
            val response = api.abrir(
                codMesa,
                funcionario.codvendedor,
                numPessoas,
                nomecliente,
                telefoneCliente
            )

            emit(Resource.Loading(false))
            emit(Resource.Success(response))

        } catch (e: Exception) {
            // For HTTP failures the server's error body text becomes the message.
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

    // Emits loading and result states for the products of a table, or an error
    // message when offline or when the request fails.
    fun produtos(codMesa: Int): Flow<Resource<AcaoMesa>> = flow {
        // The condition is inverted compared with the other methods: the online path comes first,
        // and the else branch emits the same Loading(false) and Error pair for offline mode.
        if (!offLine) {
            emit(Resource.Loading(true))
            try {
                val mesa = api.produtos(codMesa)
                emit(Resource.Loading(false))
                emit(Resource.Success(mesa))
            } catch (e: Exception) {
                val textoErro = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(null, textoErro))
            }
        } else {
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, texto))
        }
    }

    /**
     * Grava mesa disponivel sem produtos
     */
    fun sairSemProduto(codMesa: Int): Flow<Resource<AcaoMesa>> = flow {
        if (offLine) {
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, texto))

            return@flow
        }
        emit(Resource.Loading(true))

        try {
            // Only the table code is sent, and the returned AcaoMesa is emitted as it is.
            val ret = api.sairSemProduto(codMesa)
            emit(Resource.Loading(false))
            emit(Resource.Success(ret))
        } catch (e: Exception) {
            val s = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }

            emit(Resource.Loading(false))
            emit(Resource.Error(null, s))
        }
    }

    // Sends the products of a table order to the server and reports loading, success or error.
    fun enviarProdutos(
        codMesa: Int,
        codPedido: Int,
        produtos: List<ProdutoPedido>,
        enviarProducao: Boolean,
        enviarProducaoPendente: Boolean,
        localizacao: String
    ): Flow<Resource<AcaoMesa>> = flow {
        if (offLine) {
            val aviso = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, aviso))
            return@flow
        }
        emit(Resource.Loading(true))

        try {
            // The product list is serialized inside the try, so a toJson failure ends in an Error
            // just like a network failure; an empty list is serialized and sent.
            val json = produtos.toJson()
            // The two Boolean flags and the location are passed straight through; this method does
            // not combine or check them.
            val response = api.enviarProdutos(
                codMesa,
                codPedido,
                json,
                enviarProducao,
                enviarProducaoPendente,
                localizacao
            )
            emit(Resource.Loading(false))
            emit(Resource.Success(response))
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
            emit(Resource.Error(null, message))
        }
    }

    /**
     * The Success data here is a list of ClienteMesa for an order code rather than an AcaoMesa;
     * the offline check, emission order and error mapping match the other methods.
     */
    fun clienteProdutos(codPedido: Int): Flow<Resource<List<ClienteMesa>>> = flow {

        if (offLine) {
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, texto))
            return@flow
        }

        emit(Resource.Loading(true))

        try {
            val response = api.clienteProdutos(codPedido)
            emit(Resource.Loading(false))
            emit(Resource.Success(response))
        } catch (e: Exception) {
            val erro = when (e) {
                is SocketTimeoutException -> { "Tempo de comunica\u00e7\u00e3o com o servidor esgotado" }
                is ConnectException -> { "Sem conex\u00e3o com o servidor" }
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, erro))
        }

    }

    // Requests the cancellation of one item of a table order and reports its progress
    // and result, or an error message when the request fails.
    fun cancelaItem(codMesa: Int, codPedido: Int, sequencia: Int): Flow<Resource<AcaoMesa>> = flow {
        if (offLine) {
            emit(Resource.Loading(false))
            // getTexto is called inline inside the Error, giving the same two offline emissions as
            // the other methods.
            emit(Resource.Error(null, getTexto(R.string.funcao_nao_disponivel_offline)))
        } else {
            emit(Resource.Loading(true))
            try {
                // The item is identified by table code, order code and sequence together, and all
                // three are sent unchanged.
                val response = api.cancelaItem(codMesa, codPedido, sequencia)
                emit(Resource.Loading(false))
                emit(Resource.Success(response))
            } catch (e: Exception) {
                val msg = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(null, msg))
            }
        }
    }

    // Sends a partial payment for a table and emits its loading, success and error states.
    fun addPagamento(codMesa: Int, pagamentoMesa: PagamentoParcial): Flow<Resource<AcaoMesa>> = flow {
        // There is no offline check: Loading(true) is emitted and the service is called whatever
        // offLine holds, so in offline mode the outcome depends on the call itself and any
        // exception is mapped by the catch below.
        emit(Resource.Loading(true))
        try {
            // Serialization happens inside the try, so its failures also become an Error.
            val jsonInput = pagamentoMesa.toJson()
            val buscaStatusPagamentoMesa = api.addPagamento(codMesa, jsonInput)

            // The action text is compared exactly and case-sensitively; any other text leaves
            // pagamentoAdicionado null.
            if (buscaStatusPagamentoMesa.acao == "Pagamento Adicionado") {
                // mesa!! throws if the response has no table, and the catch then reports the
                // exception message, or "Unknown error" if it has none. The chosen payment is the
                // first whose sequenciaapp and imei both equal the sent one's. For example, with
                // sequenciaapp 3 sent and the same imei, a server list holding sequences 1, 2 and
                // 3 for that imei yields the third entry.
                val pagamentoParcialAdicionado = buscaStatusPagamentoMesa.mesa!!.pedido.pagamentos.firstOrNull { pagamentoParcial ->
                    pagamentoParcial.sequenciaapp == pagamentoMesa.sequenciaapp && pagamentoParcial.imei == pagamentoMesa.imei
                }
                // If nothing matched, the ?. call skips this copy and pagamentoAdicionado ends up
                // null; otherwise the matched entry gets the payment description from the sent
                // payment.
                pagamentoParcialAdicionado?.descformapgto = pagamentoMesa.descformapgto
                buscaStatusPagamentoMesa.pagamentoAdicionado = pagamentoParcialAdicionado
            } else {
                // It is set explicitly, so a collector can test pagamentoAdicionado for null to
                // tell a result with no added payment from one with a payment.
                buscaStatusPagamentoMesa.pagamentoAdicionado = null
            }

            emit(Resource.Loading(false))
            emit(Resource.Success(buscaStatusPagamentoMesa))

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
     * Repository of table operations. [atualizaPagamento] sends a partial payment for a
     * table to the server and reports loading, success or a readable error message.
     */
    fun atualizaPagamento(codMesa: Int, pagamentoMesa: PagamentoParcial): Flow<Resource<AcaoMesa>> = flow {
        // msgErro is declared before the try but assigned only in the catch, so the success path
        // never reads it.
        var msgErro: String
        // As in addPagamento, there is no offline check, and the call is attempted whatever
        // offLine holds.
        emit(Resource.Loading(true))
        try {
            val obNumberJson = pagamentoMesa.toJson()
            val acao: AcaoMesa = api.atualizaPagamento(codMesa, obNumberJson)
            // Unlike addPagamento, no matching against the response is done: pagamentoAdicionado
            // is the payment object that was sent, not an entry from the server's data.
            acao.pagamentoAdicionado = pagamentoMesa
            emit(Resource.Loading(false))
            emit(Resource.Success(acao))
        } catch (e: Exception) {
            // Turns network and HTTP failures into a message for the user
            msgErro = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string()
                    ?: "Unknown HTTP error"
                else -> e.message
                    ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, msgErro))
        }
    }

    // Streams loading, success and error states while closing a table's order.
    fun fechar(codMesa: Int, codPedido: Int): Flow<Resource<AcaoMesa>> = flow {
        // There is no offline check: Loading(true) is emitted first and the service call goes out
        // whatever offLine holds.
        emit(Resource.Loading(true))

        try {
            val mesa = api.fechar(codMesa, codPedido)
            emit(Resource.Loading(false))
            emit(Resource.Success(mesa))
        } catch(e: Exception) {
            val msg = when(e) {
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

    // Repository for table actions; conta streams the loading, success and error
    // states of a table account request.
    fun conta(mesa: Mesa): Flow<Resource<AcaoMesa>> = flow {

        if (offLine)
        {
            val s = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(data = null, message = s))
            return@flow
        }

        emit(Resource.Loading(true))

        try {
            // As in resumo, only mesa.codmesa is sent, so the rest of the Mesa object is ignored.
            val result = api.conta(mesa.codmesa)
            emit(Resource.Loading(false))
            emit(Resource.Success(result))
        } catch (e: Exception) {
            val message = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    // The error body is read into a local once before the fallback text is
                    // applied.
                    val errorBody = e.response()?.errorBody()?.string()
                    errorBody ?: "Unknown HTTP error"
                }

                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(data = null, message = message))
        }
    }

    /**
     * Return a [Flow<Resource>] of [Grupo].
     * [Resource] Success value will have a [List] of [Grupo]
     *
     * @return A [Flow] of [Resource] of [Grupo]
     */
    fun grupo(): Flow<Resource<List<Grupo>>> = flow {
        if (offLine) {
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, texto))
            return@flow
        }

        emit(Resource.Loading(true))
        try {
            // The service takes no arguments, and its whole group list becomes the Success data,
            // with no filtering here.
            val lista = api.grupo()
            emit(Resource.Loading(false))
            emit(Resource.Success(lista))
        } catch (e: Exception) {
            val error = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    e.response()?.errorBody()?.string()
                        ?: "Unknown HTTP error"
                }
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, error))
        }
    }

    // Sends a sale to the server, emitting loading and result states.
    fun transmitirVenda(codPedido: Int): Flow<Resource<Pedido>> = flow {
        if (offLine) {
            val mensagem = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(message = mensagem))
            return@flow
        }

        emit(Resource.Loading(true))

        try {
            // The Success data here is a Pedido rather than an AcaoMesa, so collectors of this
            // flow handle a different result type.
            val pedidoMesa = api.transmitirVenda(codPedido)
            emit(Resource.Loading(false))
            emit(Resource.Success(data = pedidoMesa))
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

    // Assigns a client code to an order, emitting loading states and mapping failures to error messages.
    fun atribuirCodClientePedido(codPedido: Int, codCliente: Int): Flow<Resource<Pedido>> = flow {
        // There is no offline check; the call runs whenever the flow is collected.
        emit(Resource.Loading(true))
        try {
            val response = api.atribuirCodClientePedido(codPedido, codCliente)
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

    // Assigns a CNPJ/CPF to an order and emits its loading, success or error states.
    fun atribuirCnpjCpfPedido(codPedido: Int, cnpjcpf: String): Flow<Resource<Pedido>> = flow {

        // There is no offline check, and the document number string is sent unchanged, with no
        // formatting or checking here.
        emit(Resource.Loading(true))
        try {
            val result = api.atribuirCnpjCpfPedido(codPedido, cnpjcpf)
            emit(Resource.Loading(false))
            emit(Resource.Success(data = result))
        } catch (e: java.lang.Exception) {
            // java.lang.Exception in the catch above is the type that Kotlin's Exception aliases,
            // so this catch handles the same failures as the others.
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

    // Cancels a table (mesa) through the API, emitting loading, success or an error message.
    fun cancelarMesa(codMesa: Int, motivo: String): Flow<Resource<AcaoMesa>> = flow {
        if (offLine) {
            val mensagem: String = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, mensagem))
            return@flow
        }
        emit(Resource.Loading(true))
        try {
            // The reason text is sent unchanged together with the table code.
            val response = api.cancelarMesa(codMesa, motivo)
            // apply only scopes the two emissions; both use response itself, so the result is the
            // same as emitting them directly.
            response.apply {
                emit(Resource.Loading(false))
                emit(Resource.Success(response))
            }
        } catch (e: Exception) {
            // The when yields the message and passes it to the also block, which emits
            // Loading(false) then Error in the same order as the other methods.
            when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }.also { message ->
                emit(Resource.Loading(false))
                emit(Resource.Error(null, message))
            }
        }
    }
}
