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

class PedidoVendaRepository(private val api: PedidoVendaService, private val db: CControleDB) {

    /**
     * Salva o produto no pedido, localmente quando offline ou pela API
     */
    fun salvaProduto(
        pedido: PedidoVenda,
        prodPedido: ProdutoPedidoVenda
    ): Flow<Resource<ProdutoPedidoVenda>> = flow {
        emit(Resource.Loading(true))

        try {
            // The result is cast to ProdutoPedidoVenda; if a branch returns another type the cast
            // throws, and the catch below reports it as an Error.
            val venda = (if (offLine) {
                db.pedidoVendaDao.update(pedido)
                db.produtoPedidoVendaDao.salva(prodPedido)
            } else {
                val pvj = prodPedido.toJson()
                val jsonPedido = pedido.toJson()
                api.salvaProduto(pvj, jsonPedido)
            }) as ProdutoPedidoVenda

            emit(Resource.Loading(false))
            emit(Resource.Success(venda))
        } catch (e: Exception) {
            // HTTP failures show the server's error body when there is one.
            val erro: String = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading(false) comes before Error, as on success, so every path ends loading before
            // emitting its result.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, erro))
        }
    }
}
