package br.com.melvavia.ccontrole.model.cliente

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.cidade.Cidade
import br.com.melvavia.ccontrole.model.cidade.CidadeService
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ClienteRepository(
    private val db: CControleDB,
    private val apiCidade: CidadeService) {

    // City search that emits loading, success and error states from the local database or the API.
    fun pesquisaCidade(pesquisa: String) : Flow<Resource<List<Cidade>>>  = flow {
        emit(Resource.Loading(true))
        try {
            // offLine is read each time the flow is collected, so a change applies to the next
            // search.
            val list = (if (offLine)
                db.cidadeDao.pesquisa(pesquisa)
            else
                apiCidade.pesquisa(pesquisa)) as List<Cidade>
            emit(Resource.Loading(false))
            emit(Resource.Success(list))
        } catch (e: Exception) {
            // HTTP failures show the server's error body; others fall back to fixed text.
            val msg = when (e) {
                is SocketTimeoutException ->
                    "Tempo de comunicação com o servidor esgotado"
                is ConnectException ->
                    "Sem conexão com o servidor"
                is HttpException ->
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading(false) is also emitted on failure, so a collector showing a spinner gets it
            // cleared before the error arrives.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, msg))
        }
    }
}
