package br.com.melvavia.ccontrole.model.pedidovenda

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.db.CControleDB

import java.net.ConnectException
import java.net.SocketTimeoutException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class PedidoVendaRepository(
    private val api: PedidoVendaService,
    private val db: CControleDB,
) {

    // Generates a sale from the order, emitting loading and result states and mapping errors to messages.
    fun gerarVenda(pedido: PedidoVenda): Flow<Resource<PedidoVenda>> = flow {
        // Offline mode returns before any network call, with an error state instead of a sale.
        if (offLine) {
            val mensagem = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, mensagem))
            return@flow
        }

        emit(Resource.Loading(true))
        try {
            val retorno = api.gerarVenda(
                pedido.idnuvem,
                pedido.codpedidovenda
            )

            // Copies the server-assigned sale fields into the caller's object, so the passed order
            // is changed and Success emits that same instance.
            pedido.codvenda = retorno.codvenda
            pedido.venda_id = retorno.venda_id
            pedido.statusnf = retorno.statusnf

            if (offLine) {
                db.pedidoVendaDao.update(retorno)
            }

            emit(Resource.Loading(false))
            emit(Resource.Success(pedido))
        } catch (e: Exception) {
            // HTTP failures show the server's error body text when one exists.
            val erro = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading(false) always precedes the terminal Error or Success, so observers can clear
            // progress first.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, erro))
        }
    }
}
