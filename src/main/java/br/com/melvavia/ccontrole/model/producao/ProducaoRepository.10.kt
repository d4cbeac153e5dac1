package br.com.melvavia.ccontrole.model.producao

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto

import java.net.ConnectException
import java.net.SocketTimeoutException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class ProducaoRepository(private val api: ProducaoService) {
    fun cancelarProducao(codordemproducao: Int): Flow<Resource<OrdemProducao>> = flow {
        // Offline, the API is never called and Loading(true) is never emitted.
        if (offLine) {
            val mensagem = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, mensagem))
        } else {
            emit(Resource.Loading(true))
            try {
                // A failed cast is caught below and reported through the else branch.
                val producao = api.cancelarProducao(codordemproducao) as OrdemProducao
                emit(Resource.Loading(false))
                emit(Resource.Success(producao))

            } catch (e: Exception) {

                // Em caso de exceção, captura a mensagem de forma concisa
                val mensagem = when (e) {
                    is SocketTimeoutException -> {
                        "Tempo de comunicação com o servidor esgotado"
                    }
                    is ConnectException -> {
                        "Sem conexão com o servidor"
                    }
                    is HttpException -> {
                        // The server's error body text becomes the message shown; an HTTP error
                        // with no body falls back to the fixed text. The body can only be read
                        // once.
                        e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    }
                    else -> {
                        e.message ?: "Unknown error"
                    }
                }
                // Loading(false) always comes before Success or Error, so collectors stop any
                // progress state before handling the result.
                emit(Resource.Loading(false))
                // Emit the error if the request fails, passando a mensagem de erro
                emit(Resource.Error(null, mensagem))
            }
        }
    }

}
