package br.com.melvavia.ccontrole.model.sincronizar

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getCnpj
import br.com.melvavia.ccontrole.base.getDispositivo
import br.com.melvavia.ccontrole.db.CControleDB
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * Fetches device and configuration data from the server, emitting Loading(true), then
 * Loading(false), then Success or Error.
 */
class SincronizarRepository(
    private val api: SincronizarService,
    private val db: CControleDB
) {

    fun dispositivo(): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            val dispositivo = api.dispositivo()
            val cnpj = getCnpj()
            // Stamped with the current CNPJ so deleteByCnpj on the next sync finds this row.
            dispositivo.cnpj_emitente = cnpj
            // Old rows for this CNPJ are removed before the insert.
            db.dispositivosDao.deleteByCnpj(cnpj)
            // Keeps the local movement counter of the current device
            val codmov = getDispositivo().codmovimentoapp
            // The accumulated counter always starts at zero after a sync, while the app counter
            // keeps its local value.
            dispositivo.codmovimentoacumulado = 0
            dispositivo.codmovimentoapp = codmov
            db.dispositivosDao.insert(dispositivo)
            emit(Resource.Loading(false))
            emit(Resource.Success(true))
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    // Tente obter uma mensagem de erro mais específica a partir da resposta
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else -> e.message ?: "Unknown error"
            }
            // Loading(false) comes before Error, as on success, so collectors can stop waiting on
            // either path.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

    fun config(data: Date): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            // The response is discarded; success only means the call did not throw.
            api.config(data)
            emit(Resource.Loading(false))
            emit(Resource.Success(true))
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
