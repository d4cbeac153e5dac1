package br.com.melvavia.ccontrole.model.producao

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException

class ProducaoRepository(private val api: ProducaoService) {

    // Finalizes a production order, emitting loading, success or error states and mapping failures to messages.
    fun finalizarProducao(codordemproducao: Int): Flow<Resource<OrdemProducao>> = flow {

        // Offline returns before any network call, so the collector gets Loading(false) and the
        // error without ever seeing Loading(true).
        if (offLine) {
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, texto))
            return@flow
        }
        emit(Resource.Loading(true))
        try {
            val response = api.finalizarProducao(codordemproducao) as OrdemProducao
            emit(Resource.Loading(false))
            emit(Resource.Success(response))
        } catch (e: Exception) {
            // HTTP failures show the server's error body text and fall back to a fixed message
            // when there is none.
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading(false) always comes before Error or Success, so the collector can clear its
            // loading state first.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

}
