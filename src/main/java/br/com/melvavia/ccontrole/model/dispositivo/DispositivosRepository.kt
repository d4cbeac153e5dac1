/*
 * Emits the device record as a Flow of Resource states, read from the local database when the
 * shared offLine flag is set and from the HTTP service otherwise. Any exception becomes an Error
 * with a message.
 */
package br.com.melvavia.ccontrole.model.dispositivo

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException

class DispositivosRepository(
    private val api: DispositivosService,
    private val db: CControleDB
) {

    fun get(): Flow<Resource<Dispositivos>> = flow {
        emit(Resource.Loading(true))

        try {
            // A failed cast of the result is caught below like any other exception.
            val dispositivos = (if (offLine) {
                db.dispositivosDao.getUnico(cnpj)
            } else {
                api.get()
            }) as Dispositivos

            emit(Resource.Loading(false))
            emit(Resource.Success(dispositivos))
        } catch (
            e: Exception
        ) {
            // Timeouts and refused connections get fixed Portuguese messages, while HTTP errors
            // use the response's error body text.
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }

            // Both paths emit Loading(false) before their outcome, so collectors see loading end
            // first.
            emit(Resource.Loading(false))
            emit(
                Resource.Error<Dispositivos>(
                    null,
                    errorMessage
                )
            )
        }
    }
}
