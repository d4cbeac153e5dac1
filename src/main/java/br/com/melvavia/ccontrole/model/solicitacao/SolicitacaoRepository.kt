/*
 * Wraps each SolicitacaoService call in a cold Flow of Resource values, so callers can show
 * progress and then a single outcome. Every method emits Loading(true) and checks eDesktopOnline()
 * before touching the network. Each one then ends with Loading(false) followed by exactly one
 * Success or Error. Write requests serialize their model with toJson() first, while reads pass
 * their argument straight to the service. The same when block in each method turns service
 * exceptions into a message string, so failures reach the collector as Error values. Nothing runs
 * until the flow is collected, and each collection repeats the request.
 */
package br.com.melvavia.ccontrole.model.solicitacao

import br.com.melvavia.ccontrole.base.ListaGenerica
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.eDesktopOnline
import br.com.melvavia.ccontrole.extensoes.UteisExt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.net.ConnectException
import java.net.SocketTimeoutException
import retrofit2.HttpException
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson

/**
 * The only field is the injected service, and the methods keep no state between calls.
 */
class SolicitacaoRepository(private val api: SolicitacaoService) {

    /**
     * Success carries the object returned by api.salvar, not the Solicitacao passed in.
     */
    fun nova(solicitacao: Solicitacao): Flow<Resource<Solicitacao>> = flow {
        emit(Resource.Loading(true))

        try {
            // The online check sits inside try, so an exception thrown by eDesktopOnline() is also
            // reported as Error rather than escaping the flow.
            if (!eDesktopOnline()) {
                emit(Resource.Loading(false))
                emit(Resource.Error(message = "Função não disponível"))
                return@flow
            }

            val json = solicitacao.toJson()
            val res = api.salvar(json)

            emit(Resource.Loading(false))
            emit(Resource.Success(body = res))

        } catch (e: Exception) {
            // Timeouts and refused connections get fixed Portuguese text, and an HTTP error status
            // gets the raw response body. Anything else gets the exception's own message, with the
            // English placeholders used only when the value is null.
            val error = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    // The elvis only covers a missing response or body. A present but empty body
                    // yields an empty message, not the placeholder.
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }

                else -> e.message ?: "Unknown error"
            }

            // Loading(false) precedes Error here too, so a collector that toggles a progress
            // indicator on Loading turns it off before handling the outcome.
            emit(Resource.Loading(false))
            emit(Resource.Error(message = error))
        }

    }


    /**
     * Follows the same sequence as nova for one SolicitacaoProduto, posted through api.salvaItem.
     * The item returned by the service is what Success carries.
     */
    fun salvaItem(item: SolicitacaoProduto): Flow<Resource<SolicitacaoProduto>> = flow {
        emit(Resource.Loading(true))

        try {
            if (!eDesktopOnline()) {
                emit(Resource.Loading(false))
                emit(Resource.Error(message = "Função não disponível"))
                return@flow
            }

            val json = item.toJson()
            val res = api.salvaItem(json)

            emit(Resource.Loading(false))
            emit(Resource.Success(body = res))

        } catch (e: Exception) {
            val error = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }

                else -> e.message ?: "Unknown error"
            }

            emit(Resource.Loading(false))
            emit(Resource.Error(message = error))
        }
    }


    /**
     * The code is passed on unchecked, so a zero or unknown codSolicitacao is left for the service
     * to answer, either with data or with an HTTP error.
     */
    fun itens(codSolicitacao: Int): Flow<Resource<List<SolicitacaoProduto>>> = flow {
        emit(Resource.Loading(true))

        try {
            if (!eDesktopOnline()) {
                emit(Resource.Loading(false))
                emit(Resource.Error(message = "Função não disponível"))
                return@flow
            }
            val res = api.getItens(codSolicitacao)

            emit(Resource.Loading(false))
            emit(Resource.Success(body = res))

        } catch (e: Exception) {
            val error = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }

                else -> e.message ?: "Unknown error"
            }

            emit(Resource.Loading(false))
            emit(Resource.Error(message = error))

        }
    }


    /**
     * Combines two service lists into one ListaGenerica, with items holding the tipos and items2
     * the status values.
     */
    fun tipoEStatus(): Flow<Resource<ListaGenerica<SolicitacaoTipo, SolicitacaoStatus>>> = flow {
        emit(Resource.Loading(true))

        try {
            // These empty lists are never emitted. The only Success path assigns both fields
            // first, and every other path ends with Error.
            val lista = ListaGenerica<SolicitacaoTipo, SolicitacaoStatus>(
                items = arrayListOf(),
                items2 = arrayListOf()
            )

            // When offline, this flow ends after Loading(false) with an Error, like the other
            // methods.
            if (!eDesktopOnline()) {
                emit(Resource.Loading(false))
                emit(Resource.Error(message = "Função não disponível"))
                return@flow
            }

            // The cast needs the service to return an ArrayList. Any other List type throws
            // ClassCastException, which the catch reports through the exception's message.
            val tipo = api.tipo() as ArrayList<SolicitacaoTipo>
            lista.items = tipo

            // This runs only after tipo() succeeds. If status() fails, the tipos already fetched
            // are discarded and only an Error is emitted.
            val status = api.status() as ArrayList<SolicitacaoStatus>
            lista.items2 = status

            emit(Resource.Loading(false))
            emit(Resource.Success(body = lista))
        } catch (e: Exception) {
            val error = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }

                else -> e.message ?: "Unknown error"
            }

            emit(Resource.Loading(false))
            emit(Resource.Error(message = error))
        }
    }

    /**
     * The ordenacao string is forwarded unchanged, and the ordering it produces is decided by the
     * service.
     */
    fun lista(ordenacao: String): Flow<Resource<List<Solicitacao>>> = flow {
        emit(Resource.Loading(true))

        try {
            if (!eDesktopOnline()) {
                emit(Resource.Loading(false))
                emit(Resource.Error(message = "Função não disponível"))
                return@flow
            }
            val res = api.lista(ordenacao)

            emit(Resource.Loading(false))
            emit(Resource.Success(body = res))

        } catch (e: Exception) {
            val error = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }

                else -> e.message ?: "Unknown error"
            }

            emit(Resource.Loading(false))
            emit(Resource.Error(message = error))

        }
    }

    /**
     * Emits a Boolean that is only ever true. Failure arrives as Error, never as Success(false).
     */
    fun reimprimir(codSolicitacao: Int):Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))

        try {
            if (!eDesktopOnline()) {
                emit(Resource.Loading(false))
                emit(Resource.Error(message = "Função não disponível"))
                return@flow
            }
            // The call's result is not read, so success means only that it returned without
            // throwing.
            api.reimprimir(codSolicitacao)

            emit(Resource.Loading(false))
            emit(Resource.Success(true))

        } catch (e: Exception) {
            val error = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }

                else -> e.message ?: "Unknown error"
            }

            // Same mapping and order as the other methods: Loading(false) first, then the Error
            // message.
            emit(Resource.Loading(false))
            emit(Resource.Error(message = error))
        }

    }


}
