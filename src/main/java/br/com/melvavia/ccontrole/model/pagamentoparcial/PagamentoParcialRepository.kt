/*
 * Wraps the lookup and cancellation of a partial payment, keyed by an NSU string, in cold flows of
 * Resource states. Each collection reads the shared offLine flag at that moment and sends the call
 * to the local database DAO or to the remote service. Every collection emits Loading(true), then
 * Loading(false), and then either Success with the record or Error with a readable message.
 */
package br.com.melvavia.ccontrole.model.pagamentoparcial

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

//============PAGAMENTO================
class PagamentoParcialRepository(
    private val api: PagamentoParcialService,
    private val db: CControleDB
) {



    /**
     * Sends the cancel request to the DAO or the API. Timeouts and refused connections become
     * fixed Portuguese messages, and HTTP failures become the server's error body text.
     */
    fun cancelaNsu(nsu: String): Flow<Resource<PagamentoParcial>> = flow {
        emit(Resource.Loading(true))
        val request: PagamentoParcial
        try {
            // The cast is inside the try, so a result of another type throws an exception that the
            // else branch below turns into an Error.
            request =
                if (offLine) {
                    db.pagamentoParcialDao.cancelarNsu(nsu)
                } else {
                    api.cancelaNSU(nsu)
                } as PagamentoParcial
        } catch (e: Exception) {
            val message = when (e) {
                is SocketTimeoutException -> {
                    "Tempo de comunicação com o servidor esgotado"
                }

                is ConnectException -> {
                    "Sem conexão com o servidor"
                }

                is HttpException -> {
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }

                else -> e?.message ?: "Unknown error"
            }

            // Loading(false) comes before Error so that collectors clear their progress state on
            // both paths. return@flow stops Success from also being emitted.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, message))
            return@flow
        }
        emit(Resource.Loading(false));
        emit(Resource.Success(request))
    }

    /**
     * Runs the same sequence as cancelaNsu, but fetches the record by NSU through getNsu or getNSU
     * instead of cancelling it.
     */
    fun getPagamento(nsu: String): Flow<Resource<PagamentoParcial>> = flow {
        emit(Resource.Loading(true))
        val request: PagamentoParcial
        try {
            request =
                if (offLine) {
                    db.pagamentoParcialDao.getNsu(nsu)
                } else {
                    api.getNSU(nsu)
                } as PagamentoParcial
        } catch (e: Exception) {
            val message = when (e) {
                is SocketTimeoutException -> {
                    "Tempo de comunicação com o servidor esgotado"
                }

                is ConnectException -> {
                    "Sem conexão com o servidor"
                }

                is HttpException -> {
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }

                else -> e?.message ?: "Unknown error"
            }

            emit(Resource.Loading(false))
            emit(Resource.Error(null, message))
            return@flow
        }
        emit(Resource.Loading(false));
        emit(Resource.Success(request))
    }



}
