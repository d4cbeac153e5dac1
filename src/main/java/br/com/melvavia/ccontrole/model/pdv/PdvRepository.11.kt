package br.com.melvavia.ccontrole.model.pdv

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.venda.VendaCompleta
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class PdvRepository(
    private val pdvApi: PdvService,
) {
    // Transmits a sale to the server and reports loading, success or an error message.
    fun transmitir(ccodvenda: Int): Flow<Resource<VendaCompleta>> {
        return flow {
            emit(Resource.Loading(true))
            try {
                val result = pdvApi.transmitir(ccodvenda) as VendaCompleta
                emit(Resource.Loading(false))
                emit(Resource.Success(result))
            } catch (e: Exception) {
                // An HTTP error uses the server's error body as the message, while timeouts and
                // refused connections get fixed text.
                val message = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                // Loading(false) comes before the result on both paths, so collectors can clear
                // the busy state before they handle success or error.
                emit(Resource.Loading(false))
                emit(Resource.Error(null, message))
            }
        }
    }
}
