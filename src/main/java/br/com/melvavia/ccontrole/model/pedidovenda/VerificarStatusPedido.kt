/*
 * Refreshes locally stored sales orders from the remote API and reports progress as Loading,
 * Success or Error states through a cold flow. For each local id it reads the stored order,
 * fetches the remote copy, writes the returned codes, state and status back, reconciles the
 * customer and, when a remote code exists, saves the history status. An exception ends the loop,
 * so orders handled before it stay updated and later ones are skipped.
 */
package br.com.melvavia.ccontrole.model.pedidovenda

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.emitente
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.net.ConnectException
import java.net.SocketTimeoutException
import retrofit2.HttpException

suspend fun PedidoVendaRepository.verificarStatusPedido(listaID: ArrayList<Int>): Flow<Resource<Boolean>> =
    flow {
        emit(Resource.Loading(true))
        try {
            for (i in listaID) {
                val emitenteAtual = emitente
                val pedidoAtual = getPedidoCompletoOffline(i)
                val novoPedido = when {
                    // Online or bank-only emitentes look the order up by its cloud id, and all
                    // others by its sales order code.
                    emitenteAtual.ccontroleonline || emitenteAtual.somentebanco -> {
                        api.getPedidoByIdNuvem(pedidoAtual.pedido.idnuvem)
                    }
                    else -> {
                        api.getPedidoByCodPedidoVenda(pedidoAtual.pedido.codpedidovenda)
                    }
                }

                // The local row is matched by the id it was read with, not by any value the API
                // returns.
                db.pedidoVendaDao.atualizaPedido(
                    codPedidoVenda = novoPedido.codpedidovenda,
                    idNuvem = novoPedido.idnuvem,
                    estado = novoPedido.estado,
                    status = novoPedido.status,
                    idapp = i
                )

                //verificar mudança do Cliente
                tratarCliente(pedidoAtual.cliente, novoPedido.cliente_id, novoPedido.codcliente)

                // A code of zero or less means the server has no sales order code yet, so the
                // history request is skipped.
                if (novoPedido.codpedidovenda > 0) {
                    val novoPedidoHistorico =
                        api.getHistoricoPedidoByCodPedidoVenda(novoPedido.codpedidovenda)


                    if (novoPedidoHistorico.codpedidovenda > 0) {
                        db.pedidoVendaDao.atualizaPedidoHistoricoeCodPedidovenda(
                            novoPedidoHistorico.status,
                            novoPedidoHistorico.codpedidovenda,
                            emitenteAtual.cnpjcpf
                        )
                    }
                }

            }
            emit(Resource.Loading(false))
            emit(Resource.Success(true))
        } catch (e: Exception) {
            // HTTP failures report the server's error body text, and both the success and failure
            // paths emit Loading(false) before their final state.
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
