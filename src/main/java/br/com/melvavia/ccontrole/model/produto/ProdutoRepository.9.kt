package br.com.melvavia.ccontrole.model.produto

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.Resource
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ProdutoRepository(private val api: ProdutoService) {

    fun getOpcoes(codgrupoopcoes: Int): Flow<Resource<List<Opcoes>>> {
        return flow {
            // The offline check runs each time the flow is collected
            if (offLine) {
                val texto = getTexto(R.string.funcao_nao_disponivel_offline)
                // Offline, no request is made and Loading(true) is never emitted.
                emit(Resource.Loading(false))
                emit(Resource.Error(null, texto))
                return@flow
            }
            emit(Resource.Loading(true))

            try {
                val data = api.getopcoes(codgrupoopcoes)
                emit(Resource.Loading(false))
                emit(Resource.Success(data))
            } catch (e: Exception) {
                // HTTP failures use the server's error body as the message; timeouts and refused
                // connections get fixed texts.
                val errorMessage = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                // Every exit path emits Loading(false) right before its final Success or Error, so
                // collectors can clear progress state first.
                emit(Resource.Loading(false))
                emit(Resource.Error(null, errorMessage))
            }
        }
    }
}
