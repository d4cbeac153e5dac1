package br.com.melvavia.ccontrole.model.entrega

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class EntregaRepository(
    private val api: EntregaService,
    private val db: CControleDB
) {

    // Removes the delivery person from the delivery: locally when offline, through the API otherwise
    fun limparEntregador(entrega: Entrega) : Flow<Resource<Entrega>> = flow {
        emit(Resource.Loading(true))
        try {
            // Both branches must yield an Entrega, because the result is merged with the
            // argument's local fields before it is emitted.
            val resultado = if (offLine) {
                // Offline, only the stored copy loses its delivery person; the argument itself is
                // not changed.
                db.entregaDao.salvar(entrega.copy(codentregador = null, entregador = null))
            } else {
                api.limparEntregador(entrega.codentrega)
            }
            val entregaRetornado = sincronizaCamposLocais(resultado, entrega)
            emit(Resource.Loading(false))
            // Emita o resultado apenas na conclusão do Flow
            emit(Resource.Success(entregaRetornado))
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    val errorBody = e.response()?.errorBody()?.string()
                    errorBody ?: "Unknown HTTP error"
                }
                else -> {
                    e.message ?: "Unknown error"
                }
            }
            // Loading(false) precedes the outcome on both paths, so a waiting indicator always
            // closes.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

}
