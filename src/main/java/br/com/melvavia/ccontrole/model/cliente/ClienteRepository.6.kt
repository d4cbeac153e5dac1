package br.com.melvavia.ccontrole.model.cliente

import br.com.melvavia.ccontrole.base.PesqClienteEntrega
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.net.ConnectException
import java.net.SocketTimeoutException
import retrofit2.HttpException

class ClienteRepository(
    val api: ClienteService,
    val db: CControleDB
) {

    /**
     * Emits Loading(true), then Loading(false) and exactly one Success or Error. The offLine flag
     * is read on each collection, not when the flow is built.
     */
    fun pesquisaCpfCnpj(cpfCNPj: String): Flow<Resource<Cliente>> = flow {
        emit(Resource.Loading(true))
        try {
            val item: Cliente? = if (offLine) {
                db.clienteDao.pesquisaCpfCnpj(cpfCNPj)
            } else {
                api.pesquisaCpfCnpj(cpfCNPj)
            }

            emit(Resource.Loading(false))
            // item may be null, so a null lookup result arrives as a Success with null data, not
            // an Error.
            emit(Resource.Success(item))
        } catch (e: Exception) {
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

    // Delivery search: from the local database when offline, otherwise from the server
    fun pesquisaEntrega(tipoPesquisa: PesqClienteEntrega, pesquisa: String): Flow<Resource<List<Cliente>>> = flow {
        emit(Resource.Loading(true))
        try {
            val item = (if (offLine) {
                db.clienteDao.pesquisaEntrega(tipoPesquisa,pesquisa)
            } else {
                api.pesquisaEntrega(tipoPesquisa.name,pesquisa)
        }) as List<Cliente>
            emit(Resource.Loading(false))
            emit(Resource.Success(item))
        } catch (e: Exception) {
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
