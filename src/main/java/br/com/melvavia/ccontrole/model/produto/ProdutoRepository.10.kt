package br.com.melvavia.ccontrole.model.produto

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

// Product search repository: searches emit loading and result states as a
// Flow and map errors to messages.
class ProdutoRepository(private val api: ProdutoService) {

    fun pesquisaMesa(tipoPesquisa: PesqProduto, pesquisa: String): Flow<Resource<List<Produto>>> {
        // The request runs only when the flow is collected, and again on each collection.
        return flow {
            // Offline mode stops before any request and still emits Loading(false) then Error,
            // matching the shape of the failure path.
            if (offLine) {
                val texto = getTexto(R.string.funcao_nao_disponivel_offline)
                emit(Resource.Loading(false))
                emit(Resource.Error(null, texto))
                return@flow
            }

            emit(Resource.Loading(true))
            try {
                val produtoLista = api.pesquisaProdutoMesa(tipoPesquisa.name, pesquisa, false) as List<Produto>
                emit(Resource.Loading(false))
                emit(Resource.Success(produtoLista))
            } catch (e: Exception) {
                // Timeouts and refused connections get fixed messages, HTTP errors show the
                // server's error body, and anything else uses the exception message, falling back
                // to "Unknown error" when that is null.
                val message = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message
                } ?: "Unknown error"

                emit(Resource.Loading(false))
                emit(Resource.Error(null, message))
            }
        }
    }

}
