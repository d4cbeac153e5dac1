package br.com.melvavia.ccontrole.model.mesa

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.Resource
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class MesaRepository(private val api: MesaService) {

    // Envia o número de pessoas do pedido
    fun numPessoas(codPedido: Int, numpessoas: Int): Flow<Resource<AcaoMesa>> = flow {
        // Verificar se tem internet
        if (offLine) {
            // When offline the API is never called; Loading(false) still comes first so any
            // progress bar is cleared before the error.
            val erro = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(message = erro))
        } else {
            emit(Resource.Loading(true))
            try {
                val response = api.numPessoas(codPedido, numpessoas) as AcaoMesa
                emit(Resource.Loading(false))//Parar progress bar
                emit(Resource.Success(response))

            } catch (e: Exception) {
                // Timeouts and refused connections get fixed messages; any other exception falls
                // back to its own message.
                val errorException =
                    when (e) {
                        is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                        is ConnectException -> "Sem conexão com o servidor"
                        is HttpException -> {
                            // The server's error body becomes the message; string() consumes the
                            // body, so it can be read only once.
                            e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                        }
                        else -> e.message ?: "Unknown error"
                    }
                // Every path ends with Loading(false) followed by exactly one Success or Error.
                emit(Resource.Loading(false))//Parar progress bar
                emit(Resource.Error(message = errorException))
            }
        }
    }
}
