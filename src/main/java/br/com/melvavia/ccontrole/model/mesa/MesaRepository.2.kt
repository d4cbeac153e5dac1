package br.com.melvavia.ccontrole.model.mesa

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class MesaRepository(private val api: MesaService) {
    // Emits loading, success and error states while calling the service.
    fun entra(codMesa: Int, codvendedor: Int): Flow<Resource<AcaoMesa>> {
        // The flow is cold, so the service is only called when collected, and again on every new
        // collection.
        return flow {
            if (offLine) {
                // The function is not available in offline mode
                val texto = getTexto(R.string.funcao_nao_disponivel_offline)
                emit(Resource.Loading(false))
                emit(Resource.Error(null, texto))
            } else {
                emit(Resource.Loading(true))
                try {
                    val mesa = api.entra(codMesa, codvendedor) as AcaoMesa
                    emit(Resource.Loading(false))
                    emit(Resource.Success(mesa))
                } catch (e: Exception) {
                    val msg = when (e) {
                        is SocketTimeoutException -> "Tempo de comunica\u00e7\u00e3o com o servidor esgotado"
                        is ConnectException -> "Sem conex\u00e3o com o servidor"
                        is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                        else -> e.message ?: "Unknown error"
                    }
                    // Every path emits Loading(false) before the final Success or Error, so
                    // collectors can stop the indicator first.
                    emit(Resource.Loading(false))
                    emit(Resource.Error(null, msg))
                }
            }
        }
    }
}
