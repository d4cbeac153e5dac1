package br.com.melvavia.ccontrole.model.produto

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.Resource
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ProdutoRepository(
    private val api: ProdutoService,
) {

    // requisitar o desbloqueio do produto no servidor
    fun desbloquear(codproduto: Int): Flow<Resource<Boolean>> {
        return flow {
            // When offline, the server is never called and only an Error is emitted.
            if (offLine) {
                val mensagem = getTexto(R.string.funcao_nao_disponivel_offline)
                emit(Resource.Loading(false))
                emit(Resource.Error(message = mensagem))
            } else {
                emit(Resource.Loading(true))
                try {
                    // A result that is not a Boolean makes this cast throw, and the catch below
                    // reports it as an Error.
                    val desbloqueio = api.desbloquear(codproduto = codproduto) as Boolean
                    emit(Resource.Loading(false))
                    emit(Resource.Success(desbloqueio))
                } catch (e: Exception) {
                    val mensagem = when (e) {
                        is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                        is ConnectException -> "Sem conexão com o servidor"
                        is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                        else -> e.message ?: "Unknown error"
                    }
                    // Loading(false) always comes before the final Error or Success, so collectors
                    // can clear progress before showing the outcome.
                    emit(Resource.Loading(false))
                    emit(Resource.Error(message = mensagem))
                }
            }
        }
    }

}
