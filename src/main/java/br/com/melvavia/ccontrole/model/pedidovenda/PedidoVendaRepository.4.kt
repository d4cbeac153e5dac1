package br.com.melvavia.ccontrole.model.pedidovenda

import android.content.Context
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.net.ConnectException
import java.net.SocketTimeoutException
import retrofit2.HttpException

class PedidoVendaRepository(context: Context) {

    private val db = CControleDB.getInstance(context)

    fun excluirPedido(pedido: PedidoVenda): Flow<Resource<Boolean>> = flow {
        // Loading(true) comes before any work, and each path sends Loading(false) before its
        // outcome so observers can drop their progress state.
        emit(Resource.Loading(true))
        try {
            // Only offline orders are deleted locally; online ones report an error first
            if (offLine) {
                // Deletion is keyed by idapp alone; no other field of the order is read here.
                db.getPedidoVendaDao().excluirPedido(pedido.idapp)
            } else {
                val mensagem = "Não é possível excluir"
                emit(Resource.Loading(false))
                emit(Resource.Error(null, mensagem))
            }
            val resposta = true
            emit(Resource.Loading(false))
            emit(Resource.Success(resposta))
        } catch (e: Exception) {
            // Traduzir mensagens técnicas para português
            val erroTraduzido = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    // The raw server error body becomes the message; the fallback covers a missing
                    // response or body.
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }

                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, erroTraduzido))
        }
    }
}
