package br.com.melvavia.ccontrole.model.produto

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.getOffLine
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.configuracao.Configuracao
import br.com.melvavia.ccontrole.model.destinoetiqueta.DestinoEtiqueta
import java.math.BigDecimal
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ProdutoRepository(
    private val api: ProdutoService
) {

    fun destinoEtiqueta(): Flow<Resource<List<DestinoEtiqueta>>> = flow {
        // Offline mode stops here, before any request and before Loading(true), so the caller gets
        // Loading(false) and then the error.
        if (getOffLine()) {
            val msg = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(message = msg))
            return@flow
        }
        emit(Resource.Loading(true))
        try {
            val rows = api.destinoEtiqueta()
            // A blank entry is put first when the server returns any destinations
            val data = if (rows.isEmpty()) rows else mutableListOf(DestinoEtiqueta(0, "")) + rows
            emit(Resource.Loading(false))
            emit(Resource.Success(data = data))
        } catch (e: Exception) {
            // For HTTP failures the server's error body becomes the message shown to the user.
            val message = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading(false) always comes before the Success or Error, so the caller can clear its
            // progress state first.
            emit(Resource.Loading(false))
            emit(Resource.Error(message = message))
        }
    }

    fun verificaQuantidade(
        config: Configuracao,
        tipo: String,
        codproduto: Int,
        quantidade: BigDecimal
    ): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            // Unlike destinoEtiqueta there is no offline check, and failures pass the raw
            // exception message through.
            val result = api.verificaQuantidade(config, tipo, codproduto, quantidade)
            emit(Resource.Loading(false))
            emit(Resource.Success(data = result))
        } catch (e: Exception) {
            emit(Resource.Loading(false))
            emit(Resource.Error(message = e.message ?: "Unknown error"))
        }
    }
}
