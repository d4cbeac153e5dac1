package br.com.melvavia.ccontrole.model.producao

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.model.funcionario.Funcionario
import br.com.melvavia.ccontrole.model.produto.Produto
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson

class ProducaoRepository(
    private val api: ProducaoService
) {
    /**
     * Lists production orders, emitting an error state when offline or
     * when the request fails.
     */
    fun lista(pesquisa: String, dtInicial: Date, dtFinal: Date,
              status: String
    ): Flow<Resource<List<OrdemProducao>>> {
        return flow {
            // When offline, no request is made and Loading(true) is never emitted.
            if (offLine) {
                val texto = getTexto(R.string.funcao_nao_disponivel_offline)
                emit(Resource.Loading(false))
                emit(Resource.Error( data = null, message = texto))
            } else {
                emit(Resource.Loading(true))
                try {
                    val dti = DateUtils.dateToString(dtInicial)
                    val dtf = DateUtils.dateToString(dtFinal)
                    val lista = api.lista(pesquisa, dti, dtf, status)
                    emit(Resource.Loading(false))
                    emit(Resource.Success(data = lista))
                } catch (e: Exception) {
                    val errorMessage = when (e) {
                        is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                        is java.net.ConnectException -> "Sem conexão com o servidor"
                        is HttpException -> {
                            // The error body can be read only once, so it is read here into a
                            // string; without a body the generic text is used.
                            val errorBody = e.response()?.errorBody()?.string()
                            errorBody ?: "Unknown HTTP error"
                        }
                        else -> e.message ?: "Unknown error"
                    }
                    // Loading(false) is always emitted before the result, on every path, so
                    // collectors can stop their progress indicator before handling Success or
                    // Error.
                    emit(Resource.Loading(false))
                    emit(Resource.Error(data = null, message = errorMessage))
                }
            }
        }
    }

    // Emits loading, success and error states for the employee list.
    fun funcionarios(): Flow<Resource<List<Funcionario>>> {
        // The flow is cold, so each collection repeats the request.
        return flow {
            // Offline, no request is made and only the localized error is emitted.
            if (offLine) {
                val mensagem = getTexto(R.string.funcao_nao_disponivel_offline)
                emit(Resource.Loading(false))
                emit(Resource.Error(null, mensagem))
                return@flow
            }

            emit(Resource.Loading(true))

            try {
                val lista = api.funcionarios()
                emit(Resource.Loading(false))
                emit(Resource.Success(lista))
            } catch (e: Exception) {
                // An HTTP error shows the server's error body text, with a fixed fallback.
                val errorMessage = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                // Every path emits Loading(false) before its final state, so collectors can clear
                // the indicator first.
                emit(Resource.Loading(false))
                emit(Resource.Error(null, errorMessage))
            }
        }
    }

    // --- criação da produção ---
    fun novaProducao(codFuncionario: Int): Flow<Resource<OrdemProducao>> {
        // The flow is cold. Each collection runs the offline check and the request again, so
        // collecting it twice calls novaProducao twice.
        return flow {
            // When offline the API is never called. Loading never starts, and the caller gets only
            // the not-available message.
            if (offLine) {
                val s = getTexto(R.string.funcao_nao_disponivel_offline)
                emit(Resource.Loading(false))
                emit(Resource.Error(null, s))

            } else {
                emit(Resource.Loading(true))
                try {
                    val producao = api.novaProducao(codFuncionario)
                    emit(Resource.Loading(false))
                    emit(Resource.Success<OrdemProducao>(producao))
                } catch (ex: Exception) {
                    val msgError = when (ex) {
                        is SocketTimeoutException -> {
                            "Tempo de comunicação com o servidor esgotado"
                        }
                        is ConnectException -> {
                            "Sem conexão com o servidor"
                        }
                        is HttpException -> {
                            // HttpException carries the server's error body
                            val err = ex.response()?.errorBody()
                                ?.string()
                                ?: "Unknown HTTP error"
                            // string() consumes the error body, so it can be read only once.
                            err
                        }
                        else -> {
                            // any other exception, e.g. JSON parsing failure
                            ex.message ?: "Unknown error"
                        }
                    }
                    // Loading(false) is emitted before Error on every failure, as on the success
                    // and offline paths, so collectors always see loading end before the outcome.
                    emit(Resource.Loading(false))
                    emit(Resource.Error(null, msgError))
                }
            }
        }
    }

    //Pesquisar produto
    fun pesquisaProduto(pesquisa: String): Flow<Resource<List<Produto>>> = flow {
        // The flow is cold, so this check runs on each collection, not when pesquisaProduto is
        // called.
        if (offLine) {
            // Se estiver offline, encerra o carregamento, emite um estado Error e encerra o fluxo.
            val msgOffLine = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(msg = msgOffLine))
            return@flow
        }
        // Emite o estado de carregamento
        emit(Resource.Loading( isLoading = true))
        try {
            val response = api.pesquisaProduto(pesquisa)
            emit(Resource.Loading( isLoading = false))
            emit(Resource.Success(data = response))
        } catch (e: Exception) {
            // HTTP errors show the server's error body; other failures fall back to fixed text
            // when no message exists.
            val msgErro = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Each path emits Loading(false) before its result so collectors clear the loading
            // state first.
            emit(Resource.Loading( isLoading = false))
            emit(Resource.Error(msg = msgErro))
        }
    }

    /**
     * Repositório de produção e ordens de produção.
     *
     * Gerencia a comunicação com a API de ordens de produção.
     *
     * Usa Kotlin Flow para emitir os estados das operações.
     * Inclui tratamento de exceções e suporte a modo offline.
     *
     * Utiliza retrofit2.HttpException para capturar erros HTTP.
     * Integra com UteisExt para serialização JSON de itens de produção.
     *
     * @property api Serviço Retrofit para comunicação com a API de produção.
     */
    /**
     * Salva a alteração de um item de ordem de produção.
     *
     * Operação indisponível em modo offline.
     *
     * @param item Item de produção a ser salvo.
     * @return Flow<Resource> emitindo estados de salvamento.
     */
    fun salvarItem(item: OrdemProducaoProduto): Flow<Resource<OrdemProducaoProduto>> = flow {
        // Operação de escrita não disponível em modo offline
        if (offLine) {
            val msg = getTexto(R.string.funcao_nao_disponivel_offline)
            // Loading(false) is emitted even though Loading(true) never was, so every path ends
            // the loading state before the result arrives.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, msg))
            return@flow
        }
        
        // Executa salvamento e emite resultado
        emit(Resource.Loading(true))
        try {
            // Converte o item para JSON e envia para a API
            val json = item.toJson()
            val resp = api.salvarItem(json)
            // Loading(false) always comes before Success or Error, so collectors can hide progress
            // first.
            emit(Resource.Loading(false))
            emit(Resource.Success(resp))
        } catch (e: Exception) {
            // Trata diferentes tipos de exceções com mensagens específicas
            emit(Resource.Loading(false))
            // For HTTP errors the server's error body is the message; the generic texts apply only
            // when the body or the exception message is null.
            emit(Resource.Error(null, when(e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }))
        }
    }

    // Reports the loading and outcome states of deleting a production item.
    fun excluirItem(codordemproducaoproduto: Int): Flow<Resource<Boolean>> = flow {
        // When offline the request is never sent, and Loading(false) still comes before the error.
        if (offLine) {
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, texto))
            return@flow
        }
        emit(Resource.Loading(true))

        try {
            api.excluirItem(codordemproducaoproduto)
            emit(Resource.Loading(false))
            emit(Resource.Success(true))
        } catch (e: Exception) {
            // Timeouts and refused connections get fixed messages; HTTP errors show the server's
            // error body, or a generic text if there is none.
            val msg = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading always ends before the outcome is emitted.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, msg))
        }
    }

    // Emits loading, success and error states for a production order,
    // mapping failures to user-facing messages.
    fun getProducao(codordemproducao: Int) : Flow<Resource<OrdemProducao>> = flow {

        // Offline mode ends the flow before any request, still sending Loading(false) first so a
        // collector never waits on a spinner.
        if (offLine)
        {
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)

            emit(Resource.Loading(false))
            emit(Resource.Error(null, texto))
            return@flow
        }

        emit(Resource.Loading(true))

        try {
            val result = api.getProducao(codordemproducao)

            emit(Resource.Loading(false))
            emit(Resource.Success(result))
        }
        catch (ex: Exception) {
            val textoErro = when (ex) {
                is ConnectException         -> "Sem conexão com o servidor"
                is SocketTimeoutException   -> "Tempo de comunicação com o servidor esgotado"
                is HttpException            -> {
                    // The server's error body becomes the message shown; only an absent response
                    // or body uses the fallback.
                    ex.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else                        -> {
                    ex.message ?: "Unknown error"
                }
            }

            emit(Resource.Loading(false))
            emit(Resource.Error(null, textoErro))
        }
    }

    // Loads the production items of an order, emitting loading and result states.
    fun getItensProducao(codordemproducao: Int): Flow<Resource<List<OrdemProducaoProduto>>> = flow {
        // Offline, the API is never called; the flow emits only the end of loading and the error,
        // then stops.
        if (offLine) {
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false)) // Finaliza o loading
            emit(Resource.Error(null, texto)) // Emite o erro
            return@flow // Encerra o fluxo
        }

        emit(Resource.Loading(true))
        try {
            val response = api.getItensProducao(codordemproducao)
            emit(Resource.Loading(false)) // Finaliza o loading
            emit(Resource.Success(response)) // Emite os dados da API
        } catch (e: Exception) {
            val errorDetails = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    // Uses the server's error body text as the message, falling back when the
                    // response or body is absent.
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else -> e.message ?: "Unknown error"
            }
            // Both paths emit Loading(false) before the result, so collectors always see loading
            // end first.
            emit(Resource.Loading(false)) // Finaliza o loading
            emit(Resource.Error(null, errorDetails)) // Emite o erro
        }
    }

    // Finalizes a production order, emitting loading, success or error states and mapping failures to messages.
    fun finalizarProducao(codordemproducao: Int): Flow<Resource<OrdemProducao>> = flow {

        // Offline returns before any network call, so the collector gets Loading(false) and the
        // error without ever seeing Loading(true).
        if (offLine) {
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, texto))
            return@flow
        }
        emit(Resource.Loading(true))
        try {
            val response = api.finalizarProducao(codordemproducao)
            emit(Resource.Loading(false))
            emit(Resource.Success(response))
        } catch (e: Exception) {
            // HTTP failures show the server's error body text and fall back to a fixed message
            // when there is none.
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading(false) always comes before Error or Success, so the collector can clear its
            // loading state first.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

    fun cancelarProducao(codordemproducao: Int): Flow<Resource<OrdemProducao>> = flow {
        // Offline, the API is never called and Loading(true) is never emitted.
        if (offLine) {
            val mensagem = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, mensagem))
        } else {
            emit(Resource.Loading(true))
            try {
                val producao = api.cancelarProducao(codordemproducao)
                emit(Resource.Loading(false))
                emit(Resource.Success(producao))

            } catch (e: Exception) {

                // Em caso de exceção, captura a mensagem de forma concisa
                val mensagem = when (e) {
                    is SocketTimeoutException -> {
                        "Tempo de comunicação com o servidor esgotado"
                    }
                    is ConnectException -> {
                        "Sem conexão com o servidor"
                    }
                    is HttpException -> {
                        // The server's error body text becomes the message shown; an HTTP error
                        // with no body falls back to the fixed text. The body can only be read
                        // once.
                        e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    }
                    else -> {
                        e.message ?: "Unknown error"
                    }
                }
                // Loading(false) always comes before Success or Error, so collectors stop any
                // progress state before handling the result.
                emit(Resource.Loading(false))
                // Emit the error if the request fails, passando a mensagem de erro
                emit(Resource.Error(null, mensagem))
            }
        }
    }
}
