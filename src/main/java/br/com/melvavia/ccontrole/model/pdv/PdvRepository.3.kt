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

class PdvRepository(
    private val pdvApi: PdvService,
) {

    // Recebe os dados e prepara para enviar
    fun addPagamento(pagamento: PgtoVenda): Flow<Resource<VendaCompleta>> = flow {
        // Offline, the API is never called: Loading(true) is skipped, and only Loading(false) and
        // then the error are emitted.
        if (offLine) {
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, texto))
            return@flow
        }

        emit(Resource.Loading(true))
        try {
            // Carrega da Api
            val response = pdvApi.addPagamento(UteisExt.toJson(pagamento)) as VendaCompleta
            emit(Resource.Loading(false))
            emit(Resource.Success(response))
        } catch (e: Exception) {
            // An HTTP error shows the server's error body as its message; the generic text appears
            // only when no body comes back.
            val msgErro = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading(false) comes before every result, errors included, so collectors leave the
            // loading state first.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, msgErro))
        }
    }

}
