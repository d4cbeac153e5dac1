package br.com.melvavia.ccontrole.model.pedidovenda

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.cliente.Cliente
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class PedidoVendaRepository(internal val api: PedidoVendaService, internal val db: CControleDB) {

    fun recuperaPedido(pedido: PedidoVenda): Flow<Resource<PedidoVendaCompleto>> = flow {

        emit(Resource.Loading(true))
        try {
            var pedidoCompleto: PedidoVendaCompleto?

            // verificar se está em modo offline
            if (offLine) {
                // Offline reads use the local idapp; the server call uses idnuvem and
                // codpedidovenda.
                pedidoCompleto = getPedidoCompletoOffline(pedido.idapp)
            } else {
                pedidoCompleto = api.recuperaPedido(
                    pedido.idnuvem,
                    pedido.codpedidovenda
                )
            }
            // A null result fails this cast, so it reaches the catch block and is emitted as an
            // Error rather than a Success.
            pedidoCompleto as PedidoVendaCompleto
            emit(Resource.Loading(false))
            emit(Resource.Success(pedidoCompleto))
        } catch (e: Exception) {
            val msg = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading(false) is emitted on both paths before the result, so observers always leave
            // the loading state.
            emit(Resource.Loading(false))
            emit(Resource.Error<PedidoVendaCompleto>(null, msg))
        }
    }

    private fun getPedidoCompletoOffline(idapp: Int): PedidoVendaCompleto? {

        val pedidoCompleto = PedidoVendaCompleto()

        pedidoCompleto.pedido = db.pedidoVendaDao.get(idapp)
        // A positive codcliente selects the client by that code, otherwise by idclienteapp; a
        // missing client becomes an empty Cliente, never null.
        if (pedidoCompleto.pedido.codcliente > 0) {
            pedidoCompleto.cliente = db.clienteDao.getByCodCliente(pedidoCompleto.pedido.codcliente) ?: Cliente()
        } else {
            pedidoCompleto.cliente = db.clienteDao.getIdApp(pedidoCompleto.pedido.idclienteapp) ?: Cliente()
        }
        pedidoCompleto.produtos = db.produtoPedidoVendaDao.getProdutoPedido(idapp)
        pedidoCompleto.parcelas = db.pgtoPedidoImportacaoDao.getParcelas(idapp)

        return pedidoCompleto
    }

    fun exportaPedido(listaID: List<Int>): Flow<Resource<Boolean>> = exportaPedidoFlow(listaID, this)

    fun validaQuantidadesPedido(listaID: List<Int>): Flow<Resource<List<VerificaQtdProdutoPedidoVenda>>> =
        validaQuantidadesPedidoFlow(listaID, this)

    fun alteraClientePedido(cliente: Cliente, pedido: PedidoVenda): Flow<Resource<PedidoVenda>> =
        alteraClientePedidoFlow(pedido, cliente, this)
}
