/*
 * Exposes sales-order history queries as cold Flows of Resource, choosing on each collection
 * between the local database DAO and the remote service according to the imported offLine flag.
 * Every flow emits Loading(true) first, then Loading(false), then either Success with the list or
 * Error with a message, so collectors see loading cleared before the outcome. The three methods
 * share one try/catch shape and differ only in the query called and the arguments forwarded. Date
 * filters go to the service as JSON via toJson, while the DAO receives the FiltroData object
 * itself.
 */
package br.com.melvavia.ccontrole.model.historicopedidovenda

import br.com.melvavia.ccontrole.base.FiltroData
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.model.emitente.Emitente
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson

/**
 * Holds no mutable state of its own; the service and database are injected, and the offline choice
 * is read inside each flow body.
 */
class HistoricoPedidoVendaRepository(
    private val api: HistoricoPedidoVendaService,
    private val db: CControleDB
) {

    /**
     * Returns history for a client identified by both codcliente and cliente_id within the date
     * filter; nothing runs until the flow is collected, and each collection repeats the query.
     */
    fun getHistoricoCliente(
        codcliente: Int,
        cliente_id: Int,
        filtroData: FiltroData,
    ): Flow<Resource<List<HistoricoPedidoVenda>>> = flow {
        emit(Resource.Loading(true))
        try {
            val result = if (offLine) {
                db.historicoPedidoVendaDao.getHistoricoCliente(codcliente,cliente_id,filtroData)
            } else {
                api.getHistoricoCliente(codcliente,cliente_id, filtroData.toJson())
            }
            emit(Resource.Loading(false))
            emit(Resource.Success(result))
        } catch (e: Exception) {
            // Any failure becomes an Error emission instead of propagating.
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading is cleared before the error as well, so a loading indicator stops on
            // failure; the Error carries null data and only the message.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

    fun getHistoricoPedidoProduto(
        codPedidovenda: Int,
    ): Flow<Resource<List<HistoricoPedidoVenda>>> = flow {
        emit(Resource.Loading(true))
        try {
            // Read before the branch, so it is resolved on both paths, and a failure here also
            // ends up as an Error emission.
            val emitenteAtual: Emitente = emitente
            val result = if (offLine) {
                // The local lookup is scoped by the order code plus the current emitente's
                // cnpjcpf, while the remote call below sends only the order code.
                db.historicoPedidoVendaDao.getHistoricoPedidoProduto(codPedidovenda,emitenteAtual.cnpjcpf)
            } else {
                api.getHistoricoPedidoProduto(codPedidovenda)
            }
            emit(Resource.Loading(false))
            emit(Resource.Success(result))
        } catch (e: Exception) {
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

    /**
     * Returns product-level history for a client, ordered by campoOrdenar in the direction given
     * by ordenacaoCrescente.
     */
    fun getHistoricoProduto(
        codcliente: Int,
        cliente_id: Int,
        filtroData: FiltroData,
        campoOrdenar: String,
        ordenacaoCrescente: Boolean,
        exibirInativos: Boolean,
    ): Flow<Resource<List<HistoricoPedidoVenda>>> = flow {
        emit(Resource.Loading(true))
        try {
            val result = if (offLine) {
                db.historicoPedidoVendaDao.getHistoricoProduto(codcliente,cliente_id,filtroData,campoOrdenar,ordenacaoCrescente,exibirInativos)
            } else {
                // As in getHistoricoCliente, the filter is serialized to JSON for the service.
                api.getHistoricoProduto(codcliente, cliente_id, filtroData.toJson(), campoOrdenar,ordenacaoCrescente)
            }
            emit(Resource.Loading(false))
            emit(Resource.Success(result))
        } catch (e: Exception) {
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
}
