package br.com.melvavia.ccontrole.model.mesa

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.Resource

import java.net.ConnectException
import java.net.SocketTimeoutException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class MesaRepository(private val api: MesaService) {

    // Solicita a conta da mesa; emite estados de carregamento, sucesso ou erro
    fun solicitaConta(codMesa: Int): Flow<Resource<AcaoMesa>> =
        flow {
            // Offline, the server is never called; Loading(false) still comes before the error so
            // collectors stop loading the same way as online failures.
            if (offLine) {
                val texto = getTexto(R.string.funcao_nao_disponivel_offline)
                emit(Resource.Loading(false))
                emit(Resource.Error(null, texto))
                return@flow
            }
            emit(Resource.Loading(true))
            try {
                val contaMesa = api.solicitaConta(codMesa, funcionario.codfuncionario) as AcaoMesa
                // Loading(false) always precedes the final Success or Error.
                emit(Resource.Loading(false))
                emit(Resource.Success(contaMesa))
            } catch (e: Exception) {
                // For HTTP failures the server's error body becomes the message; timeouts and
                // refused connections get fixed texts.
                val textoErro = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(null, textoErro))
            }
        }
}
