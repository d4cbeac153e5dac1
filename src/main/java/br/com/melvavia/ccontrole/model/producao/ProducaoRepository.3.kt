package br.com.melvavia.ccontrole.model.producao

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException

class ProducaoRepository(private val api: ProducaoService) {

    // --- criação da produção ---
    fun novaProducao(codFuncionario: Int): Flow<Resource<OrdemProducao>> {
        // The flow is cold. Each collection runs the offline check and the request again, so
        // collecting it twice calls novaProducao twice.
        return flow {
            // When offline the API is never called. Loading never starts, and the caller gets only
            // the not-available message.
            if (offLine) {
                val s = getTexto(R.string.funcao_nao_disponivel_offline)
                emit(Resource.Loading(false))
                emit(Resource.Error(null, s))

            } else {
                emit(Resource.Loading(true))
                try {
                    val producao = api.novaProducao(codFuncionario) as OrdemProducao
                    emit(Resource.Loading(false))
                    emit(Resource.Success<OrdemProducao>(producao))
                } catch (ex: Exception) {
                    val msgError = when (ex) {
                        is SocketTimeoutException -> {
                            "Tempo de comunicação com o servidor esgotado"
                        }
                        is ConnectException -> {
                            "Sem conexão com o servidor"
                        }
                        is HttpException -> {
                            // HttpException carries the server's error body
                            val err = ex.response()?.errorBody()
                                ?.string()
                                ?: "Unknown HTTP error"
                            // string() consumes the error body, so it can be read only once.
                            err
                        }
                        else -> {
                            // any other exception, e.g. JSON parsing failure
                            ex.message ?: "Unknown error"
                        }
                    }
                    // Loading(false) is emitted before Error on every failure, as on the success
                    // and offline paths, so collectors always see loading end before the outcome.
                    emit(Resource.Loading(false))
                    emit(Resource.Error(null, msgError))
                }
            }
        }
    }
}
