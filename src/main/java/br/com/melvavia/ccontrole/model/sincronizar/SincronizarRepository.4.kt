package br.com.melvavia.ccontrole.model.sincronizar

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.db.CControleDB
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class SincronizarRepository constructor(
    private val api: SincronizarService,
    private val db: CControleDB
) {

    // Fetches the configuration from the server, stores it locally and emits the
    // loading, success and error states.
    fun configuracao(): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))

        try {
            val configuracao = api.configuracao()
            // The server's value is replaced with this device's cnpj, so the stored row matches
            // the key deleted just before.
            configuracao.cnpj_emitente = cnpj
            // Removing first leaves only one configuration row per cnpj.
            db.configuracaoDao.deleteByCnpj(cnpj)
            db.configuracaoDao.insert(configuracao)

            emit(Resource.Loading(false))
            emit(Resource.Success(true))

        } catch (e: Exception) {

            val msgErro = when (e) {
                is ConnectException        -> "Sem conexão com o servidor"
                is SocketTimeoutException  -> "Tempo de comunicação com o servidor esgotado"
                is HttpException           -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else                       -> e.message ?: "Unknown error"
            }

            // Both paths end loading before the result.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, msgErro))
        }


    }


}
