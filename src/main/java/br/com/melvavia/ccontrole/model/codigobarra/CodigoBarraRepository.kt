/*
 * Loads a product's barcode list as a cold Flow of Resource states, reading the local database
 * when offLine is set and the remote API otherwise. Each collection emits Loading(true), then
 * Loading(false) followed by Success with the list or Error with a message built from the
 * exception.
 */
package br.com.melvavia.ccontrole.model.codigobarra

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.produto.Produto
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException

class CodigoBarraRepository(
    private val api: CodigoBarraService,
    private val db: CControleDB
) {

    fun getCodigoBarrasProduto(produto: Produto): Flow<Resource<List<CodigoBarra>>> = flow {
        emit(Resource.Loading(true))

        val result = try {
            if (offLine) {
                db.codigoBarraDao.getByCodproduto(produto.codproduto, cnpj)
            } else {
                api.getByCodproduto(produto.codproduto)
            }
        } catch (e: Exception) {
            // Rethrowing cancellation lets coroutine cancellation propagate instead of being
            // reported as an error.
            if (e is CancellationException) throw e
            // Timeouts and refused connections get fixed messages, and HTTP failures use the
            // response's error body text.
            val msgErro = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, msgErro))
            // Returning here ends the flow, so no Success follows the Error.
            return@flow
        }

        emit(Resource.Loading(false))
        emit(Resource.Success(result))
    }
}
