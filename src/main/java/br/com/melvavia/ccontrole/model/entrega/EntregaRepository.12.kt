package br.com.melvavia.ccontrole.model.entrega

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class EntregaRepository(
    private val api: EntregaService,
    private val db: CControleDB,
) {
    // Loads the deliveries matching the filter, from the local database when offline
    // or from the server otherwise, emitting loading, success or error states.
    fun listaEntregasFiltro(filtro: EntregaListaFiltro): Flow<Resource<List<Entrega>>> {
        return flow {
            emit(Resource.Loading(true))
            try {
                val response: List<Entrega> =
                    if (offLine) {
                        db.getEntregaDao().listaEntregas(filtro.codmovimento, filtro.tipo)
                    } else {
                        // The server receives the whole filter as JSON, while the local query uses
                        // only codmovimento and tipo.
                        api.listaEntregas2(UteisExt.toJson(filtro))
                    }
                emit(Resource.Loading(false))
                emit(Resource.Success(response))
            } catch (e: Exception) {
                // Timeouts and failed connections get fixed messages; an HTTP error shows the
                // server's error body, and any other failure, database ones included, shows its
                // own message.
                val error =
                    when (e) {
                        is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                        is ConnectException -> "Sem conexão com o servidor"
                        is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                        else -> e.message ?: "Unknown error"
                    }
                // Loading is cleared before the error too, so collectors never stay in the loading
                // state.
                emit(Resource.Loading(false))
                emit(Resource.Error(null, error))
            }
        }
    }
}
