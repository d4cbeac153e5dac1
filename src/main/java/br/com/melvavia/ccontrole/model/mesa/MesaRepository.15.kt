package br.com.melvavia.ccontrole.model.mesa

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.net.ConnectException
import java.net.SocketTimeoutException
import retrofit2.HttpException

class MesaRepository(private val api: MesaService) {

    /**
     * Grava mesa disponivel sem produtos
     */
    fun sairSemProduto(codMesa: Int): Flow<Resource<AcaoMesa>> = flow {
        // Offline exits before any request, so Loading(true) is never sent, only Loading(false)
        // and the error.
        if (offLine) {
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, texto))

            return@flow
        }
        emit(Resource.Loading(true))

        try {
            val ret = api.sairSemProduto(codMesa) as AcaoMesa
            // Each path sends Loading(false) before its result, so a collector can stop progress
            // before handling it.
            emit(Resource.Loading(false))
            emit(Resource.Success(ret))
        } catch (e: Exception) {
            // HTTP failures use the server's error body as the message.
            val s = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }

            emit(Resource.Loading(false))
            emit(Resource.Error(null, s))
        }
    }
}
