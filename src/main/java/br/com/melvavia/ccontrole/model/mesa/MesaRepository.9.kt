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

    // Emits loading and result states around the service call; offline mode only reports an error.
    fun localizacao(codMesa: Int, localizacao: String): Flow<Resource<AcaoMesa>> = flow {
        if (offLine) {
            val message = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, message))
            return@flow
        }
        emit(Resource.Loading(true))
        try {
            val response = api.localizacao(codMesa, localizacao) as AcaoMesa
            emit(Resource.Loading(false))
            emit(Resource.Success(response))
        } catch (e: Exception) {
            // HTTP failures show the server's error body text; other failures map to a fixed
            // message or the exception's own message.
            val message = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // As on every path, loading is switched off before the error is emitted, so collectors
            // can clear progress state before showing the message.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, message))
        }
    }
}
