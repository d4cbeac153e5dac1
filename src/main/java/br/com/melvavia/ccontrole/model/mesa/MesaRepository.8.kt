package br.com.melvavia.ccontrole.model.mesa

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MesaRepository(private val api: MesaService) {

    // Joins the given tables into the destination table, reporting loading, success and error states.
    fun juntar(
        mesadestino: Mesa,
        listaMesaJuntar: List<Mesa>
    ): Flow<Resource<AcaoMesa>> = flow {
        // Offline, the service is never called and Loading(true) is never emitted.
        if (offLine) {
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(data = false))
            emit(Resource.Error(null, msg = texto))
            return@flow
        }

        emit(Resource.Loading(data = true))
        try {
            val mesa = api.juntar(mesadestino.toJson(), listaMesaJuntar.toJson()) as AcaoMesa
            emit(Resource.Loading(data = false))
            emit(Resource.Success(mesa))
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    // For HTTP errors, the server's error body text becomes the message; the
                    // generic text is used only when there is no body.
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }

                else -> e.message ?: "Unknown error"
            }
            // Loading(false) always comes before the terminal Success or Error, so collectors can
            // stop the progress state first.
            emit(Resource.Loading(data = false))
            emit(Resource.Error(null, msg = errorMessage))
        }
    }
}
