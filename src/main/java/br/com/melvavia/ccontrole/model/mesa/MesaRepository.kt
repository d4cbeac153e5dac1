package br.com.melvavia.ccontrole.model.mesa

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.pdv.PdvService
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class MesaRepository(private val api: MesaService, private val pdvApi: PdvService) {

    // Streams loading, success and error states for the tables matching the given one.
    fun lista(mesa: String): Flow<Resource<List<Mesa>>> = flow {
        // When offline, the API is never called and the flow ends with an error.
        if (offLine) {
            val msg = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading<List<Mesa>>(false))
            emit(Resource.Error<List<Mesa>>(null, msg))
            return@flow
        }
        emit(Resource.Loading<List<Mesa>>(true))
        try {
            val list = api.lista(mesa) as List<Mesa>
            emit(Resource.Loading<List<Mesa>>(false))
            emit(Resource.Success<List<Mesa>>(list))
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    // For HTTP errors, the server's error body text becomes the message shown. The
                    // fixed text is used only when there is no response or no body.
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else -> e.message ?: "Unknown error"
            }
            // Loading(false) always comes right before the final Success or Error, so observers
            // can hide the progress indicator before they handle the result.
            emit(Resource.Loading<List<Mesa>>(false))
            emit(Resource.Error<List<Mesa>>(null, errorMessage))
        }
    }
}
