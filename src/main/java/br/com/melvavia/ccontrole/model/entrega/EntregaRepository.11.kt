package br.com.melvavia.ccontrole.model.entrega

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.TipoEntrega
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.dispositivo.Dispositivos
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class EntregaRepository(
    private val api: EntregaService,
    private val db: CControleDB
) {

    // Loads the delivery list from the local database when offline, otherwise from the server,
    // emitting loading states, the list on success, or an error message on failure.
    fun listaEntregas(dispositivos: Dispositivos, tipo: TipoEntrega
    ): Flow<Resource<List<Entrega>>> = flow {
        emit(Resource.Loading(true))
        try {
            val entregas = if(offLine) {
                // Offline reads the local table by codmovimentoapp, while online asks the server
                // by codmovimentoacumulado, so each source is keyed by a different field.
                db.entregaDao.listaEntregas(dispositivos.codmovimentoapp, tipo )
            } else { // Online
                api.listaEntregas(dispositivos.codmovimentoacumulado, tipo)
            }
            // Loading is cleared before the result on both paths, so collectors stop the spinner
            // first.
            emit(Resource.Loading(false))
            emit((Resource.Success(entregas)))
        } catch (e: Exception) {
            val errorMessage = when(e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    // The server's raw error body becomes the message shown; it falls back only
                    // when there is no response or body.
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            // Errors carry no data, only the message.
            emit(Resource.Error(null, errorMessage))
        }
    }
}
