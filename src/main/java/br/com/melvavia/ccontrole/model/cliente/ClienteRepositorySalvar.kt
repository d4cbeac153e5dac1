/*
 * Saves a client to the local database when offLine is set, or through the remote API otherwise,
 * and reports progress to the collector as Loading(true), Loading(false), then Success or Error.
 */
package br.com.melvavia.ccontrole.model.cliente

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal suspend fun FlowCollector<Resource<Cliente>>.salvarCliente(
    cliente: Cliente,
    repository: ClienteRepository
) {
    emit(Resource.Loading(true))
    try {
        val clienteSalvo = if (offLine) {
            // Offline records get the shared cnpj stamped as cnpj_emitente before the DAO save.
            cliente.cnpj_emitente = cnpj
            repository.db.clienteDao.salvar(cliente)
        } else {
            val json = cliente.toJson()
            // Online, the client is sent in its JSON form, and the API's returned value becomes
            // the success data.
            repository.api.salvar(json)
        }
        // Loading(false) comes before the final result on both paths, so collectors can end the
        // loading state first.
        emit(Resource.Loading(false))
        emit(Resource.Success(clienteSalvo))
    } catch (e: Exception) {
        // Timeouts and refused connections map to fixed messages, while HTTP errors use the
        // response error body when one is present.
        val mensagem = when (e) {
            is SocketTimeoutException -> {
                "Tempo de comunicação com o servidor esgotado"
            }

            is ConnectException -> {
                "Sem conexão com o servidor"
            }

            is HttpException -> {
                // Tenta extrair uma mensagem de erro do corpo da resposta,
                // caso contrário, usa um texto genérico.
                e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
            }

            else -> {
                e.message ?: "Unknown error"
            }
        }
        emit(Resource.Loading(false))
        emit(Resource.Error(data = null, message = mensagem))
    }
}
