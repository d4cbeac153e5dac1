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

    // Updates the customer code of a sale, emitting loading, success or error states.
    fun atualizaCodCliente(codVenda: Int, codCliente: Int):
        Flow<Resource<VendaCompleta>> = flow {
            // Offline, the API is never called and the flow ends after the error.
            if (offLine) {
                emit(Resource.Loading(false))
                emit(Resource.Error(message = getTexto(R.string.funcao_nao_disponivel_offline)))
                return@flow
            } else {
                emit(Resource.Loading(true))
            }
            try {
                // A result that is not a VendaCompleta throws here and is reported through the
                // catch below as an error.
                val response = pdvApi.atualizaCodCliente(codVenda, codCliente) as VendaCompleta
                emit(Resource.Loading(false))
                emit(Resource.Success(data = response))
            } catch (e: Exception) {
                val returnMsg = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> {
                        // For HTTP errors the server's response body text becomes the message.
                        e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    }

                    else -> {
                        e.message ?: "Unknown error"
                    }
                }
                // Loading(false) always precedes the terminal Success or Error, so collectors can
                // clear progress first.
                emit(Resource.Loading(false))
                emit(Resource.Error(message = returnMsg))
            }
        }
}
