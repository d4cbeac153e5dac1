package br.com.melvavia.ccontrole.model.pedidovenda

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.cliente.Cliente
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class PedidoVendaRepository(
    private val api: PedidoVendaService,
    private val db: CControleDB
) {


    /**
     * The server is asked first and the local flag is cleared only after that call returns, so a
     * failed request leaves the order exported and retryable.
     */
    fun liberaImportarNovamente(idapp: Int): Flow<Resource<Boolean>> = flow {

        emit(Resource.Loading(true))
        try {
            // busca dados do pedido para validação
            val venda = db.pedidoVendaDao.get(idapp)

            //pedido deverá ter sido exportado antes
            if (venda.idnuvem == 0) {
                emit(Resource.Loading(false))
                emit(Resource.Error(message = "Não é possível liberar para importar novamente"))
                return@flow
            }
            //envia comando para liberação no servidor
            api.liberaParaImportanovamente(venda.idnuvem)
            //marca como não exportado localmente
            db.pedidoVendaDao.atualizaPedidoNaoExportado(venda.idapp)
            // Every path emits Loading(false) before its single result, so collectors can drop
            // progress first.
            emit(Resource.Loading(false))
            emit(Resource.Success(data = true))
        } catch (e: Exception) {
            val message = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    // Shows the server's error body text; the fallback applies only when there is
                    // no body.
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(message = message))
        }


    }

    /**
     * Fills only ids still 0 locally with positive server values, updating the client and its
     * orders together for this emitente's cnpjcpf.
     */
    private fun tratarCliente(enviado: Cliente, id: Int, codCliente: Int) {
        val dadosEmitente = emitente

        //atualiza dados de cliente
        if (enviado.id == 0 && id > 0) {
            db.clienteDao.atualizaID(id, enviado.idapp, dadosEmitente.cnpjcpf)
            db.pedidoVendaDao.atualizaIdclientePedido(id, enviado.idapp, dadosEmitente.cnpjcpf)
        }
        if (enviado.codcliente == 0 && codCliente > 0) {
            db.clienteDao.atualizaCodcliente(codCliente, enviado.idapp, dadosEmitente.cnpjcpf)
            db.pedidoVendaDao.atualizaCodclientePedido(
                codCliente,
                enviado.idapp,
                dadosEmitente.cnpjcpf
            )
        }
    }


}
