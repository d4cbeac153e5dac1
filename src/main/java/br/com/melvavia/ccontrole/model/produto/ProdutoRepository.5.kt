package br.com.melvavia.ccontrole.model.produto

import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.base.Resource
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

    //--- Obtem o produto - Coleta ----------------------------
    fun getProdutoColeta(
        codigo: String,
        tipoPesq: PesqProduto
    ): Flow<Resource<List<Produto>>> {
        // Cold flow: nothing is queried until it is collected.
        return flow {
            emit(Resource.Loading(isLoading = true)) // Inicia o carregamento

            try {
                // The offLine flag picks the source on each collection. Both results are cast to
                // List<Produto>; a failed cast falls into the catch below.
                val list = (if (offLine) {
                    db.produtoDao.pesquisaColeta(codigo, tipoPesq) // Obtém os produtos do banco de dados
                } else {
                    // The API receives the enum's name as text, while the DAO receives the enum
                    // itself.
                    api.pesquisaColeta(
                        codigo = codigo,
                        tipoPesq = tipoPesq.name
                    ) // Obtém os produtos da API
                }) as List<Produto>
                emit(Resource.Loading(isLoading = false)) // Finaliza o carregamento
                emit(Resource.Success(list)) // Emite o sucesso com a lista de produtos

            } catch (e: Exception) {
                // Mapear a exceção para uma mensagem de erro amigável
                val errorMessage = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> {
                        // Obter a mensagem de erro real do corpo da resposta HTTP
                        e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    }
                    else -> e.message ?: "Unknown error"
                }
                // Loading is switched off before the error as well, so collectors end the loading
                // state on both the success and failure paths.
                emit(Resource.Loading(isLoading = false))
                emit(Resource.Error(null, errorMessage)) // Emite o erro com a mensagem amigável
            }
        }
    }


}
