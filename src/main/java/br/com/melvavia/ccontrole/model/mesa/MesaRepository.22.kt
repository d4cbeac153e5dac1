package br.com.melvavia.ccontrole.model.mesa

import android.app.Application
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.texto
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException

// Repository for table actions; conta streams the loading, success and error
// states of a table account request.
class MesaRepository(application: Application) {

    private val api: MesaService = MesaApi().getMesaService(application)

    fun conta(mesa: Mesa): Flow<Resource<AcaoMesa>> = flow {

        // Offline, no request is made and Loading(true) is never sent; the flow ends after the
        // error.
        if (offLine)
        {
            val s = R.string.funcao_nao_disponivel_offline.texto
            emit(Resource.Loading(false))
            emit(Resource.Error(data = null, message = s))
            return@flow
        }

        emit(Resource.Loading(true))

        try {
            val result = api.conta(mesa.codmesa) as AcaoMesa
            emit(Resource.Loading(false))
            emit(Resource.Success(result))
        } catch (e: Exception) {
            val message = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    // The server's error body becomes the shown message; a missing body falls back
                    // to the generic text.
                    val errorBody = e.response()?.errorBody()?.string()
                    errorBody ?: "Unknown HTTP error"
                }

                else -> e.message ?: "Unknown error"
            }
            // Every path sends Loading(false) before its result, so collectors clear progress
            // before showing the error.
            emit(Resource.Loading(false))
            emit(Resource.Error(data = null, message = message))
        }
    }
}
