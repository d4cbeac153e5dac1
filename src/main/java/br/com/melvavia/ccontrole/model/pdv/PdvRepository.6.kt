package br.com.melvavia.ccontrole.model.pdv

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.venda.VendaCompleta
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class PdvRepository(private val pdvApi: PdvService) {

    // Updates the name and CPF of a sale, reporting loading, success or error.
    fun atualizaNomeCpf(codVenda: Int, nome: String, cpf: String): Flow<Resource<VendaCompleta>> {
        return flow {
            // When offline the API is never called and collectors get only Loading(false) then the
            // error.
            if (offLine) {
                val errOffLine = getTexto(R.string.funcao_nao_disponivel_offline)
                emit(Resource.Loading(false))
                emit(Resource.Error(message = errOffLine))
                return@flow
            }

            emit(Resource.Loading(true))

            try {
                val data = pdvApi.atualizaNomeCpf(codVenda, nome, cpf) as VendaCompleta
                emit(Resource.Loading(false))
                emit(Resource.Success(data))
            } catch (e: Exception) {
                // On an HTTP failure the user sees the server's error body text, while timeouts
                // and refused connections get fixed messages.
                val message = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                // Loading(false) always comes before the final Error or Success, so the progress
                // indicator stops before the result is handled.
                emit(Resource.Loading(false))
                emit(Resource.Error(message = message))
            }
        }
    }

}
