package br.com.melvavia.ccontrole.model.produto

import br.com.melvavia.ccontrole.base.PesqProduto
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
    fun pesquisa(
        tipoPesquisa: PesqProduto,
        ordenacao: String = "",
        pesquisa: String = "",
        exibeBloqueado: Boolean
    ): Flow<Resource<List<Produto>>> = flow {
        emit(Resource.Loading(true))

        try {
            // offLine picks the local DAO or the remote service; the service gets the enum name as
            // text.
            val produtoList =
                if (offLine) db.getProdutoDao()
                    .pesquisa(tipoPesquisa, pesquisa, ordenacao, exibeBloqueado)
                else
                    api.pesquisaProduto(
                        tipoPesquisa.name,
                        pesquisa,
                        ordenacao,
                        exibeBloqueado
                    )
            emit(Resource.Loading(false))
            emit(Resource.Success(data = produtoList))
        } catch (e: Exception) {
            // HTTP errors show the server's error body as the message; timeouts and refused
            // connections get fixed Portuguese texts.
            val msg = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading(false) comes before the result on both paths, so collectors always clear the
            // loading state before Success or Error.
            emit(Resource.Loading(false))
            emit(Resource.Error(message = msg))
        }
    }
}
