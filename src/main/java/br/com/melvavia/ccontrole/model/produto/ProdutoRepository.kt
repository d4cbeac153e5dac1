package br.com.melvavia.ccontrole.model.produto

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.TipoEtiqueta
import br.com.melvavia.ccontrole.base.configuracao
import br.com.melvavia.ccontrole.base.configuracao2
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.configuracao.Configuracao
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2
import java.net.ConnectException
import java.net.SocketTimeoutException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class ProdutoRepository(
    private val api: ProdutoService,
    private val db: CControleDB
) {
    /**
     * Read once on first access; later changes to the global value are not seen here.
     */
    val config2: Configuracao2 by lazy { configuracao2 }
    val config: Configuracao by lazy { configuracao }

    fun etiqueta(
        prod: Produto,
        quantidade: Int,
        tipo: TipoEtiqueta,
        destino: Int,
        fundopreto: Boolean
    ): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            // Only online, and only when the emitente is neither ccontroleonline nor somentebanco,
            // does the label request go out; every other mode ends in an error.
            if (!offLine && !emitente.ccontroleonline && !emitente.somentebanco) {
                api.etiqueta(prod.codproduto, quantidade, tipo.name, destino, fundopreto)
                emit(Resource.Loading(false))
                emit(Resource.Success(true))
            } else {
                emit(Resource.Loading(false))
                emit(Resource.Error(message = "Função não disponível"))
            }
        } catch (e: Exception) {
            // HTTP failures show the server's error body; timeouts and refused connections get
            // fixed messages.
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string()
                    ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading(false) always comes before the final result, so collectors clear their
            // loading state on every path.
            emit(Resource.Loading(false))
            emit(Resource.Error(message = errorMessage))
        }
    }
}
