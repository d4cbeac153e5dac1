package br.com.melvavia.ccontrole.model.pdv

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.model.venda.VendaCompleta
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class PdvRepository(private val pdvApi: PdvService) {

    // Cancels an item of a sale, reporting loading, success and error states.
    fun cancelarItem(codVenda: Int, sequencia: Int): Flow<Resource<VendaCompleta>> = flow {
        // Offline mode never calls the API and ends the flow with an error.
        if (offLine) {
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, texto))
            return@flow
        }
        emit(Resource.Loading(true))
        try {
            val response = pdvApi.cancelarItem(codVenda, sequencia) as VendaCompleta
            emit(Resource.Loading(false))
            emit(Resource.Success(response))
        } catch (e: Exception) {
            val mensagem = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    // The server's error body text becomes the message shown; the fixed fallback
                    // applies only when there is no response or no body.
                    val errorResponse = e.response()?.errorBody()?.string()
                    errorResponse ?: "Unknown HTTP error"
                }

                else -> e.message ?: "Unknown error"
            }
            // Loading(false) always precedes the final Success or Error, so collectors can stop
            // their progress indicator first.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, mensagem))
        }
    }

}
