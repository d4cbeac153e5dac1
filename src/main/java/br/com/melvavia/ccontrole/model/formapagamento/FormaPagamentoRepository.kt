/*
 * Wraps payment-method lookups in cold Flows of Resource states. Each collection emits
 * Loading(true), then Loading(false) followed by either Success with the data or Error with a
 * message built from the caught exception. Both methods read the shared emitente and offLine
 * values only when the flow is collected, not when get is called.
 */
package br.com.melvavia.ccontrole.model.formapagamento

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class FormaPagamentoRepository(
    private val api: FormaPagamentoService,
    private val db: CControleDB
) {

    fun get(): Flow<Resource<List<FormaPagamento>>> = flow {
        emit(Resource.Loading(true))
        try {
            val mEmitente = emitente
            // offLine picks the local table, filtered by the emitter's cnpjcpf, instead of the
            // remote call.
            val mFormasPagamento = if (offLine) db.formaPagamentoDao.getFP(mEmitente.cnpjcpf)
            else api.get()
            emit(Resource.Loading(false))
            emit(Resource.Success(mFormasPagamento))

        } catch (e: Exception) {
            // Timeouts and refused connections get fixed Portuguese messages. An HTTP failure uses
            // the server's error body, or falls back to generic text when the body is null.
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }

            // As on the success path, Loading(false) comes before the terminal state, so each run
            // ends with Loading(false) and then Error.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

    fun get(codFormaPagamento: Int): Flow<Resource<FormaPagamento>> = flow {
        emit(Resource.Loading(true))

        try {
            val mEmitente = emitente
            // Offline, the record is found by both its code and the emitter's cnpjcpf.
            val mFormaPagamento = (if (offLine) db.formaPagamentoDao.getFP(codFormaPagamento, mEmitente.cnpjcpf)
            else FormaPagamento()) as FormaPagamento

            emit(Resource.Loading(false))
            emit(Resource.Success(mFormaPagamento))

        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }

            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }
}
