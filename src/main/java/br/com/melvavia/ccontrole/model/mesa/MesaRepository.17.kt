package br.com.melvavia.ccontrole.model.mesa

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getOffLine
import br.com.melvavia.ccontrole.base.getTexto
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class MesaRepository {

    private val api = BaseService.buildService(MesaService::class.java)

    fun clienteProdutos(codPedido: Int): Flow<Resource<List<ClienteMesa>>> = flow {

        // Offline mode never calls the server, but still emits Loading(false) before the error so
        // collectors clear progress.
        if (getOffLine()) {
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, texto))
            return@flow
        }

        emit(Resource.Loading(true))

        try {
            val response = api.clienteProdutos(codPedido) as List<ClienteMesa>
            emit(Resource.Loading(false))
            emit(Resource.Success(response))
        } catch (e: Exception) {
            // HTTP failures pass on the server's error body text; timeouts and refused connections
            // get fixed messages.
            val erro = when (e) {
                is SocketTimeoutException -> { "Tempo de comunica\u00e7\u00e3o com o servidor esgotado" }
                is ConnectException -> { "Sem conex\u00e3o com o servidor" }
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading(false) always precedes the final Success or Error.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, erro))
        }

    }

}
