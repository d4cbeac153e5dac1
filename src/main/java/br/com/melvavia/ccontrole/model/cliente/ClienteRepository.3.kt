package br.com.melvavia.ccontrole.model.cliente

import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.db.CControleDB
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ClienteRepository(val db: CControleDB, private val api: ClienteService) {


    // Emits a loading state, then either the client or an error message.
    fun getCliente(codCLiente: Int): Flow<Resource<Cliente>> {
        // Cold flow: the lookup runs again on each collection, starting with Loading(true).
        return flow {
            emit(Resource.Loading(true))

            try {
                // Read once, so the offline branch uses one emitente for both the online flag and
                // the CNPJ/CPF filter.
                val empresa = emitente

                val c =
                    // se offline pega do database
                    if (offLine) {
                        if (empresa.ccontroleonline) {
                            db.clienteDao.getById(codCLiente, empresa.cnpjcpf)
                        } else {
                            db.clienteDao.getByCodCliente(codCLiente, empresa.cnpjcpf)
                        }
                    } else {
                        // pega on line no servidor
                        api.getCliente(codCLiente)
                    }

                // Loading(false) comes before the result on both the success and error paths.
                emit(Resource.Loading(false))
                emit(Resource.Success(c))

            } catch (e: Exception) {
                // HTTP failures show the server's error body; missing text falls back to a fixed
                // message.
                val erro: String = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }

                emit(Resource.Loading(false))
                emit(Resource.Error(null, erro))
            }
        }
    }
}
