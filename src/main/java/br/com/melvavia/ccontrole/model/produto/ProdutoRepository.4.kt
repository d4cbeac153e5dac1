package br.com.melvavia.ccontrole.model.produto

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ProdutoRepository(
    val api: ProdutoService,
    private val db: CControleDB
) {

    // Loads a single product by its code, emitting a loading state, then the product or an error message.
    fun getProdutoColeta(codigo: String): Flow<Resource<Produto>> = flow {
        emit(Resource.Loading(true))

        try {
            // With offLine set, the product comes from the local database instead of the server.
            val dados= if (offLine) db.produtoDao.getProdutoColeta(codigo) else api.getItemColeta(codigo)
            emit(Resource.Loading(false))
            emit(Resource.Success(dados))
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    // The server's error body text becomes the message; a missing response or body
                    // falls back to the fixed text.
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else -> e.message ?: "Unknown error"
            }
            // Loading is cleared before the error as well, so collectors see Loading(false) after
            // Loading(true) on either path.
            emit(Resource.Loading(false))
            emit(Resource.Error(null,errorMessage))
        }
    }

}
