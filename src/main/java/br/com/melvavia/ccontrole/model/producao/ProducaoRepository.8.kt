package br.com.melvavia.ccontrole.model.producao

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException

// Loads the production items of an order, emitting loading and result states.
class ProducaoRepository(private val api: ProducaoService) {

    fun getItensProducao(codordemproducao: Int): Flow<Resource<List<OrdemProducaoProduto>>> = flow {
        // Offline, the API is never called; the flow emits only the end of loading and the error,
        // then stops.
        if (offLine) {
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false)) // Finaliza o loading
            emit(Resource.Error(null, texto)) // Emite o erro
            return@flow // Encerra o fluxo
        }

        emit(Resource.Loading(true))
        try {
            val response = api.getItensProducao(codordemproducao) as List<OrdemProducaoProduto>
            emit(Resource.Loading(false)) // Finaliza o loading
            emit(Resource.Success(response)) // Emite os dados da API
        } catch (e: Exception) {
            val errorDetails = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    // Uses the server's error body text as the message, falling back when the
                    // response or body is absent.
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else -> e.message ?: "Unknown error"
            }
            // Both paths emit Loading(false) before the result, so collectors always see loading
            // end first.
            emit(Resource.Loading(false)) // Finaliza o loading
            emit(Resource.Error(null, errorDetails)) // Emite o erro
        }
    }

}
