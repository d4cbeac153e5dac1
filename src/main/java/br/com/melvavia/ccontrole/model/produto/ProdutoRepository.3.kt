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
    private val api: ProdutoService,
    private val db: CControleDB
) {
    // Streams the loading, success and error states of a product lookup,
    // from the local database when offline or from the API.
    fun getProduto(codigo: String): Flow<Resource<Produto>> {
        return flow {
            emit(Resource.Loading(true))
            try {
                val produto = if (offLine) {
                    // A missing local row becomes a default Produto, so offline lookups of unknown
                    // codes still emit Success, never Error.
                    db.produtoDao.getProduto(codigo) ?: Produto()
                } else {
                    api.getProduto(codigo)
                }
                emit(Resource.Loading(false))
                emit(Resource.Success(produto))
            } catch (e: Exception) {
                val msg = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> {
                        // The raw error body text becomes the message shown to the caller.
                        val errorResponse = e.response()?.errorBody()?.string()
                        (errorResponse ?: "Unknown HTTP error")
                    }
                    else -> e.message ?: "Unknown error"
                }
                // Loading(false) precedes Error, as it precedes Success, so collectors clear the
                // loading state on either outcome.
                emit(Resource.Loading(false))
                emit(Resource.Error(null, msg))
            }
        }

    }
}
