/*
 * Wraps server calls for tables, accounts, groups and products as cold Flows of Resource states
 * for a caller to collect. Each function reads the shared offLine flag when the flow is collected.
 * If the flag is set, it emits Loading(false) and then a localized Error, and makes no service
 * call. Otherwise it emits Loading(true), runs the service calls in sequence, and ends with
 * Loading(false) followed by either Success or an Error built from the exception type. Nothing
 * runs until collection, and every new collection repeats the calls.
 */
package br.com.melvavia.ccontrole.model.cardapio

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.CabecalhoDetalhe
import br.com.melvavia.ccontrole.base.ListaGenerica
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import br.com.melvavia.ccontrole.model.grupo.Grupo
import br.com.melvavia.ccontrole.model.grupo.GrupoService
import br.com.melvavia.ccontrole.model.mesa.Mesa
import br.com.melvavia.ccontrole.model.pedido.ProdutoPedido
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.model.produto.ProdutoService
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * The three service interfaces are injected so that one function can combine several endpoints
 * into one result.
 */
class CardapioRepository(
    private val api: CardapioService,
    private val apiGrupo: GrupoService,
    private val apiProduto: ProdutoService
) {
    /**
     * The produtos flag is passed straight to the service, so whether products are included in the
     * returned Mesa is decided there.
     */
    fun getMesa(
        produtos: Boolean = false,
        codmesa: Int
    ): Flow<Resource<Mesa>> = flow {
        if (offLine) {
            emit(Resource.Loading(false))
            emit(Resource.Error(null, getTexto( R.string.funcao_nao_disponivel_offline)))
        }
        else {
            // Loading(false) is always emitted before the final Success or Error, so a collector
            // can clear its progress state before handling the outcome.
            emit(Resource.Loading(true))
            try {
                val pedidos = api.getMesa(produtos, codmesa)
                emit(Resource.Loading(false))
                emit(Resource.Success(pedidos))
            } catch (exception: Exception) {
                // Timeouts and refused connections get fixed Portuguese texts. An HTTP error shows
                // the raw error body from the server. Any other exception shows its own message,
                // or a fallback when the message is null.
                val txt = when (exception) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> exception.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> {
                        exception.message ?: "Unknown error"
                    }
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(null, txt))
            }
        }
    }

    /**
     * The logged-in employee's code comes from the shared funcionario object, so that object must
     * be filled before this flow is collected.
     */
    fun getConta(codmesa: Int): Flow<Resource<Mesa>> = flow {
        if (offLine) {
            emit(Resource.Loading(false))
            emit(Resource.Error(null, getTexto( R.string.funcao_nao_disponivel_offline)))
        }
        else {
            emit(Resource.Loading(true))
            try {
                val pedidos = api.getConta(funcionario.codfuncionario, true, codmesa)
                emit(Resource.Loading(false))
                emit(Resource.Success(pedidos))
            } catch (exception: Exception) {
                val txt = when (exception) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> exception.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> {
                        exception.message ?: "Unknown error"
                    }
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(null, txt))
            }
        }
    }

    /**
     * Fetches the table header and the product list in sequence into one CabecalhoDetalhe. If
     * either call fails, nothing partial is emitted, only the Error.
     */
    fun getProdutoeMesa(
        codmesa: Int,
        codGrupo: Int,
        descricao: String
    ): Flow<Resource<CabecalhoDetalhe<Mesa, Produto>>> = flow {
        if (offLine) {
            emit(Resource.Loading(false))
            emit(Resource.Error(null, getTexto( R.string.funcao_nao_disponivel_offline)))
        }
        else {
            emit(Resource.Loading(true))
            try {
                // The placeholder Mesa and the empty list are replaced below, so they are seen
                // only if the code is changed to skip a call.
                val lsArray = CabecalhoDetalhe(Mesa(), arrayListOf<Produto>())
                lsArray.cabecalho = api.getMesa(false, codmesa)
                // The cast throws ClassCastException if the service returns a List that is not an
                // ArrayList. That exception lands in the generic branch of the catch.
                lsArray.detalhe = apiProduto.getProdutoCardapio(codGrupo, descricao) as ArrayList<Produto>
                emit(Resource.Loading(false))
                emit(Resource.Success(lsArray))
            } catch (exception: Exception) {
                val txt = when (exception) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> exception.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> {
                        exception.message ?: "Unknown error"
                    }
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(null, txt))
            }
        }
    }


    /**
     * Loads the group list and also preloads the products of the first group, so the first screen
     * can be filled by a single request sequence.
     */
    fun getGrupo(): Flow<Resource<ListaGenerica<Grupo, Produto>>> =
        flow {
            if (offLine) {
                emit(Resource.Loading(false))
                emit(
                    Resource.Error(
                        null,
                        getTexto(R.string.funcao_nao_disponivel_offline)
                    )
                )
            }
            else {
                emit(Resource.Loading(true))
                try {
                    val lsArray = ListaGenerica<Grupo, Produto>(arrayListOf(), arrayListOf())
                    lsArray.items = apiGrupo.getGrupoCardapio() as ArrayList<Grupo>
                    // An empty group list leaves codgrupo at 0, so no product call is made.
                    val grupo = lsArray.items.firstOrNull()
                    var codgrupo = 0
                    if (grupo != null)
                        codgrupo = grupo.codgrupo
                    // For example, a first group with code 7 triggers a product fetch, and so does
                    // a code of -1. A code of 0, or any other negative value, leaves items2 as the
                    // empty list created above.
                    if ((codgrupo > 0) || (codgrupo == -1)) {
                        lsArray.items2 = apiProduto.getProdutoCardapio(codgrupo, "") as ArrayList<Produto>
                    }
                    emit(Resource.Loading(false))
                    emit(Resource.Success(lsArray))
                } catch (exception: Exception) {
                    val txt = when (exception) {
                        is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                        is ConnectException -> "Sem conexão com o servidor"
                        is HttpException -> exception.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                        else -> {
                            exception.message ?: "Unknown error"
                        }
                    }
                    emit(Resource.Loading(false))
                    emit(Resource.Error(null, txt))
                }
            }
        }


    /**
     * Sends the chosen items for a table and returns the Mesa that the server answers with.
     */
    fun enviaItens(
        codmesa: Int, produtos: List<ProdutoPedido>
    ): Flow<Resource<Mesa>> = flow {
        if (offLine) {
            emit(Resource.Loading(false))
            emit(Resource.Error(null, getTexto( R.string.funcao_nao_disponivel_offline)))
        }
        else {
            emit(Resource.Loading(true))
            try {
                // The whole list is serialized to one JSON string, so an empty list is still sent
                // as an empty JSON array and not skipped.
                val json_ = produtos.toJson()
                val mesa = api.enviaItens(codmesa, json_)
                emit(Resource.Loading(false))
                emit(Resource.Success(mesa))
            } catch (exception: Exception) {
                val txt = when (exception) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> exception.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> {
                        exception.message ?: "Unknown error"
                    }
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(null, txt))
            }
        }
    }
}
