/*
 * Fetches RepMotivo records from the remote service, stamps each with the current cnpj and saves
 * them through repMotivoDao. Progress and the outcome are reported as a flow of Resource states.
 */
package br.com.melvavia.ccontrole.model.repmotivo

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.db.CControleDB

import java.net.ConnectException
import java.net.SocketTimeoutException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class RepMotivoRepository(
    private val api: RepMotivoService,
    private val db: CControleDB
) {
    /**
     * Emissions run Loading(true), then Loading(false), then either Success(true) or Error. The
     * flow is cold, so each collector triggers a fresh fetch and insert.
     */
    fun sinc(): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            val list = api.get()
            list.forEach {
                it.cnpj_emitente = cnpj
            }
            db.repMotivoDao.insert(list)
            emit(Resource.Loading(false))
            emit(Resource.Success(true))
        } catch (ex: Exception) {
            // Failures from both api.get and the insert land here. HTTP errors show the server's
            // error body when one is present.
            val message = when (ex) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> ex.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> ex.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(message = message))
        }
    }
}
