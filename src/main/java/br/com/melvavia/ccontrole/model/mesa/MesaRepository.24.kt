package br.com.melvavia.ccontrole.model.mesa

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.pedido.Pedido
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class MesaRepository(
    private val api: MesaService
) {
    // Sends a sale to the server, emitting loading and result states.
    fun transmitirVenda(codPedido: Int): Flow<Resource<Pedido>> = flow {
        // Offline, no request is made and Loading(true) is never emitted.
        if (offLine) {
            val mensagem = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(message = mensagem))
            return@flow
        }

        emit(Resource.Loading(true))

        try {
            // A response that is not a Pedido throws here and is reported through the generic
            // branch.
            val pedidoMesa = api.transmitirVenda(codPedido) as Pedido
            emit(Resource.Loading(false))
            emit(Resource.Success(data = pedidoMesa))
        } catch (e: Exception) {
            // Timeouts and refused connections get fixed messages; an HTTP error shows the
            // server's error body text.
            val message = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading(false) always comes before the result.
            emit(Resource.Loading(false))
            emit(Resource.Error(message = message))
        }
    }
}
