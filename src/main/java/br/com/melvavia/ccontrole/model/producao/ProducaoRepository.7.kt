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

class ProducaoRepository(private val api: ProducaoService) {

    // Emits loading, success and error states for a production order,
    // mapping failures to user-facing messages.
    fun getProducao(codordemproducao: Int) : Flow<Resource<OrdemProducao>> = flow {

        // Offline mode ends the flow before any request, still sending Loading(false) first so a
        // collector never waits on a spinner.
        if (offLine)
        {
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)

            emit(Resource.Loading(false))
            emit(Resource.Error(null, texto))
            return@flow
        }

        emit(Resource.Loading(true))

        try {
            // A result that is not OrdemProducao throws here and is reported below.
            val result = api.getProducao(codordemproducao) as OrdemProducao

            emit(Resource.Loading(false))
            emit(Resource.Success(result))
        }
        catch (ex: Exception) {
            val textoErro = when (ex) {
                is ConnectException         -> "Sem conexão com o servidor"
                is SocketTimeoutException   -> "Tempo de comunicação com o servidor esgotado"
                is HttpException            -> {
                    // The server's error body becomes the message shown; only an absent response
                    // or body uses the fallback.
                    ex.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else                        -> {
                    ex.message ?: "Unknown error"
                }
            }

            emit(Resource.Loading(false))
            emit(Resource.Error(null, textoErro))
        }
    }
}
