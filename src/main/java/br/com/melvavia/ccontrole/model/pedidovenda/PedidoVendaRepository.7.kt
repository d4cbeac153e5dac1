package br.com.melvavia.ccontrole.model.pedidovenda

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class PedidoVendaRepository(
    private val api: PedidoVendaService,
    private val db: CControleDB
) {
    
    // Cancels one product line of a sales order, using the local database when offline
    // and the server otherwise, and emits loading, success or error states.
    fun cancelaProduto(
        pedido: PedidoVenda,
        prodPedido: ProdutoPedidoVenda
    ): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(isLoading = true))
        try {
            if (offLine)  {
                db.pedidoVendaDao.update(pedido)
                db.produtoPedidoVendaDao.cancela(prodPedido)
            } else {
                // Online, both records go to the server as JSON and the local tables are left
                // unchanged.
                var json = prodPedido.toJson()
                var pedJson = pedido.toJson()
                api.cancelaProduto(json,pedJson)
            }
            emit(Resource.Loading(isLoading = false))
            emit(Resource.Success(true))
        } catch (e: Exception) {
            // Timeouts and refused connections get fixed messages; an HTTP error shows the
            // server's response body, or a generic text when there is none.
            val msg = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading is switched off before the error, as on success, so the collector always
            // leaves its busy state.
            emit(Resource.Loading(isLoading = false))
            emit(Resource.Error(null, msg))
        }
    }
 
}
