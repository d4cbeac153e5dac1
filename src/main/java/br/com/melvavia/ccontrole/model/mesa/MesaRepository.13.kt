package br.com.melvavia.ccontrole.model.mesa

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException

class MesaRepository(private val api: MesaService) {

    // Opens a table, emitting loading and result states; offline mode and network errors end in an error state.
    fun abrir(
        codMesa: Int,
        numPessoas: Int,
        nomecliente: String,
        telefoneCliente: String
    ): Flow<Resource<AcaoMesa>> = flow {
        // Offline mode returns before any request is made. Loading(false) is still emitted before
        // the error so observers clear any loading state.
        if (offLine) {
            emit(Resource.Loading(false))
            emit(Resource.Error(message = getTexto(R.string.funcao_nao_disponivel_offline)))
            return@flow
        }

        emit(Resource.Loading(true))
        try {
            val response = api.abrir(
                codMesa,
                funcionario.codvendedor,
                numPessoas,
                nomecliente,
                telefoneCliente
            ) as AcaoMesa

            // Loading(false) always comes right before the final Success or Error.
            emit(Resource.Loading(false))
            emit(Resource.Success(response))

        } catch (e: Exception) {
            // For HTTP failures the server's error body text becomes the message. A response that
            // fails the AcaoMesa cast falls to the generic branch.
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }

            emit(Resource.Loading(false))
            emit(Resource.Error(message = errorMessage))
        }

    }

}
