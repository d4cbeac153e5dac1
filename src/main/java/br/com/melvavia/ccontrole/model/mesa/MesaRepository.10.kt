package br.com.melvavia.ccontrole.model.mesa

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class MesaRepository(
    private val api: MesaService,
) {

    // Emits the loading, success and error states of a customer-name request.
    fun nomeCliente(
        codMesa: Int,
        nomecliente: String,
        telefoneCliente: String,
    ): Flow<Resource<AcaoMesa>> = flow {

        // Offline, no request is made: collectors get Loading(false) then an Error, never
        // Loading(true).
        if (offLine) {
            val mensagem = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(isLoading = false))
            emit(
                Resource.Error(
                    data = null,
                    message = mensagem
                )
            )
            return@flow
        }

        emit(Resource.Loading(isLoading = true))
        try {
            // A result that is not an AcaoMesa throws here and is emitted as an Error.
            val acao = api.nomeCliente(codMesa, nomecliente, telefoneCliente) as AcaoMesa
            // Loading is cleared before the outcome is emitted, on success and on failure alike.
            emit(Resource.Loading(isLoading = false))
            emit(Resource.Success(acao))

        } catch (e: Exception) {
            // The raw HTTP error body becomes the message; timeouts and refused connections get
            // fixed Portuguese texts instead.
            val message = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is java.net.ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(isLoading = false))
            emit(
                Resource.Error(
                    data = null,
                    message = message
                )
            )
        }
    }

}
