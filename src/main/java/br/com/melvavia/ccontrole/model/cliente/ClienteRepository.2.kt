package br.com.melvavia.ccontrole.model.cliente

import br.com.melvavia.ccontrole.base.PesqCliente
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException

// getCliente builds the flow that loads the client list: it emits a loading state,
// then either the list or an error message, taken from the API when online and from
// the local database otherwise.
class ClienteRepository(
    private val api: ClienteService, private val db: CControleDB
) {

    // Get Resource
    fun getCliente(
        tipoPesquisa: PesqCliente,
        ordenacao: String = "",
        pesquisa: String = "",
        clienteporvendedor: Boolean,
        codVendedor: Int,
    ): Flow<Resource<List<Cliente>>> = flow {
        emit(Resource.Loading(true))
        try {
            // The offLine flag is read once per collection, and a failed API call is not retried
            // against the local database; it becomes an Error instead.
            val list = if (!offLine) {
                // The API receives the enum's name as a string, while the DAO receives the enum
                // itself.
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
                    codVendedor)
            }
            emit(Resource.Loading(false))
            emit(Resource.Success<List<Cliente>>(list as List<Cliente>))
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> {
                    "Tempo de comunicação com o servidor esgotado"
                }

                is ConnectException -> {
                    "Sem conexão com o servidor"
                }

                is HttpException -> {
                    // Extract error message from the response body if available
                    val errorBody = e.response()?.errorBody()?.string()
                    // A missing error body falls back to the generic message.
                    errorBody ?: "Unknown HTTP error"
                }

                else -> {
                    // General fallback for other errors
                    e.message ?: "Unknown error"
                }
            }
            // Loading(false) is emitted before Error, as on the success path, so collectors always
            // see loading end before the outcome.
            emit(Resource.Loading(false))
            // Emit the error resource with the custom error message
            emit(Resource.Error<List<Cliente>>(null, errorMessage))
        }
    }

}
