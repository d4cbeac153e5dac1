/*
 * Fetches the version record for this app's project name as a cold flow of Resource states. Each
 * collection emits Loading(true), then Loading(false) followed by either Success with the Projeto
 * or Error with a message.
 */
package br.com.melvavia.ccontrole.model.update

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.api.AuthInterceptor
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto

import java.net.SocketTimeoutException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateRepository(
    private val api: UpdateService,
    private val configApi: AuthInterceptor
) {

    fun gerProjeto(): Flow<Resource<Projeto>> = flow {
        emit(Resource.Loading(true))
        try {
            // Runs before getVersao so the interceptor is set up for this request.
            configApi.configuraUpdate()
            val retorno = api.getVersao(projeto = getTexto(R.string.nomeApp))
            emit(Resource.Loading(false))
            emit(Resource.Success(retorno))

        } catch (exception: Exception) {
            // Timeouts and refused connections get fixed Portuguese texts, while HTTP errors pass
            // on the server's error body, falling back to a generic text when there is none.
            val msg = when (exception) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is java.net.ConnectException -> "Sem conexão com o servidor"
                is retrofit2.HttpException -> {
                    val errorBody = exception.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    errorBody
                }
                else -> {
                    exception.message ?: "Unknown error"
                }
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, msg))
        }
    }
}
