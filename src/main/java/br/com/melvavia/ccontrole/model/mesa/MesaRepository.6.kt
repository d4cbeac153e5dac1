package br.com.melvavia.ccontrole.model.mesa

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.getOffLine
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.Resource
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class MesaRepository(private val api: MesaService) {

    // Transfers a table between two numbers and reports loading, success or error as a flow.
    fun transferir(numOrigem: String, numDestino: String, codvendedor:Int): Flow<Resource<AcaoMesa>> = flow {
        // In offline mode the server is never called and only an error is emitted.
        if (getOffLine()){
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(message = texto))
        } else {
            emit(Resource.Loading(true))
            try {
                val mesa = api.transferir(numOrigem,numDestino, codvendedor) as AcaoMesa
                emit(Resource.Loading(false))
                emit(Resource.Success(mesa))
            } catch (e: Exception) {
                val message =
                    when (e) {
                        is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                        is java.net.ConnectException -> "Sem conexão com o servidor"
                        is HttpException -> {
                            // The server's error body text becomes the message as is; a missing
                            // body falls back to a fixed text.
                            e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                        }
                        else -> e.message ?: "Unknown error"
                    }
                // Each path emits Loading(false) before its result, so the collector can clear its
                // progress state before handling success or error.
                emit(Resource.Loading(false))
                emit(Resource.Error(message = message))
            }
        }
    }


}
