package br.com.melvavia.ccontrole.model.entrega

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class EntregaRepository(
    private val api: EntregaService,
    private val db: CControleDB
) {

    // **********************************************
    // Cancela produto da entrega (local ou no servidor)
    // **********************************************
    fun cancelaProduto(produtoEntrega: ProdutoEntrega): Flow<Resource<Boolean>> {
        // The flow is cold: the cancel runs again on each collection.
        return flow {
            emit(Resource.Loading(true))
            try {
                // When offline, only the local DAO is touched, so the network exceptions below
                // come only from the server call.
                if (offLine) {
                    db.produtoEntregaDao.cancela(produtoEntrega)
                } else {
                    val json = UteisExt.toJson(produtoEntrega)
                    api.cancelaProduto(json)
                }
                // Indicando ao fluxo que a atualização está fechada
                emit(Resource.Loading(false))
                emit(Resource.Success(true))
            } catch (e: Exception) {
                // Every failure branch emits Loading(false) before Error, matching the success
                // path, so collectors always see loading end before the outcome.
                when (e) {
                    is SocketTimeoutException -> {
                        val message = "Tempo de comunicação com o servidor esgotado"
                        emit(Resource.Loading(false))
                        emit(Resource.Error(data = null, message = message))
                    }

                    is ConnectException -> {
                        val message = "Sem conexão com o servidor"
                        emit(Resource.Loading(false))
                        emit(Resource.Error(data = null, message = message))
                    }

                    is HttpException -> {
                        // The server's error body becomes the message; reading it as a string
                        // consumes it, so it can only be read once.
                        val errorMessage = e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                        emit(Resource.Loading(false))
                        emit(Resource.Error(data = null, message = errorMessage))
                    }

                    else -> {
                        val errorMessage = e.message ?: "Unknown error"
                        emit(Resource.Loading(false))
                        emit(Resource.Error(data = null, message = errorMessage))
                    }
                }
            }
        }
    }

}
