package br.com.melvavia.ccontrole.model.producao

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ProducaoRepository constructor(
    private val api: ProducaoService
) {
    /**
     * Lists production orders, emitting an error state when offline or
     * when the request fails.
     */
    fun lista(pesquisa: String, dtInicial: Date, dtFinal: Date,
              status: String
    ): Flow<Resource<List<OrdemProducao>>> {
        return flow {
            // When offline, no request is made and Loading(true) is never emitted.
            if (offLine) {
                val texto = getTexto(R.string.funcao_nao_disponivel_offline)
                emit(Resource.Loading(false))
                emit(Resource.Error( data = null, message = texto))
            } else {
                emit(Resource.Loading(true))
                try {
                    val dti = DateUtils.dateToString(dtInicial)
                    val dtf = DateUtils.dateToString(dtFinal)
                    val lista = api.lista(pesquisa, dti, dtf, status) as List<OrdemProducao>
                    emit(Resource.Loading(false))
                    emit(Resource.Success(data = lista))
                } catch (e: Exception) {
                    val errorMessage = when (e) {
                        is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                        is java.net.ConnectException -> "Sem conexão com o servidor"
                        is HttpException -> {
                            // The error body can be read only once, so it is read here into a
                            // string; without a body the generic text is used.
                            val errorBody = e.response()?.errorBody()?.string()
                            errorBody ?: "Unknown HTTP error"
                        }
                        else -> e.message ?: "Unknown error"
                    }
                    // Loading(false) is always emitted before the result, on every path, so
                    // collectors can stop their progress indicator before handling Success or
                    // Error.
                    emit(Resource.Loading(false))
                    emit(Resource.Error(data = null, message = errorMessage))
                }
            }
        }
    }

}
