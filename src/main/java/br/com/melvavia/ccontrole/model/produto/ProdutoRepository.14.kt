package br.com.melvavia.ccontrole.model.produto

import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.Resource
import java.math.BigDecimal
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ProdutoRepository(private val api: ProdutoService) {

    /**
     * Every path emits Loading(false) before its one Error or Success.
     */
    fun atualizaPreco(codproduto: Int, codFuncionario: Int, preco: BigDecimal): Flow<Resource<BigDecimal>> = flow {
        emit(Resource.Loading(true))


        try {
            // Price updates need the server; offline mode only reports an error
            if (offLine) {
                emit(Resource.Loading(false))
                emit(Resource.Error(null, "Função não disponível"))
                return@flow
            }



            // A result of another type fails the cast and is reported by the catch below.
            val response = api.atualizaPreco(codproduto, codFuncionario, preco) as BigDecimal

            emit(Resource.Loading(false))
            emit(Resource.Success(response))

        } catch (e: Exception) {
            // HTTP errors surface the server's error body as the message; fixed fallbacks cover a
            // missing body or exception message.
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
