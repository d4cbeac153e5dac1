package br.com.melvavia.ccontrole.model.entrega

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import br.com.melvavia.ccontrole.model.dashboardmovimento.DashboardMovimentoRepository
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class EntregaRepository(
    private val api: EntregaService,
    private val db: CControleDB,
    private val dashboardMovimentoRepository: DashboardMovimentoRepository
) {

    fun nova(nova: Entrega): Flow<Resource<Entrega>> =
        flow {
            emit(Resource.Loading(true))
            try {
                val novaEntrega = (if (offLine) {
                    // This runs only on the offline path and before the local insert. The online
                    // path sends nova to the API as it is.
                    preencherCodMovimentoDaNovaEntrega(nova)
                    db.entregaDao.nova(nova)
                } else {
                    api.nova(nova.toJson())
                }) as Entrega
                emit(Resource.Loading(false))
                emit(Resource.Success(novaEntrega))
            } catch (e: Exception) {
                val mensagemErro = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> {
                        // The server's error body text becomes the message shown. string() reads
                        // the body once.
                        e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    }
                    else -> {
                        e.message ?: "Unknown error"
                    }
                }
                // Loading(false) comes before the result on both paths, so collectors always get a
                // closing Loading state.
                emit(Resource.Loading(false))
                emit(Resource.Error(data = null, mensagemErro))
            }
        }

    fun cancelar(entrega: Entrega): Flow<Resource<Boolean>> =
        flow {
            emit(Resource.Loading(true))
            try {
                val cancelado = if (offLine) {
                    db.entregaDao.cancelar(entrega)
                } else {
                    api.cancelar(entrega.toJson())
                }
                emit(Resource.Loading(false))
                emit(Resource.Success(cancelado))
            } catch (e: Exception) {
                val mensagemErro = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> {
                        e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    }
                    else -> {
                        e.message ?: "Unknown error"
                    }
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(data = null, mensagemErro))
            }
        }

}
