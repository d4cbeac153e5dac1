/*
 * Fetches the employee list from the server, stamps every record with the shared cnpj value and
 * saves the list through the local database DAO. Progress is reported to the collector as a flow
 * of Resource states.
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

class RepFuncionarioRepository(private val api: RepFuncionarioService,
                               private val db: CControleDB) {

    /**
     * The flow is cold, so nothing runs until it is collected. Each run emits Loading(true), then
     * Loading(false), then either Success(true) or Error.
     */
    fun sinc(): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            var lista: MutableList<RepFuncionario> = api.get()
            for (item in lista) {
                item.cnpj_emitente = cnpj
            }
            db.repFuncionarioDao.insert(lista)
            emit(Resource.Loading(false))
            emit(Resource.Success(true))
        } catch (e: Exception) {
            // Loading is cleared before the error is emitted. Timeouts and refused connections get
            // fixed messages, and HTTP failures show the server's error body.
            emit(Resource.Loading(false))
            emit(
                Resource.Error(
                    null, when (e) {
                        is SocketTimeoutException ->
                            "Tempo de comunicação com o servidor esgotado"
                        is ConnectException ->
                            "Sem conexão com o servidor"
                        is HttpException -> e.response()?.errorBody()?.string()
                            ?: "Unknown HTTP error"
                        else -> e.message ?: "Unknown error"
                    }
                )
            )
        }
    }
}
