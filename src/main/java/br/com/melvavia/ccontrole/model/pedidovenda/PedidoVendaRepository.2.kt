package br.com.melvavia.ccontrole.model.pedidovenda

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class PedidoVendaRepository(
    private val db: CControleDB,
    private val api: PedidoVendaService
) {

    // Saves a new sales order locally when offline or through the API,
    // emitting loading and success or error states.
    fun salvarNovoPedido(pedido: PedidoVenda): Flow<Resource<PedidoVenda>> = flow {
        emit(Resource.Loading(true))
        try {
            // Both branches are cast to PedidoVenda, so a result of another type throws
            // ClassCastException, which the catch below reports as an Error.
            val venda = (if (offLine) {
                db.getPedidoVendaDao().salvarNovo(pedido)
            } else {
                api.salvarNovoPedido(UteisExt.toJson(pedido))
            }) as PedidoVenda
            emit(Resource.Loading(false))
            emit(Resource.Success(venda))
        } catch (exception: Exception) {
            // Timeouts and refused connections get fixed messages, while an HTTP error passes on
            // the server's response body text.
            val msg = when (exception) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> exception.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> exception.message ?: "Unknown error"
            }
            // Loading(false) comes before Error, as on the success path, so collectors always
            // leave the loading state.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, msg))
        }
    }

}
