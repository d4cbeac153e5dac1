package br.com.melvavia.ccontrole.model.cliente

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.cnpj as configCnpj
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException

/**
 * Each operation reads the offLine flag once per call and uses either the local database or the
 * server API, never both, except salvar.
 */
class ClienteRepository(
    private val api: ClienteService,
    private val db: CControleDB
) {

    // -----------------------------------------------------------------------------------
    // region Endpoint check cnpjExiste
    // -----------------------------------------------------------------------------------
    /*
        Verifica se o cnpj já existe na base de dados do servidor ou, offline, no banco local
     */
    fun cnpjExiste(cnpj: String): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            val response = if (offLine) db.clienteDao.cnpjExiste(cnpj, configCnpj)
                else api.cnpjExiste(cnpj)
            var cnpjExiste = false
            // A null response, or one with an empty cnpjcpf, counts as not existing.
            if (response != null) if(response.cnpjcpf != "") cnpjExiste = true
            // Loading(false) is always emitted before the result or error, so collectors can end
            // the busy state first.
            emit(Resource.Loading(false))
            emit(Resource.Success(cnpjExiste))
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
    // endregion Check cnpj existe

    // -----------------------------------------------------------------------------------
    // region Endpoint chave Primária
    // -----------------------------------------------------------------------------------
    fun chaveprimaria() = flow {
        emit(Resource.Loading(true))
        try {
            // The ?: 0 applies only to the API branch, so a null key from the server becomes 0.
            // The offline value is used as returned.
            val chaveprimaria = if (offLine) db.alterId()
                else api.chaveprimaria() ?: 0
            emit(Resource.Loading(false))
            emit(Resource.Success(chaveprimaria))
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
    // endregion Chave primária ========================================================

    // -----------------------------------------------------------------------------------
    // region Salvar cliente - salvar
    // -----------------------------------------------------------------------------------

    fun salvar(cliente: Cliente) = flow<Resource<Cliente>> {
        emit(Resource.Loading(true))

        try {
            val response = if(offLine) {
                    db.clienteDao.salvar(cliente)
                } else {
                    // Online saves go to the server first. If it throws, the local save is
                    // skipped. The value emitted comes from the local save, not the server.
                    api.salvar(cliente)
                    db.clienteDao.salvar(cliente)
                }
            emit(Resource.Loading(false))
            emit(Resource.Success(response))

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

    // endregion Salvar cliente -  Salvar
}
