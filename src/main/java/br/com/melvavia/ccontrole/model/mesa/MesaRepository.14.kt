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

    // Emits loading and result states for the products of a table, or an error
    // message when offline or when the request fails.
    fun produtos(codMesa: Int): Flow<Resource<AcaoMesa>> = flow {
        if (!offLine) {
            emit(Resource.Loading(true))
            try {
                val mesa = api.produtos(codMesa) as AcaoMesa
                emit(Resource.Loading(false))
                emit(Resource.Success(mesa))
            } catch (e: Exception) {
                val textoErro = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                // Loading(false) precedes every final result, so collectors can clear the
                // indicator after success, failure and offline alike.
                emit(Resource.Loading(false))
                emit(Resource.Error(null, textoErro))
            }
        } else {
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            // Offline, no request is made and Loading(true) is never emitted.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, texto))
        }
    }
}
