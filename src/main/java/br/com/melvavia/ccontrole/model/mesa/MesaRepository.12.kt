package br.com.melvavia.ccontrole.model.mesa

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class MesaRepository(private val api: MesaService) {

    // Envia a produção pendente de um pedido e emite os estados de carregamento, sucesso ou erro
    fun enviarProducaoPendente(codPedido: Int): Flow<Resource<AcaoMesa>> = flow {
        // Offline mode returns before any request is made, so collectors get Loading(false) and
        // then Error, never Loading(true).
        if (offLine) {
            val msgError = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false)) // Indica fim do carregamento
            emit(Resource.Error(null, msgError)) // Indica erro
            return@flow
        }
        emit(Resource.Loading(true)) // Indica que está carregando
        try {
            val response = api.enviarProducaoPendente(codPedido)
            // Every path emits Loading(false) just before its single final Success or Error, so
            // collectors can rely on that order.
            emit(Resource.Loading(false)) // Indica fim do carregamento
            emit(Resource.Success(response)) // Indica sucesso
        } catch (e: Exception) {
            // For HTTP errors, the server's raw error body becomes the message text.
            val msgError = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false)) // Indica fim do carregamento
            emit(Resource.Error(null, msgError)) // Emite erro personalizado
        }
    }

}
