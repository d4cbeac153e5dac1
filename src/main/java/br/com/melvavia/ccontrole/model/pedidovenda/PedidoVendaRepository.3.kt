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

class PedidoVendaRepository(
    private val api: PedidoVendaService,
    private val db: CControleDB
) {
    // Saves the order locally when offline or sends it to the server, reporting progress as a flow of states.
    fun salvarPedido(
        pedido: PedidoVenda
    ): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))

        try {
            // When offline, only the local row is written and nothing is sent.
            if (offLine) {
                db.pedidoVendaDao.update(pedido)
            } else {
                api.salvarPedido(UteisExt.toJson(pedido))
            }
            // Reaching here means no exception was thrown.
            val sucesso = true

            emit(Resource.Loading(false))
            emit(Resource.Success(sucesso))
        } catch (e: Exception) {
            val msgError = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    // The server's error body becomes the message, so the user sees the server's
                    // own text; it falls back only when there is no response or body.
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else -> "${e.message ?: "Unknown error"}"
            }
            // Loading(false) comes before Error, so collectors end the loading state on failure as
            // on success.
            emit(Resource.Loading(false))

            emit(Resource.Error(null, msgError))
        }
    }

}
