package br.com.melvavia.ccontrole.model.produto

import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.cliente.Cliente
import java.math.BigDecimal
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

// Product search for orders: loads the products from the local database or the
// server, adjusts their prices, and emits the loading, success and error states.
//
// Members used here and declared elsewhere in this class:
//   val config2: Configuracao2
//   val config: Configuracao
//   private fun calculaAcrescimo(prod: Produto, acrescimo: BigDecimal)
//   private fun definePrecoProdutoPedido(produto: Produto, cliente: Cliente, codVendedor: Int)
class ProdutoRepository(
    private val db: CControleDB,
    private val api: ProdutoService
) {

    fun pesquisaProdutoPedido(
        tipoPesquisa: PesqProduto,
        pesquisa: String,
        idAppCLiente: Int,
        codCliente: Int,
        codVendedor: Int,
        tipopreco: String
    ): Flow<Resource<List<Produto>>> {
        return flow {
            emit(Resource.Loading(true))

            try {
                var result: List<Produto>?
                if (offLine) {
                    result = db.produtoDao.pesquisaPedido(
                        tipoPesquisa,
                        pesquisa,
                        config.ultilizarestoquenegativodispositovos
                    )
                    // When the payment form is not chosen at the start, each price is set from the
                    // client and seller, then the client's individual surcharge is added. Keep
                    // this order.
                    if (!config2.app_pedido_formapagamento_inicio) {
                        val cliente: Cliente =
                            db.clienteDao.getClienteCalculoPrecoPedido(idAppCLiente, emitente.cnpjcpf)
                        result.forEach { produto ->
                            definePrecoProdutoPedido(produto, cliente, codVendedor)
                            calculaAcrescimo(produto, cliente.acrescimoindividual)
                        }
                    } else {
                        // Here tipopreco picks the price: "Revenda" uses precorevenda, "P.M.C"
                        // uses precorevista, and any other value keeps preco. The two alternative
                        // prices are always zeroed, so only preco carries a value afterwards.
                        result.forEach { prod ->
                            if (tipopreco == "Revenda") {
                                prod.preco = prod.precorevenda
                                prod.precorevenda = BigDecimal.ZERO
                                prod.precorevista = BigDecimal.ZERO
                            } else if (tipopreco == "P.M.C") {
                                prod.preco = prod.precorevista
                                prod.precorevenda = BigDecimal.ZERO
                                prod.precorevista = BigDecimal.ZERO
                            } else {
                                prod.precorevenda = BigDecimal.ZERO
                                prod.precorevista = BigDecimal.ZERO
                            }
                        }
                    }
                } else {
                    // Online, the server receives tipopreco and the client code, and no price is
                    // changed locally.
                    result = api.pesquisaProdutoPedido(
                        tipoPesquisa.name,
                        pesquisa,
                        codCliente,
                        codVendedor,
                        config.ultilizarestoquenegativodispositovos,
                        tipopreco
                    )
                }
                // A null result makes this cast throw, and the catch below turns that into an
                // Error.
                val produtos = result as List<Produto>
                // Loading(false) always comes before Success or Error, so observers can stop the
                // loading indicator first.
                emit(Resource.Loading(false))
                emit(Resource.Success(produtos))
            } catch (e: Exception) {
                // Timeouts and refused connections get fixed messages. HTTP errors show the
                // server's error body.
                val errorMessage = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(null, message = errorMessage))
            }
        }
    }
}
