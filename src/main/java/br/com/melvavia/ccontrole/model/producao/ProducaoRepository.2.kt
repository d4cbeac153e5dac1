package br.com.melvavia.ccontrole.model.producao

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.funcionario.Funcionario
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ProducaoRepository(
    private val api: ProducaoService,

    ) {

    // Emits loading, success and error states for the employee list.
    fun funcionarios(): Flow<Resource<List<Funcionario>>> {
        // The flow is cold, so each collection repeats the request.
        return flow {
            // Offline, no request is made and only the localized error is emitted.
            if (offLine) {
                val mensagem = getTexto(R.string.funcao_nao_disponivel_offline)
                emit(Resource.Loading(false))
                emit(Resource.Error(null, mensagem))
                return@flow
            }

            emit(Resource.Loading(true))

            try {
                val lista = api.funcionarios() as List<Funcionario>
                emit(Resource.Loading(false))
                emit(Resource.Success(lista))
            } catch (e: Exception) {
                // An HTTP error shows the server's error body text, with a fixed fallback.
                val errorMessage = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                // Every path emits Loading(false) before its final state, so collectors can clear
                // the indicator first.
                emit(Resource.Loading(false))
                emit(Resource.Error(null, errorMessage))
            }
        }
    }

}
