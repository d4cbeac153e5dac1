/*
 * Builds a flow that looks up the quantity checks for a list of order ids in the local database
 * and reports loading, then either success or an error. Each id is queried through the
 * product-order DAO with two fields of emitente, and all rows go into one list. An exception on
 * any id stops the loop, and emitErro reports it.
 */
package br.com.melvavia.ccontrole.model.pedidovenda

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.emitente
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

internal fun validaQuantidadesPedidoFlow(
    listaID: List<Int>, repository: PedidoVendaRepository
): Flow<Resource<List<VerificaQtdProdutoPedidoVenda>>> =
    with(repository) { flow {
        emit(Resource.Loading(true))
        val listaQuantidades = mutableListOf<VerificaQtdProdutoPedidoVenda>()
        try {
            // Read once, so every query in the loop uses the same emitente value.
            val emitente = emitente // cachê do valor
            listaID.forEach { idproduto ->
                val res = db.produtoPedidoVendaDao.getVerificaQuantidade(
                    codpedidoapp = idproduto,
                    ccontroleOnline = emitente.ccontroleonline,
                    cnpjEmitente = emitente.cnpjcpf
                )
                // A null result adds nothing, so ids [1, 2] with 2 rows and null give a 2-item
                // list.
                res?.forEach {
                    listaQuantidades.add(it)
                }
            }

            // Loading ends before Success is emitted, and emitErro keeps the same order.
            emit(Resource.Loading(false))
            emit(Resource.Success(listaQuantidades))
        } catch (e: Exception) {
            emitErro(e)
        }
    } }

// Encerra o carregamento e emite o erro com uma mensagem conforme o tipo da exceção
private suspend fun FlowCollector<Resource<List<VerificaQtdProdutoPedidoVenda>>>.emitErro(
    e: Exception
) {
    val mensagem = when (e) {
        is SocketTimeoutException -> {
            "Tempo de comunica\u00e7\u00e3o com o servidor esgotado"
        }

        is ConnectException -> {
            "Sem conex\u00e3o com o servidor"
        }

        is HttpException -> {
            // The server's raw error body becomes the message, with a fixed text when there is no
            // response or body.
            e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
        }

        else -> {
            e.message ?: "Unknown error"
        }
    }
    emit(Resource.Loading(false))
    emit(
        Resource.Error(
            data = null,
            message = mensagem
        )
    )
}
