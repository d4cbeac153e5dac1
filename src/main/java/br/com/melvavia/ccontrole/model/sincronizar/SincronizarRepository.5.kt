package br.com.melvavia.ccontrole.model.sincronizar

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.salvarLogo
import br.com.melvavia.ccontrole.db.CControleDB
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class SincronizarRepository(
    private val api: SincronizarService,
    private val db: CControleDB
) {

    // Fetches the configuration from the server, stores it for the current CNPJ and saves its logo.
    fun configuracao2(): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            val result = api.configuracao2()
            // The server's value is overwritten with the current CNPJ, so the delete below and the
            // stored row use the same key.
            result.cnpj_emitente = cnpj
            // Deleting first keeps one configuration row per CNPJ rather than adding another each
            // sync.
            db.configuracao2Dao.deleteByCnpj(cnpj)
            db.configuracao2Dao.insert(result)
            salvarLogo(result, result.cnpj_emitente)
            val sucesso = true
            emit(Resource.Loading(false))
            emit(Resource.Success(sucesso))
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading is cleared before the error so collectors leave the loading state on failure
            // too.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

    // Progress text for paged updates of 300 records per page.
    private fun montaMensagem(pagina: Int, qtdRegistro: Int) = when {
        // Fewer than 300 records fit on one page. Otherwise page 2 of 750 reads "Atualizando 600
        // de 750".
        qtdRegistro < 300 -> "Atualizando $qtdRegistro de $qtdRegistro"
        else -> "Atualizando ${pagina * 300} de $qtdRegistro"
    }

}
