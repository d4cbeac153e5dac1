package br.com.melvavia.ccontrole.model.sincronizar

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.db.CControleDB
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.net.ConnectException
import java.net.SocketTimeoutException
import retrofit2.HttpException

class SincronizarRepository(
    private val api: SincronizarService,
    private val db: CControleDB
) {

    // ───────────────────────────────────────────────────────────────
    // DATA TABELAS
    // ───────────────────────────────────────────────────────────────
    fun dataTabelas(cnpj: String): Flow<Resource<DataTabelas>> = flow {
        // Emitted before any database work, so collectors can show progress at once.
        emit(Resource.Loading(true))
        try {
            // Status Sincronização
            val dataTabelas = getOuCriaDataTabelas(cnpj)

            // Somatórios
            dataTabelas.qtdcidade = db.cidadeDao.count()

            emit(Resource.Loading(false))
            emit(Resource.Success(dataTabelas))

        } catch (e: Exception) {
            // Timeouts and refused connections get fixed messages. An HTTP failure shows the
            // server's error body when it has one.
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading(false) is emitted before the error too, so collectors clear the busy state
            // on both success and failure.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

}
