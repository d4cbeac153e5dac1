package br.com.melvavia.ccontrole.model.produto

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import java.math.BigDecimal
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ProdutoRepository(private val api: ProdutoService) {

    // Reports loading, calls the remote service (or reports it unavailable offline)
    // and maps any failure to a readable error message.
    fun atualizaQuantidade(codproduto: Int, codFuncionario: Int, quantidade: BigDecimal): Flow<Resource<BigDecimal>> =
        flow {
            emit(Resource.Loading(true))
            try {
                if (offLine == true) {
                    emit(Resource.Loading(false))
                    emit(Resource.Error(null, "Função não disponível"))
                    // Ends the flow so the service is never called while offline.
                    return@flow
                }
                // A reply that is not a BigDecimal throws ClassCastException here, which the
                // generic branch reports with its message.
                val response = api.atualizaQuantidade(codproduto, codFuncionario, quantidade) as BigDecimal
                emit(Resource.Loading(false))
                emit(Resource.Success(response))
            } catch (e: Exception) {
                val msg = when (e) {
                    is SocketTimeoutException -> {
                        "Tempo de comunicação com o servidor esgotado"
                    }
                    is ConnectException -> {
                        "Sem conexão com o servidor"
                    }
                    is HttpException -> {
                        // The server's error body text becomes the message; without a body the
                        // fixed fallback is used.
                        e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    }
                    else -> {
                        e.message ?: "Unknown error"
                    }
                }
                // Every exit emits Loading(false) before the final Success or Error, so collectors
                // clear the loading state first.
                emit(Resource.Loading(false))
                emit(Resource.Error(null, msg))
            }
        }

}
