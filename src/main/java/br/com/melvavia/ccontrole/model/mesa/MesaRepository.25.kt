package br.com.melvavia.ccontrole.model.mesa

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.pedido.Pedido
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class MesaRepository(private val api: MesaService) {

    // Assigns a client code to an order, emitting loading states and mapping failures to error messages.
    fun atribuirCodClientePedido(codPedido: Int, codCliente: Int): Flow<Resource<Pedido>> = flow {
        emit(Resource.Loading(true))
        try {
            // A non-Pedido result throws ClassCastException, reported by the generic branch.
            val response = api.atribuirCodClientePedido(codPedido, codCliente) as Pedido
            emit(Resource.Loading(false))
            emit(Resource.Success(response))
        } catch (e: Exception) {
                    // HTTP failures report the server's error body text; timeouts and refused
                    // connections get fixed messages.
                    val errorMessage = when (e) {
                        is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                        is ConnectException -> "Sem conexão com o servidor"
                        is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                        else -> e.message ?: "Unknown error"
                    }
                    // Loading(false) precedes the error, as on success, so collectors clear
                    // loading before any outcome.
                    emit(Resource.Loading(false))
                    emit(Resource.Error(null, errorMessage))
                }
    }
}
