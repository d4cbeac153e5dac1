package br.com.melvavia.ccontrole.model.pdv

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.model.venda.PgtoVenda
import br.com.melvavia.ccontrole.model.venda.VendaCompleta

import java.net.ConnectException
import java.net.SocketTimeoutException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class PdvRepository(private val pdvApi: PdvService) {

    /**
     * This flow is cold: every collect sends the request again.
     */
    fun atualizaPagamento(pagamento: PgtoVenda): Flow<Resource<VendaCompleta>> = flow {
        // When offline, no request is sent, but collectors still get Loading(false) followed by an
        // Error with the localized text.
        if (offLine) {
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(data = null, message = texto))
            return@flow
        }
        emit(Resource.Loading(true))
        try {
            val json = UteisExt.toJson(pagamento)
            val response = pdvApi.atualizaPagamento(json)
            emit(Resource.Loading(false))
            emit(Resource.Success(data = response))
        } catch (throwable: Exception) {
            val message = throwable.message
            val returnMessage = when (throwable) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    val errorBody = throwable.response()?.errorBody()
                    // The server's error body text becomes the message shown to the user; reading
                    // it consumes the body.
                    errorBody?.string() ?: "Unknown HTTP error"
                }

                else -> message ?: "Unknown error"
            }
            // Loading(false) always comes before Success or Error, so collectors can stop the busy
            // state before handling the result.
            emit(Resource.Loading(false))
            emit(Resource.Error(data = null, message = returnMessage))
        }
    }

}
