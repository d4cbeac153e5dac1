package br.com.melvavia.ccontrole.model.produto

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.extensoes.UteisExt
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ProdutoRepository(
    private val api: ProdutoService
) {
    // Atualiza a localização do produto no servidor
    fun atualizaLocalizacao(prod:Produto): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            // When offline, the API is never called.
            if (offLine) {
                emit(Resource.Loading(false))
                emit(Resource.Error(message = "Função não disponível"))
            } else {
                // Envia o produto para a API

                val productJson = UteisExt.toJson(prod)
                api.atualizaLocalizacao(productJson)
                // Reached only if the API call returned without throwing.
                emit(Resource.Loading(false))
                emit(Resource.Success(true))
            }
       } catch (e: Exception) {
            val errorMsg = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    // The server's error body becomes the message; a null response or body falls
                    // back to generic text.
                    val errorBody = e.response()?.errorBody()?.string()
                    errorBody ?: "Unknown HTTP error"
                }
                else -> e.message ?: "Unknown error"
            }
            // Loading(false) is emitted before Error on every failure, so collectors clear the
            // busy state just as on success.
            emit(Resource.Loading(false))
            emit(Resource.Error(message = errorMsg))
        }
    }


}
