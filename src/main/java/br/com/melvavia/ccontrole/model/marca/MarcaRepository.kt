/*
 * Delivers the brand list as a Flow of Resource states, from the local database filtered by cnpj
 * when offLine is set, else from the remote service. Collectors see Loading(true), then
 * Loading(false) and either Success with the list or Error with a message.
 */
package br.com.melvavia.ccontrole.model.marca

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class MarcaRepository constructor(
    private val api: MarcaService,
    private val db: CControleDB
) {

    fun marcas(): Flow<Resource<List<Marca>>> = flow {
        emit(Resource.Loading(true))
        try {
            // offLine is read each time this cold flow is collected, not when marcas() is called.
            val resposta = if (offLine)
                db.marcaDao.getMarcaByEmitente(cnpj)
            else
                api.marcas()

            emit(Resource.Loading(false))
            emit(Resource.Success(resposta))
        } catch (e: Exception) {
            val mensagem = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    // The raw error body of a failed HTTP response becomes the message, and a
                    // missing body falls back to fixed text.
                    val errorBody = e.response()?.errorBody()?.string()
                    errorBody ?: "Unknown HTTP error"
                }
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(data = null, message = mensagem))
        }
    }
}
