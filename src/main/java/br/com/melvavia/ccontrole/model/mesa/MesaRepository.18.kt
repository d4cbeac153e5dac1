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

    // Requests the cancellation of one item of a table order and reports its progress
    // and result, or an error message when the request fails.
    fun cancelaItem(codMesa: Int, codPedido: Int, sequencia: Int): Flow<Resource<AcaoMesa>> = flow {
        // Offline mode never calls the service and fails straight away, still emitting
        // Loading(false) first.
        if (offLine) {
            emit(Resource.Loading(false))
            emit(Resource.Error(null, getTexto(R.string.funcao_nao_disponivel_offline)))
        } else {
            emit(Resource.Loading(true))
            try {
                val response = api.cancelaItem(codMesa, codPedido, sequencia) as AcaoMesa
                emit(Resource.Loading(false))
                emit(Resource.Success(response))
            } catch (e: Exception) {
                // HTTP failures report the server's error body text as the message.
                val msg = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                // Loading(false) always comes before the final Success or Error, so the loading
                // indicator is cleared on failure too.
                emit(Resource.Loading(false))
                emit(Resource.Error(null, msg))
            }
        }
    }

}
