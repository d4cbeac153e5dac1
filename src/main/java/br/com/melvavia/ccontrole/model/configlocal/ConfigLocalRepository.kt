/*
 * Wraps reads and writes of two locally stored settings, a printed-centimetres counter and a
 * "bloqueado vendeu sem papel" flag, as cold Flows of Resource values that go through
 * db.configLocalDao. Every function follows the same sequence when collected: it emits
 * Loading(true), calls ensureRow, does the DAO work, then emits Loading(false) followed by Success
 * or Error. Nothing runs until a flow is collected, and collecting the same flow again repeats its
 * DAO calls. Failures are caught and turned into a message string instead of being rethrown to the
 * collector.
 */
package br.com.melvavia.ccontrole.model.configlocal

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.db.CControleDB
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * Holds no state of its own, so every flow from one instance reads and writes the same values in
 * the DAO.
 */
class ConfigLocalRepository(
    private val db: CControleDB
) {

    /**
     * Success carries true rather than the new total, so a caller that needs the total must
     * collect getCentimetrosImpressos afterwards.
     */
    fun addCentimetroImpressos(value: Int): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            // Every function in this class calls ensureRow before its read or write.
            db.configLocalDao.ensureRow()
            db.configLocalDao.addCentimetroImpressos(value)
            emit(Resource.Loading(false))
            emit(Resource.Success(true))

        } catch (e: Exception) {
            // SocketTimeoutException and ConnectException get fixed Portuguese messages. An
            // HttpException uses its error body text. Any other exception uses its own message.
            // Each case falls back to a fixed English string when its text is null.
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string()
                    ?: "Unknown HTTP error"

                else -> e.message ?: "Unknown error"
            }
            // Loading(false) is emitted on the error path as well as the success path, so a
            // collector tracking progress sees it cleared before the outcome.
            emit(Resource.Loading(false))
            emit(Resource.Error(message = errorMessage))
        }
    }

    /**
     * Success echoes the argument instead of re-reading the stored flag.
     */
    fun setBloqueadoVendeuSemPapel(value: Boolean): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            db.configLocalDao.ensureRow()
            db.configLocalDao.setBloqueadoVendeuSemPapel(value)
            emit(Resource.Loading(false))
            emit(Resource.Success(value))

        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string()
                    ?: "Unknown HTTP error"

                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(message = errorMessage))
        }
    }

    fun getBloqueadoVendeuSemPapel(): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            db.configLocalDao.ensureRow()
            // A null from the DAO becomes false, so a collector never receives a null flag.
            val result = db.configLocalDao.getBloqueadoVendeuSemPapel() ?: false
            emit(Resource.Loading(false))
            emit(Resource.Success(result))

        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string()
                    ?: "Unknown HTTP error"

                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(message = errorMessage))
        }
    }

    /**
     * The flag and the counter are changed by two separate DAO calls. If setCentimetrosImpressos
     * throws, the flag has already been set to false and the flow ends with Error.
     */
    fun liberaBloqueioVendeuSemPapel(): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            db.configLocalDao.ensureRow()
            db.configLocalDao.setBloqueadoVendeuSemPapel(false)
            db.configLocalDao.setCentimetrosImpressos(0)
            emit(Resource.Loading(false))
            emit(Resource.Success(true))

        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string()
                    ?: "Unknown HTTP error"

                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(message = errorMessage))
        }
    }

    /**
     * This replaces the counter outright, unlike addCentimetroImpressos, and Success echoes the
     * argument.
     */
    fun setCentimetrosImpressos(value: Int): Flow<Resource<Int>> = flow {
        emit(Resource.Loading(true))
        try {
            db.configLocalDao.ensureRow()
            db.configLocalDao.setCentimetrosImpressos(value)
            emit(Resource.Loading(false))
            emit(Resource.Success(value))

        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string()
                    ?: "Unknown HTTP error"

                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(message = errorMessage))
        }
    }

    fun getCentimetrosImpressos(): Flow<Resource<Int>> = flow {
        emit(Resource.Loading(true))
        try {
            db.configLocalDao.ensureRow()
            // A null counter from the DAO is reported as 0.
            val result = db.configLocalDao.getCentimetrosImpressos() ?: 0
            emit(Resource.Loading(false))
            emit(Resource.Success(result))

        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string()
                    ?: "Unknown HTTP error"

                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(message = errorMessage))
        }
    }

}
