package br.com.melvavia.ccontrole.model.mesa

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import br.com.melvavia.ccontrole.model.pedido.ProdutoPedido
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class MesaRepository(private val api: MesaService) {
    // Sends the products of a table order to the server and reports loading, success or error.
    fun enviarProdutos(
        codMesa: Int,
        codPedido: Int,
        produtos: List<ProdutoPedido>,
        enviarProducao: Boolean,
        enviarProducaoPendente: Boolean,
        localizacao: String
    ): Flow<Resource<AcaoMesa>> = flow {
        // Offline, no request is made, but Loading(false) still precedes the Error, matching the
        // order of the failure path.
        if (offLine) {
            val aviso = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, aviso))
            return@flow
        }
        emit(Resource.Loading(true))

        try {
            val json = produtos.toJson()
            // If the result is not an AcaoMesa, the cast throws and the catch below reports it as
            // an error.
            val response = api.enviarProdutos(
                codMesa,
                codPedido,
                json,
                enviarProducao,
                enviarProducaoPendente,
                localizacao
            ) as AcaoMesa
            emit(Resource.Loading(false))
            emit(Resource.Success(response))
        } catch (e: Exception) {
            val message = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    // The server's error body text becomes the message; the generic text applies
                    // only when there is no response or no body.
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, message))
        }
    }

}
