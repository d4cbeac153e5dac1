package br.com.melvavia.ccontrole.model.produto

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ProdutoRepository(private val api: ProdutoService) {

    // Streams the observations of a product as loading, success or error states.
    fun getObservacoes(codProduto: Int): Flow<Resource<List<Observacoes>>> = flow {
        // Offline, the api is never called.
        if (offLine) {
            val msg = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(msg = msg))
        } else {
            emit(Resource.Loading(true))
            try {
                val obsList = api.getObservacoes(codProduto)
                emit(Resource.Loading(false))
                emit(Resource.Success(obsList))
            } catch (e: Exception) {
                // For an HTTP failure the server's error body becomes the message; the generic
                // text is used only when there is no body.
                val errorMsg = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                // Loading(false) always comes before the final Success or Error, so collectors can
                // clear progress before they handle the result.
                emit(Resource.Loading(false))
                emit(Resource.Error(msg = errorMsg))
            }
        }
    }
}
