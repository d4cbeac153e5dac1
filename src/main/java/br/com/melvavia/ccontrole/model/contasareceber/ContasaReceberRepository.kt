/*
 * Exposes a client's unpaid instalments as a cold Flow of Resource states, read from the local
 * Room database for the current issuer CNPJ. Each collection emits Loading(true) and runs the
 * query. It then emits Loading(false), followed by either Success with the list or Error carrying
 * a message.
 */
package br.com.melvavia.ccontrole.model.contasareceber

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.db.CControleDB
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException

class ContasaReceberRepository(
    private val api: ContasaReceberService,
    private val db: CControleDB
) {

    //Parcelas em aberto do cliente
    fun getParcelasEmAberto(codCliente: Int): Flow<Resource<List<ContasaReceber>>> = flow {
        emit(Resource.Loading(true))

        val parcelas = try {
            db.contasaReceberDao.getParcelasEmaberto(codCliente, cnpj)
        }
        catch (e:Exception) {
            // Turns the exception into a user-facing message: the HTTP error body text, fixed
            // Portuguese texts for a timeout or a failed connection, and otherwise the exception's
            // own message.
            val errorMsg = when (e) {
                is HttpException -> {
                    e.response()?.errorBody()?.string()
                        ?: "Unknown HTTP error"
                }

                is SocketTimeoutException -> {
                    "Tempo de comunicação com o servidor esgotado"
                }

                is ConnectException -> {
                    "Sem conexão com o servidor"
                }

                else -> {
                    e.message ?: "Unknown error"
                }
            }

            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMsg))
            // Ends the flow so that no Success follows the Error.
            return@flow
        }
        emit(Resource.Loading(false))
        emit(Resource.Success(parcelas))
    }

}
