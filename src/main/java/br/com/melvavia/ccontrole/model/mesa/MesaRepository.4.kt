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

    // Asks the server to request the table's bill, reporting loading, success or error states.
    fun solicitaContaPos(codMesa: Int): Flow<Resource<AcaoMesa>> = flow {
        // When offline the server is never called, and the flow ends with an error instead.
        if (offLine) {
            val msg = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(isLoading = false))
            emit(Resource.Error(data = null, message = msg))
            return@flow
        }
        emit(Resource.Loading(isLoading = true))

        try {
            val remote = api.solicitaContaPos(codMesa) as AcaoMesa
            emit(Resource.Loading(isLoading = false))
            emit(Resource.Success(data = remote))
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    // The server's error body text becomes the message; a missing body falls back
                    // to a generic one.
                    val responseBody = e.response()?.errorBody()
                    responseBody?.string() ?: "Unknown HTTP error"
                }
                else -> {
                    e.message ?: "Unknown error"
                }
            }
            // Loading(false) always comes before the final Success or Error, so collectors can
            // stop their progress indicator before handling the result.
            emit(Resource.Loading(isLoading = false))
            emit(Resource.Error(data = null, message = errorMessage))
        }
    }
}
