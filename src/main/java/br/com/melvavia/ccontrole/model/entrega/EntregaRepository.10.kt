package br.com.melvavia.ccontrole.model.entrega

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcial
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class EntregaRepository (private val api: EntregaService, private val db: CControleDB) {

    // Streams the payments of a delivery: a loading state, then either the list or an error.
    fun pagamentos(entrega: Entrega): Flow<Resource<List<PagamentoParcial>>> = flow {

        emit(Resource.Loading(true))

        try {
            // Offline reads the local database by codpedidoapp; online asks the API by codentrega
            // as text.
            val entregas = (if (offLine) {
                db.getPagamentoParcialDao().pagamentosEntrega(entrega.codpedidoapp)
            } else {
                api.pagamentosEntrega(entrega.codentrega.toString())
            }) as List<PagamentoParcial>

            emit(Resource.Loading(false))
            emit(Resource.Success(entregas))
        } catch (e: Exception) {

            // HTTP failures report the server's error body text; fixed fallbacks cover absent
            // text.
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }

            // Loading is cleared on failure too, so collectors always get Loading(false) before
            // the final Success or Error.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }
}
