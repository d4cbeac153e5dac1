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

// Saves the items of a sales order, locally when offline or through the API otherwise,
// and reports loading, success or a readable error.
class PedidoVendaRepository(private val api: PedidoVendaService, private val db: CControleDB) {

    fun salvaItens(pedido: PedidoVenda, itens: ArrayList<ProdutoPedidoVenda>): Flow<Resource<List<ProdutoPedidoVenda>>> =
        flow {
            emit(Resource.Loading(true))

            try {
                val response = (if (offLine) {
                    // Offline, the items are written first and then read back by the order's
                    // idapp, so the result is what the local database now holds.
                    db.getProdutoPedidoVendaDao().update(itens)
                    db.getProdutoPedidoVendaDao().getProdutoPedido(pedido.idapp)
                } else api.salvaItens(
                    pedido.idnuvem,
                    pedido.codpedidovenda,
                    UteisExt.toJson(itens)
                )) as List<ProdutoPedidoVenda>

                emit(Resource.Loading(false))
                emit(Resource.Success(response))
            } catch (e: Exception) {
                // HTTP failures show the server's error body text, with a generic message only
                // when there is no body.
                val errorMessage = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                // Loading(false) comes before both Success and Error, so collectors always leave
                // the loading state before seeing the outcome.
                emit(Resource.Loading(false))
                emit(Resource.Error(null, errorMessage))
            }
        }

}
