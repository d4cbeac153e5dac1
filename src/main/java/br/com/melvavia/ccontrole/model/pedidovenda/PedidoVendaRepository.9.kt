package br.com.melvavia.ccontrole.model.pedidovenda

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/*
 * Removes the installments of a sales order, either from the local database when
 * the app is offline or through the remote service, and reports loading and
 * result states.
 */
class PedidoVendaRepository(
    private val api: PedidoVendaService,
    private val db: CControleDB
)
{
    /**
     * Nothing is deleted until the flow is collected, and each collection repeats the deletion.
     */
    fun apagarParcelas(pedido: PedidoVenda): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            // Offline deletion is keyed by the local idapp, while online deletion uses idnuvem
            // with codpedidovenda.
            if (offLine)
                db.getPgtoPedidoImportacaoDao().apagar(pedido.idapp)
            else {
                api.apagarParcelas(pedido.idnuvem, pedido.codpedidovenda)
            }
            // Loading(false) always comes before the single Success or Error.
            emit(Resource.Loading(false ))
            emit(Resource.Success(true))
        } catch (e: Exception) {
            // An HTTP failure reports the server's error body text as the message, and falls back
            // to a fixed text only when there is no body.
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(message = errorMessage))
        }
    }

}
