package br.com.melvavia.ccontrole.model.mesa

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

    // Assigns a CNPJ/CPF to an order and emits its loading, success or error states.
    fun atribuirCnpjCpfPedido(codPedido: Int, cnpjcpf: String): Flow<Resource<Pedido>> = flow {

        emit(Resource.Loading(true))
        try {
            // A non-Pedido result throws ClassCastException here, reported via the generic message
            // branch.
            val result = api.atribuirCnpjCpfPedido(codPedido, cnpjcpf) as Pedido
            emit(Resource.Loading(false))
            emit(Resource.Success(data = result))
        } catch (e: java.lang.Exception) {
            // HTTP failures show the server's error body; timeouts and refused connections get
            // fixed messages.
            val msg = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading is cleared on both paths before the final state.
            emit(Resource.Loading(false))
            emit(Resource.Error(message = msg))
        }
    }

}
