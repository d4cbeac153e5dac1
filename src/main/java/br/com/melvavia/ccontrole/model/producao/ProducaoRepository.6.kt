package br.com.melvavia.ccontrole.model.producao

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ProducaoRepository(
    private val api: ProducaoService
) {

    // Reports the loading and outcome states of deleting a production item.
    fun excluirItem(codordemproducaoproduto: Int): Flow<Resource<Boolean>> = flow {
        // When offline the request is never sent, and Loading(false) still comes before the error.
        if (offLine) {
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, texto))
            return@flow
        }
        emit(Resource.Loading(true))

        try {
            api.excluirItem(codordemproducaoproduto)
            emit(Resource.Loading(false))
            emit(Resource.Success(true))
        } catch (e: Exception) {
            // Timeouts and refused connections get fixed messages; HTTP errors show the server's
            // error body, or a generic text if there is none.
            val msg = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading always ends before the outcome is emitted.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, msg))
        }
    }

}
