package br.com.melvavia.ccontrole.model.mesa

import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException

class MesaRepository(
    private val api: MesaService
) {

    // Streams loading, success and error states while closing a table's order.
    fun fechar(codMesa: Int, codPedido: Int): Flow<Resource<AcaoMesa>> = flow {
        emit(Resource.Loading(true))

        try {
            val mesa = api.fechar(codMesa, codPedido) as AcaoMesa
            emit(Resource.Loading(false))
            emit(Resource.Success(mesa))
        } catch(e: Exception) {
            // Timeout and connection failures get fixed user-facing messages.
            val msg = when(e) {
                is SocketTimeoutException -> {
                    "Tempo de comunicação com o servidor esgotado"
                }
                is ConnectException -> {
                    "Sem conexão com o servidor"
                }
                is HttpException -> {
                    // The server's error body becomes the message shown; a missing response or
                    // body falls back to a fixed text.
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else -> {
                    e.message ?: "Unknown error"
                }
            }
            // Loading(false) comes before Error, as on success, so collectors always see loading
            // end before the result.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, msg))
        }
    }

}
