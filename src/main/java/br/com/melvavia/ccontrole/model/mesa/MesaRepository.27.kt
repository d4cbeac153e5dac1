package br.com.melvavia.ccontrole.model.mesa

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class MesaRepository(private val api: MesaService) {

    // Cancels a table (mesa) through the API, emitting loading, success or an error message.
    fun cancelarMesa(codMesa: Int, motivo: String): Flow<Resource<AcaoMesa>> = flow {
        // Offline, the API is never called: collectors get Loading(false) then Error, without
        // Loading(true).
        if (offLine) {
            val mensagem: String = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, mensagem))
            return@flow
        }
        emit(Resource.Loading(true))
        try {
            // A failed cast is caught below and reported like any other exception.
            val response = api.cancelarMesa(codMesa, motivo) as AcaoMesa
            response.apply {
                // Loading(false) always comes before the final result.
                emit(Resource.Loading(false))
                emit(Resource.Success(response))
            }
        } catch (e: Exception) {
            // For HTTP errors the server's error body becomes the message, with a fixed fallback
            // when there is none.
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
