package br.com.melvavia.ccontrole.compose.uteis

import br.com.melvavia.ccontrole.base.offLine

import java.io.InterruptedIOException
import kotlin.coroutines.cancellation.CancellationException
import java.net.ConnectException
import java.net.SocketTimeoutException

import retrofit2.HttpException

abstract class BaseRepositoryCompose {

    /**
     * Every exception except cancellation becomes a failure that keeps only a message, not the original exception type
     * or stack trace.
     */
    protected suspend fun <T> safeApiCall(apiCall: suspend () -> T): Result<T> {
        return try {
            Result.success(apiCall())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // SocketTimeoutException is a subclass of InterruptedIOException, so both give the
            // timeout message.
            val errorMessage = when (e) {
                is SocketTimeoutException, is InterruptedIOException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            Result.failure(Throwable(errorMessage))
        }
    }

    // Verificar se o aplicativo está em modo offline
    protected val isOffline: Boolean
        get() = offLine
}
