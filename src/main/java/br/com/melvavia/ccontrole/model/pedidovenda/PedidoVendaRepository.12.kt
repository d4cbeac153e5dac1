package br.com.melvavia.ccontrole.model.pedidovenda

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getEmitente
import br.com.melvavia.ccontrole.db.CControleDB
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

private suspend fun PedidoVendaRepository.getResult(
    listaID: ArrayList<Int>,
    emitiuFalso: Boolean,
    emit: FlowCollector<Resource<Boolean>>,
    retorno: Boolean
) {
    // The flag, or an emptied list on a success path, ends with loading off and Success(true).
    if (emitiuFalso || (listaID.isEmpty() && retorno)) {
        emit.emit(Resource.Loading(false))
        emit.emit(Resource.Success(true))
    }
}
class PedidoVendaRepository(
    private val api: PedidoVendaService,
    private val db: CControleDB
) {
    /**
     * Checks each local order id in turn and forwards every per-order loading and success state.
     * Ids are removed from the front of the list as each order finishes.
     */
    fun verificarStatusPedido(listaID: ArrayList<Int>): Flow<Resource<Boolean>> = flow {
        var retorno = false
        var erro = ""
        if (listaID.isNotEmpty()) {
            listaID.forEachIndexed { _, idpedapp ->
                verificarStatusPedido(idpedapp).collect { result ->
                    when (result) {
                        is Resource.Loading -> {
                            emit(Resource.Loading(result.loading))
                        }
                        is Resource.Success -> {
                            // `!!` throws if a success carries a null result.
                            retorno = result.result!!
                            emit(Resource.Success(result.result))
                            listaID.removeFirst()
                            // true marks a success path, so when this was the last id the whole
                            // check reports success.
                            getResult(listaID, retorno, this@flow, true)
                        }
                        is Resource.Error<*> -> {
                            erro = result.errorMessage!!
                            emit(Resource.Loading(false))
                            listaID.removeFirst()
                            getResult(listaID, retorno, this@flow, false)
                        }
                    }
                }
            }
        } else {
            // An empty list only turns loading off and never emits Success.
            emit(Resource.Loading(false))
        }
    }

    // Checks the status of a single sales order by its local id, fetching it from the server
    // and reporting loading, success or error.
    fun verificarStatusPedido(idapp: Int): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            val emitente = getEmitente()
            val pedidoCompleto = getPedidoCompletoOffline(idapp)
            var enviado: PedidoVenda
            // Online or database-only emitters look the order up by cloud id. Others use the order
            // code.
            enviado = if ((emitente.ccontroleonline || emitente.somentebanco)) {
                api.getPedidoByIdNuvem(pedidoCompleto.pedido.idnuvem)
            } else {
                api.getPedidoByCodPedidoVenda(pedidoCompleto.pedido.codpedidovenda)
            }
            db.getPedidoVendaDao().atualizaPedido(enviado.codpedidovenda, enviado.idnuvem, enviado.estado, enviado.status, idapp)
            tratarCliente(pedidoCompleto.cliente, enviado.cliente_id, enviado.codcliente)
            // History is queried only when the server returned a positive order code.
            if (enviado.codpedidovenda > 0) {
                val historico = api.getHistoricoPedidoByCodPedidoVenda(enviado.codpedidovenda)
                if (historico.codpedidovenda > 0) {
                    db.getPedidoVendaDao().atualizaPedidoHistoricoeCodPedidovenda(historico.status, historico.codpedidovenda, emitente.cnpjcpf)
                }
            }
            emit(Resource.Loading(false))
            emit(Resource.Success(true))
        } catch (exception: Exception) {
            val msg = when (exception) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> exception.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> exception.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, msg))
        }
    }
}
