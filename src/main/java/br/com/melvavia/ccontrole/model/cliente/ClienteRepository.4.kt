package br.com.melvavia.ccontrole.model.cliente

import br.com.melvavia.ccontrole.base.PesqCliente
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ClienteRepository(
    private val api: ClienteService,
    private val db: CControleDB
) {

    /**
     * The flow is cold, so offLine is checked again on each collection.
     */
    fun pesquisa(
        tipoPesquisa: PesqCliente,
        ordenacao: String,
        pesquisa: String,
        clienteporvendedor: Boolean,
        codVendedor: Int
    ): Flow<Resource<List<Cliente>>> = flow {
        emit(Resource.Loading(true))

        try {
            // Online: query the server; offline: query the local database
            val response = (if (!offLine) {
                // The server gets the search type's enum name; the DAO gets the enum itself.
                api.pesquisa(
                    tipoPesquisa.name,
                    pesquisa,
                    ordenacao,
                    clienteporvendedor,
                    codVendedor
                )
            } else {
                db.clienteDao.pesquisa(
                    tipoPesquisa,
                    pesquisa,
                    ordenacao,
                    clienteporvendedor,
                    codVendedor
                )
            }) as List<Cliente>

            emit(Resource.Loading(false))
            emit(Resource.Success(data = response))
        } catch (e: Exception) {
            // Timeouts and refused connections get fixed messages; an HTTP error shows the
            // server's error body, or a generic text if it has none.
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading is cleared first, so every run ends with Loading(false) followed by exactly
            // one Success or Error.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

}
