/*
 * Loads lists of Grupo from either the local database's grupoDao or the GrupoService API, chosen
 * by the shared offLine flag. Each method returns a cold Flow whose block runs on every collect,
 * so offLine and cnpj are read at that moment, not when the repository is built. Most paths emit
 * Loading(true), then Loading(false), then either Success with the list or Error with a message.
 * Exceptions thrown inside the try are turned into Error values instead of reaching the collector.
 */
package br.com.melvavia.ccontrole.model.grupo

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * Holds no mutable state of its own; every result comes from api or db on each collection.
 */
class GrupoRepository(
    private val api: GrupoService,
    private val db: CControleDB
) {
    fun get(): Flow<Resource<List<Grupo>>> = flow {
        emit(Resource.Loading(true))
        try {
            // offLine picks the local database or the server.
            val response = when (offLine) {
                true -> db.grupoDao.getAll()
                else -> api.get()
            }
            // Loading(false) comes before Success, so a collector can hide its progress indicator
            // before handling the result.
            emit(Resource.Loading(false))
            emit(Resource.Success(response))
        } catch (e: Exception) {
            // Timeouts and refused connections get fixed Portuguese texts, HTTP errors use the
            // server's error body text, falling back to "Unknown HTTP error" when there is no
            // body, and anything else uses the exception message.
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(errorMessage = errorMessage))
        }
    }
    fun grupoEntrega(): Flow<Resource<List<Grupo>>> = flow{
        emit(Resource.Loading(true))
        try {
            val grupos = when (offLine) {
                // The local query is filtered by the shared cnpj as cnpj_emitente, while the
                // server call takes no arguments.
                true -> db.grupoDao.grupoEntrega(cnpj_emitente = cnpj)
                else -> api.grupoEntrega()
            }
            emit(Resource.Loading(false))
            emit(Resource.Success(grupos))
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(errorMessage = errorMessage))
        }
    }
    fun grupoPedido(): Flow<Resource<List<Grupo>>> = flow{
        emit(Resource.Loading(true))
        try {
            val grupos = when (offLine) {
                // Same local filter by cnpj as grupoEntrega, but against the order-group query.
                true -> db.grupoDao.grupoPedido(cnpj_emitente = cnpj)
                else -> api.grupoPedido()
            }
            emit(Resource.Loading(false))
            emit(Resource.Success(grupos))
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(errorMessage = errorMessage))
        }
    }
    fun grupoPdv(): Flow<Resource<List<Grupo>>> = flow{
        // PDV groups are only available from the server
        if (offLine) {
            val mensagem = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(errorMessage = mensagem))
            return@flow
        }
        emit(Resource.Loading(true))
        try {
            // Only reached online; failures here use the same error mapping as the other methods.
            val grupos = api.grupoPdv()
            emit(Resource.Loading(false))
            emit(Resource.Success(grupos))
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(errorMessage = errorMessage))
        }
    }
}
