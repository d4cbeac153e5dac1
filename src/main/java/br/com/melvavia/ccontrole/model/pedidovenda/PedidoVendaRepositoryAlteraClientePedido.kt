/*
 * Reassigns a sales order to another customer and reports progress as a Flow of Resource states.
 * The flow wrapper is cold, so nothing runs until it is collected. The extension copies the
 * customer fields onto the order, then updates the local DAO or posts JSON to the API, depending
 * on offLine. It emits Loading(true), then Loading(false) followed by Success or Error.
 */
package br.com.melvavia.ccontrole.model.pedidovenda

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import br.com.melvavia.ccontrole.model.cliente.Cliente
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

internal fun alteraClientePedidoFlow(
    venda: PedidoVenda,
    cliente: Cliente,
    repository: PedidoVendaRepository
): Flow<Resource<PedidoVenda>> = flow { alteraClientePedido(venda, cliente, repository) }

internal suspend fun FlowCollector<Resource<PedidoVenda>>.alteraClientePedido(
    venda: PedidoVenda,
    cliente: Cliente,
    repository: PedidoVendaRepository
) {
    emit(Resource.Loading(true))
    try {
        // The order is changed in place before saving, so the caller's object keeps the new
        // customer even if the save fails.
        venda.apply {
            razaosocialnome = cliente.razaosocialnome
            cliente_id = cliente.id
            codcliente = cliente.codcliente
            idclienteapp = cliente.idapp
        }
        if (offLine) {
            repository.db.pedidoVendaDao.update(venda)
        } else {
            val json = venda.toJson()
            repository.api.salvarPedido(json)
        }
        emit(Resource.Loading(false))
        emit(Resource.Success(venda))
    } catch (e: Exception) {
        // HTTP failures use the server's error body as the message; other exceptions fall back to
        // their own message.
        val errorMessage = when (e) {
            is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
            is ConnectException -> "Sem conexão com o servidor"
            is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
            else -> e.message ?: "Unknown error"
        }
        emit(Resource.Loading(false))
        emit(Resource.Error(null, errorMessage))
    }
}
