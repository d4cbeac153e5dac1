package br.com.melvavia.ccontrole.model.cliente

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ClienteRepository(
    private val api: ClienteService,
    private val db: CControleDB
) {
    // Creates a new delivery client, either locally or through the remote service,
    // and reports loading, success and error states as a flow.
    fun novoEntrega(novo: Cliente): Flow<Resource<Cliente>> {
        // The flow is cold, so each collection saves the client again.
        return flow {
            emit(Resource.Loading(true))
            try {
                val cliente: Cliente = if (offLine)
                    db.clienteDao.salvar(novo)
                else
                    api.novoEntrega(UteisExt.toJson(novo))
                emit(Resource.Loading(false))
                emit(Resource.Success(cliente))
            } catch (e: Exception) {
                val message = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                // Loading(false) is sent before the error, as on the success path, so a collector
                // can clear its busy state before handling either outcome.
                emit(Resource.Loading(false))
                emit(Resource.Error(null, message))
            }
        }
    } //novoEntrega

}// ClienteRepository
