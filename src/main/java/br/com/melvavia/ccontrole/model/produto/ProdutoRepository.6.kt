package br.com.melvavia.ccontrole.model.produto

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ProdutoRepository(val api: ProdutoService, private val db: CControleDB) {
    // Loads the tickets (ingressos) from the local database when offline or from the server otherwise,
    // emitting the loading state, the data or an error message.
    fun getIngressos(filtrarData: Boolean): Flow<Resource<List<Produto>>> = flow {
        emit(Resource.Loading(true))
        try {
            val data = (if (offLine) {
                db.produtoDao.getIngressos(filtrarData)
            } else {
                api.getIngressos(filtrarData)
            }) as List<Produto>
            // Loading(false) always comes before Success or Error, so collectors can clear the
            // loading state first.
            emit(Resource.Loading(false))
            emit(Resource.Success(data))
        } catch (e: Exception) {
            // HTTP errors use the server's error body as the message.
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
