package br.com.melvavia.ccontrole.model.mesa

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.R
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class MesaRepository(
    private val api: MesaService,
) {

    /**
     * Streams the loading, success and error states for joining a table.
     */
    fun getMesaJuntar(nomeMesa: String): Flow<Resource<AcaoMesa>> = flow {
        // Offline, no request is made: collectors get Loading(false) then Error and the flow ends
        // without ever seeing Loading(true).
        if (offLine) {
            val mensagem = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(loading = false))
            emit(Resource.Error(null, mensagem))
            return@flow
        }
        emit(Resource.Loading(loading = true))
        try {
            val mesa = api.getMesaJuntar(nomeMesa) as AcaoMesa
            emit(Resource.Loading(loading = false))
            emit(Resource.Success(mesa))
        } catch (e: Exception) {
            // For HTTP failures the server's error body text becomes the message, so it reaches
            // the user verbatim.
            val mensagem = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException       -> "Sem conexão com o servidor"
                is HttpException          -> {
                    // HTTP error (4xx/5xx)
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else                      -> e.message ?: "Unknown error"
            }
            // Loading(false) always comes before the outcome, on success and failure alike.
            emit(Resource.Loading(loading = false))
            emit(Resource.Error(null, mensagem))
        }
    }
}
