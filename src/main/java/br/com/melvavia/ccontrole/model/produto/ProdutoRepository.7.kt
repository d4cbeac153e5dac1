package br.com.melvavia.ccontrole.model.produto

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * Repository for products; loads the list of additional charges (acrescimos),
 * emitting loading, success or error states.
 */
class ProdutoRepository (private val api: ProdutoService) {

    /**
     * Each collection repeats the offline check and the request.
     */
    fun getAcrescimo(): Flow<Resource<List<Acrescimo>>> = flow {
        if (offLine) {
            val m = getTexto(R.string.funcao_nao_disponivel_offline)
            // Offline, no request is made and Loading(true) is never sent; the collector still
            // gets Loading(false), then the localized error.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, m))
        } else {
            emit(Resource.Loading(true))
            try {
                val response = api.getAcrescimo() as List<Acrescimo>
                emit(Resource.Loading(false))
                emit(Resource.Success(response))
            } catch (e: Exception) {
                // HTTP errors pass the server's raw error body on as the message.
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
                // Both paths emit Loading(false) before the result, so a collector can hide its
                // indicator first.
                emit(Resource.Loading(false))
                emit(Resource.Error(null, message))
            }
        }   // if/else
    }   // flow

}   // ProdutoRepository
