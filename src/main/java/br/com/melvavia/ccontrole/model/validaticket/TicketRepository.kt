/*
 * Wraps the ticket validation call in a cold Flow that reports progress and outcome as Resource
 * values. Each collection calls the api only when online, emitting Loading(true) first, then
 * Loading(false) followed by a single Success or Error. Exceptions become message strings instead
 * of escaping the flow.
 */
package br.com.melvavia.ccontrole.model.validaticket

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine

import java.net.SocketTimeoutException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

@Suppress("SpellCheckingInspection")
class TicketRepository constructor(
    private val api: TicketService
) {
    fun validarTicket(ticket: String, codUsuario: Int): Flow<Resource<TicketResposta>> = flow {
        // Offline mode skips Loading(true) and the network call entirely, ending with an Error
        // that carries the localized message.
        if (offLine) {
            val msgRetorno = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(data = null, message = msgRetorno))
            return@flow
        }
        emit(Resource.Loading(true))
        try {
            val resposta = api.validar(ticket, codUsuario)
            emit(Resource.Loading(false))
            emit(Resource.Success(data = resposta))
        } catch (e: Exception) {
            // For an HttpException, the server's error body text becomes the message when present.
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is java.net.ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading(false) comes before the result, so observers can hide progress before
            // handling it.
            emit(Resource.Loading(false))
            emit(Resource.Error(data = null, message = errorMessage))
        }
    }
}
