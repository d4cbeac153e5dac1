package br.com.melvavia.ccontrole.model.produto

import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import java.math.BigDecimal
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ProdutoRepository(
    private val api: ProdutoService,
    private val db: CControleDB
) {

    // Streams loading, success and error states for the product search,
    // using the local database when offline and the API otherwise.
    fun pesquisaEntrega(
        tipoPesquisa: PesqProduto,
        pesquisa: String,
        somenteQtdPositiva: Boolean
    ): Flow<Resource<List<Produto>>> = flow {
        emit(Resource.Loading(true))

        try {
            val produtos: List<Produto> = if (offLine) {
                db.getProdutoDao().pesquisaEntrega(
                    tipoPesquisa,
                    pesquisa,
                    "p.descricao",
                    somenteQtdPositiva
                )
            } else {
                // The API receives the search type as its enum name.
                api.pesquisaProdutoMesa(tipoPesquisa.name, pesquisa, somenteQtdPositiva)
            }
            // Applies the positive-quantity rule after either source, so when requested the result
            // never holds zero or negative quantities, whatever the database or API returned.
            val lista = if (somenteQtdPositiva) {
                produtos.filter { it.quantidade > BigDecimal.ZERO }
            } else {
                produtos
            }
            // Loading is cleared before the result in both paths, so collectors always see
            // Loading(false) ahead of Success or Error.
            emit(Resource.Loading(false))
            emit(Resource.Success(lista))
        } catch (exception: Exception) {
            val messageError = when (exception) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    // Shows the server's error body as the message, falling back only when no body
                    // exists.
                    exception.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else -> exception.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, messageError))
        }
    }
}
