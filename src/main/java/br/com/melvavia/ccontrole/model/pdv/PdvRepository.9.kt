package br.com.melvavia.ccontrole.model.pdv

import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException

class PdvRepository(private val pdvApi: PdvService) {

    fun enviarEmail(ccodvenda: Int, email: String): Flow<Resource<String>> = flow {
        emit(Resource.Loading(true))
        try {
            // A non-String result throws here and is reported by the catch as an Error.
            val response = pdvApi.enviarEmail(ccodvenda, email) as String
            emit(Resource.Loading(false))
            emit(Resource.Success(response))
        } catch (exception: Exception) {
            // For HTTP failures, the server's error body text becomes the message.
            val message = when (exception) {
                is SocketTimeoutException ->
                    "Tempo de comunicação com o servidor esgotado"
                is ConnectException ->
                    "Sem conexão com o servidor"
                is HttpException ->
                    exception.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else ->
                    exception.message ?: "Unknown error"
            }
            // Loading(false) comes before the outcome on both paths, so collectors see loading end
            // first.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, message))
        }
    }

}
