package br.com.melvavia.ccontrole.model.pdv

import br.com.melvavia.ccontrole.base.Resource
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class PdvRepository(
    val pdvApi: PdvService,
) {

    fun enviarWhatsApp(ccodvenda: Int, whatsApp: String): Flow<Resource<String>> = flow {
        emit(Resource.Loading(true))
        try {
            // A response that is not a String fails this cast and is reported through the generic
            // branch.
            val response = pdvApi.enviarWhatsApp(ccodvenda, whatsApp) as String

            // Loading(false) is emitted before the result on both paths, so collectors always
            // clear the busy state.
            emit(Resource.Loading(false))
            emit(Resource.Success(response))
        } catch (e: Exception) {
            // HTTP failures show the server's error body as the message.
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
}
