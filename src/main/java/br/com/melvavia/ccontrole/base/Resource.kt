/*
 * Result type for flows: Loading, Success, Error and Message, plus FlowCollector helpers that emit
 * them. Every terminal helper emits Loading(false) before its Success or Error, so a collector can
 * hide progress before it handles the outcome. execute and executeOnline run a block and map its
 * exceptions to error text. executeOnline first checks the offLine flag.
 */
package br.com.melvavia.ccontrole.base

import br.com.melvavia.ccontrole.R
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Callers name the same value in several ways: Success(body =), Error(message = | msg = |
 * errorMessage =) and Loading(loading = | data =) land in data, error and isLoading.
 */
sealed class Resource<out T>(val data: T? = null, val error: String? = null) {
    /**
     * If both data and body are given, data wins.
     */
    class Success<out T>(data: T? = null, body: T? = null) : Resource<T>(data ?: body)
    /**
     * The first non-null of error, message, msg, errorMessage becomes the error text.
     */
    class Error<out T>(
        data: T? = null, error: String? = null, message: String? = null, msg: String? = null, errorMessage: String? = null
    ) : Resource<T>(data, error ?: message ?: msg ?: errorMessage)
    /**
     * Each parameter defaults to the one before, and data is what is kept: Loading(loading =
     * false) gives isLoading false, and Loading(true, data = false) also gives false.
     */
    class Loading<out T> (isLoading : Boolean = true, loading: Boolean = isLoading, data: Boolean = loading) : Resource<T>() {
        val isLoading = data
    }
    class Message<out T> (val message: String?) : Resource<T>()
}

suspend fun <T> FlowCollector<Resource<T>>.emitLoading(isLoading: Boolean = true) {
    emit(Resource.Loading(isLoading))
}

suspend fun <T> FlowCollector<Resource<T>>.emitMessage(message: String) {
    emit(Resource.Message(message))
}

suspend fun <T> FlowCollector<Resource<T>>.emitSuccess(data: T?) {
    emit(Resource.Loading(false))
    emit(Resource.Success(data))
}

suspend fun <T> FlowCollector<Resource<T>>.emitError(data: T? = null, error: String) {
    emit(Resource.Loading(false))
    emit(Resource.Error(data, error))
}

/**
 * Timeouts and refused connections get fixed Portuguese texts, an HTTP error uses its error body,
 * and anything else uses its message, with a fallback text when the message is null.
 */
suspend fun <T> FlowCollector<Resource<T>>.emitError(e: Exception) {
    emit(Resource.Loading(false))
    emit(Resource.Error(null, when(e){
        is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
        is ConnectException -> "Sem conexão com o servidor"
        is HttpException -> (e.response()?.errorBody()?.string() ?: "Unknown HTTP error")
        else -> e.message ?: "Unknown error"
    }))
}

/**
 * The block is a plain lambda run in the collector's coroutine. Only Exception subclasses are
 * caught and mapped as in emitError.
 */
suspend fun <T> FlowCollector<Resource<T>>.execute(block: () -> T) {
    emit(Resource.Loading(true))
    val data = try {
        block()
    } catch (e: Exception) {
        emit(Resource.Loading(false))
        emit(Resource.Error(null, when(e){
            is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
            is ConnectException -> "Sem conexão com o servidor"
            is HttpException -> (e.response()?.errorBody()?.string() ?: "Unknown HTTP error")
            else -> e.message ?: "Unknown error"
        }))
        // Returning here stops the Success emission below, so a failed block produces exactly
        // Loading(true), Loading(false), Error.
        return
    }
    emit(Resource.Loading(false))
    emit(Resource.Success(data))
}

suspend fun <T> FlowCollector<Resource<T>>.executeOnline(block: () -> T) {
    // When offline, the block never runs and no Loading(true) is emitted, only Loading(false) and
    // the localized error.
    if (offLine){
        val erro = getTexto(R.string.funcao_nao_disponivel_offline)
        emit(Resource.Loading(false))
        emit(Resource.Error(null, erro))
    } else {
        emit(Resource.Loading(true))
        val data = try {
            block()
        } catch (e: Exception) {
            emit(Resource.Loading(false))
            emit(Resource.Error(null, when(e){
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> (e.response()?.errorBody()?.string() ?: "Unknown HTTP error")
                else -> e.message ?: "Unknown error"
            }))
            return
        }
        emit(Resource.Loading(false))
        emit(Resource.Success(data))
    }
}

/**
 * Same sequence as emitError(data, error) with null data.
 */
suspend fun <T> FlowCollector<Resource<T>>.emitError(e: String) {
    emit(Resource.Loading(false))
    emit(Resource.Error(null, e))
}
