package br.com.melvavia.ccontrole.model.mesa

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcial
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * Repository of table operations. [atualizaPagamento] sends a partial payment for a
 * table to the server and reports loading, success or a readable error message.
 */
class MesaRepository(
    private val api: MesaService) {

    fun atualizaPagamento(codMesa: Int, pagamentoMesa: PagamentoParcial): Flow<Resource<AcaoMesa>> = flow {
        var msgErro: String
        emit(Resource.Loading(true))
        try {
            val obNumberJson = pagamentoMesa.toJson()
            val acao: AcaoMesa = api.atualizaPagamento(codMesa, obNumberJson)
            // The server's reply is tagged with the payment that was sent, so collectors of the
            // success can see which payment was added.
            acao.pagamentoAdicionado = pagamentoMesa
            // Loading is switched off before the result on both paths, so observers always see it
            // end before success or error.
            emit(Resource.Loading(false))
            emit(Resource.Success(acao))
        } catch (e: Exception) {
            // Turns network and HTTP failures into a message for the user
            msgErro = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string()
                    ?: "Unknown HTTP error"
                else -> e.message
                    ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            // An error carries no data, only the message.
            emit(Resource.Error(null, msgErro))
        }
    }
}
