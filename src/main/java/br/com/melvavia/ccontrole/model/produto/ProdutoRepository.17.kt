package br.com.melvavia.ccontrole.model.produto

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getOffLine
import br.com.melvavia.ccontrole.base.getTexto
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ProdutoRepository(internal val api: ProdutoService) {

    // Product search against the point-of-sale service, emitted as loading, success and error states.
    fun pesquisaPdv(tipoPesquisa: PesqProduto, pesquisa: String = ""): Flow<Resource<List<Produto>>> = flow {
        // Offline mode never calls the service, but still emits Loading(false) first, so every
        // path clears loading before its final Success or Error.
        if (getOffLine()) {
            val mensagem = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, mensagem))
        } else {
            emit(Resource.Loading(true))

            try {
                val lstProdutos = api.pesquisaProdutoPdv(tipoPesquisa.name, pesquisa) as List<Produto>

                emit(Resource.Loading(false))
                emit(Resource.Success(lstProdutos))
            } catch (e: Exception) {
                // For HTTP errors the server's error body becomes the message; timeouts and
                // refused connections get fixed Portuguese texts instead.
                val msgErros = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"

                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"

                    else -> e.message ?: "Unknown error"
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(null, msgErros))
            }
        }
    }

}
