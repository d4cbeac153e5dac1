package br.com.melvavia.ccontrole.model.mesa

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.net.ConnectException
import java.net.SocketTimeoutException
import retrofit2.HttpException

class MesaRepository(private val api: MesaService) {

    fun resumo(mesa: Mesa): Flow<Resource<AcaoMesa>> = flow<Resource<AcaoMesa>> {
        // Offline, the API is never called, but Loading(false) still precedes the Error so
        // collectors always clear loading before a result.
        if (offLine) {
            val message = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, message))
            return@flow
        }
        emit(Resource.Loading(true)) // Emit loading state first
        try {
            val resposta = api.resumo(mesa.codmesa) as AcaoMesa
            emit(Resource.Loading(false)) // Loading finished after API call
            emit(Resource.Success(resposta))
        } catch (e: Exception) {
            // Timeouts and refused connections get fixed messages, HTTP errors show the server's
            // error body, and any other failure, including a failed cast, uses the exception
            // message.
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

}
