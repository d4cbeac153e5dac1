/*
 * Sends locally stored sales orders to the server one by one and reports progress as a flow of
 * Resource states. Each order is loaded offline, serialized to JSON and exported. The server's
 * reply then updates the local order and its customer.
 */
package br.com.melvavia.ccontrole.model.pedidovenda

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * The with block lets the flow body reach api, db, getPedidoCompletoOffline and tratarCliente on
 * the repository; the flow is cold, so the export only runs when it is collected.
 */
internal fun exportaPedidoFlow(listaID: List<Int>, repository: PedidoVendaRepository): Flow<Resource<Boolean>> = with(repository) { flow {
    emit(Resource.Loading(true))
    try {
        // Orders go out sequentially in list order; an exception aborts the remaining IDs, while
        // orders already exported keep their local updates.
        listaID.forEach { pedidoID ->
            val pedidoCompleto =
                getPedidoCompletoOffline(pedidoID)
            // envia o pedido e persiste os dados devolvidos pelo servidor
            api.exportaPedido (pedidoCompleto.toJson()).apply {
                // idapp ties the local record to the codes returned by the server.
                db.pedidoVendaDao.atualizaPedidoExportado(
                    codPedidoVenda = codpedidovenda,
                    idNuvem = idnuvem,
                    idapp = pedidoID
                )
                // Verificar resposta relacionada ao Cliente Nuvem
                tratarCliente(pedidoCompleto.cliente, cliente_id, codcliente)
                exportado = true
            }

        }
        // Loading(false) is emitted before Success here and before Error below, so collectors can
        // clear progress first.
        emit(Resource.Loading(false))
        emit(Resource.Success(true))
    } catch (e: Exception) {
        val errorMessage =
            when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    // Tenta obter a mensagem de erro do corpo da resposta
                    val errorBody = e.response()?.errorBody()?.string()
                    // A missing error body falls back to a generic message.
                    errorBody ?: "Unknown HTTP error"
                }

                else -> e.message ?: "Unknown error"
            }
        emit(Resource.Loading(false))
        emit(Resource.Error(null, errorMessage))
    }
} }
