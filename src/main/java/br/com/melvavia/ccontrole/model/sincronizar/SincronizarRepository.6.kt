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

    // Syncs employee records from the server into the local database,
    // reporting progress and errors as Resource values.
    fun funcionario(): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(isLoading = true))

        try {
            val cnpjEmitente = cnpj
            // The fetch runs before any delete, so a failed request leaves local rows untouched.
            // Each record is stamped with the current cnpj.
            api.funcionario().onEach { it.cnpj_emitente = cnpjEmitente }.let { funcionarios ->
                db.funcionarioDao.deleteByCnpj(cnpj)
                db.funcionarioDao.insert(funcionarios)
            }
            emit(Resource.Loading(isLoading = false))
            emit(Resource.Success(true))
        } catch (e: Exception) {
            when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }.let {
                // Loading ends before the error too, so collectors see it stop on both paths.
                emit(Resource.Loading(isLoading = false))
                emit(Resource.Error(null, it))
            }
        }

    }

}
