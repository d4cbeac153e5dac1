package br.com.melvavia.ccontrole.model.sincronizar

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.emitente.Emitente
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class SincronizarRepository(private val api: SincronizarService, private val db: CControleDB) {

    /**
     * Emits Loading(true) first, then Loading(false) just before the final Success or Error, so
     * collectors can clear the busy state on either path.
     */
    fun emitente(cnpj: String): Flow<Resource<Emitente>> = flow {
        emit(Resource.Loading(true))
        try {
            val resposta = api.emitente(cnpj)
            db.getEmitenteDao().insert(resposta)
            // The record is stored before a missing response fails here and is reported as an error
            val emitente = resposta as Emitente
            emit(Resource.Loading(false))
            emit(Resource.Success(emitente))
        } catch (e: Exception) {
            // For HTTP failures the message is the server's error body text, when one is present.
            val message = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, message))
        }
    }

}
