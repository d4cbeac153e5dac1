package br.com.melvavia.ccontrole.model.entrega

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class EntregaRepository(
    private val api: EntregaService,
    private val db: CControleDB
) {

    // Assigns the courier to the delivery, locally when offline or through the service otherwise
    fun setEntregador(
        entrega: Entrega,
        codfuncionario: Int,
        nomefuncionario: String
    ): Flow<Resource<Entrega>> = flow {
        emit(Resource.Loading(true))
        try {
            var result = if (offLine) {
                val entrega = entrega.copy(
                    codfuncionario = codfuncionario,
                    nomefuncionario = nomefuncionario)
                db.entregaDao.salvar(entrega)
            } else {
                api.setEntregador(
                    codentrega = entrega.codentrega,
                    codfuncionario = codfuncionario
                )
            }
            // Receives the parameter, not the copy made in the offline branch, so it sees the
            // delivery as it was before the courier was assigned.
            result = sincronizaCamposLocais(result, entrega)
            // Loading is switched off before Success here and before Error below, so observers
            // always leave the loading state on either path.
            emit(Resource.Loading(false))
            emit(Resource.Success(result))
        } catch (e: Exception) {
            // For HTTP failures the server's error body becomes the message shown.
            val errorMessage = when (e) {
                is SocketTimeoutException -> {
                    // Erro de timeout
                    "Tempo de comunicação com o servidor esgotado"
                }
                is ConnectException -> {
                    // Erro de conexão
                    "Sem conexão com o servidor"
                }
                is HttpException -> {
                    // Erro de resposta HTTP (por exemplo, código 404)
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else -> {
                    // Outros erros
                    e.message ?: "Unknown error"
                }
            }
            emit(Resource.Loading(false))
            // Error carries no data, only the message.
            emit(Resource.Error(null, errorMessage))
        }
    }
}
