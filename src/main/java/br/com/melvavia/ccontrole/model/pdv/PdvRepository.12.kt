package br.com.melvavia.ccontrole.model.pdv

import br.com.melvavia.ccontrole.base.Resource
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class PdvRepository(private val pdvApi: PdvService) {

    // Sale cancellation flow: emits a loading state, then a success or an error state.
    fun cancelarVenda(codCaixa: Int, codVenda: Int, justificativa: String): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            // Success only means this call did not throw; its result is not checked.
            pdvApi.cancelarVenda(codCaixa, codVenda, justificativa)
            emit(Resource.Loading(false))
            emit(Resource.Success(data = true))
        } catch (ex: Exception) {
            // HTTP errors show the server's error body; other failures get fixed messages or the
            // exception text.
            val msg = when (ex) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> ex.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> ex.message ?: "Unknown error"
            }
            // Loading is cleared before the error, as on success, so every outcome ends it.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, msg))
        }
    }
}
