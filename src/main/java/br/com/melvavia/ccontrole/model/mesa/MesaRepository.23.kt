package br.com.melvavia.ccontrole.model.mesa

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.model.grupo.Grupo
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class MesaRepository(private val api: MesaService) {

    /**
     * Return a [Flow<Resource>] of [Grupo].
     * [Resource] Success value will have a [List] of [Grupo]
     *
     * @return A [Flow] of [Resource] of [Grupo]
     */
    fun grupo(): Flow<Resource<List<Grupo>>> = flow {
        // Offline mode returns before any request. It emits Loading(false) and then Error, with no
        // Loading(true).
        if (offLine) {
            val texto = R.string.funcao_nao_disponivel_offline.getTexto()
            emit(Resource.Loading(false))
            emit(Resource.Error(null, texto))
            return@flow
        }

        emit(Resource.Loading(true))
        try {
            val lista = api.grupo() as List<Grupo>
            // Loading(false) comes before the result on both paths, so collectors stop the
            // indicator before Success or Error arrives.
            emit(Resource.Loading(false))
            emit(Resource.Success(lista))
        } catch (e: Exception) {
            val error = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    // The server's error body text becomes the message, with a fixed text if there
                    // is no body.
                    e.response()?.errorBody()?.string()
                        ?: "Unknown HTTP error"
                }
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, error))
        }
    }
}
