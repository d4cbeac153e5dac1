package br.com.melvavia.ccontrole.model.entrega

import android.util.Log
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class EntregaRepository(private val db: CControleDB, private val api: EntregaService) {

    fun salvaProduto(produtoEntrega: ProdutoEntrega): Flow<Resource<ProdutoEntrega>> = flow {
        emit(Resource.Loading(true)) // Indicate loading state
        try {
            // offLine is read once per call and picks the database or the API for that whole save.
            val entrega = if (offLine) {
                db.getProdutoEntregaDao().salva(produtoEntrega) // Save entrega directly
            } else {
                api.salvaProduto(UteisExt.toJson(produtoEntrega)) // Save product in API
            }
            // The description is taken from the input, so the caller gets the same text whether
            // the database or the API produced the result.
            entrega.descricao = produtoEntrega.descricao
            emit(Resource.Loading(false)) // Stop loading
            emit(Resource.Success(entrega)) // Emit success state with the data
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading(false) goes out before Error, so collectors clear the loading state on
            // failure too.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

    fun salvaIngressos(ingressos: List<ProdutoEntrega>): Flow<Resource<List<ProdutoEntrega>>> = flow {
        emit(Resource.Loading(true)) // Indicate loading state
        try {
            val list = mutableListOf<ProdutoEntrega>()
            if (offLine) {
                ingressos.forEach { ingresso ->
                    val response = db.getProdutoEntregaDao().salva(ingresso) as ProdutoEntrega
                    list.add(ProdutoEntrega(descricao = ingresso.descricao, qrCode = ingresso.qrCode, idCliente = ingresso.idCliente).apply {
                        id = response.id
                        custo = response.custo
                        preco = response.preco
                    })
                }
            } else {
                ingressos.forEach { ingresso ->
                    try {
                        val response = api.salvaProduto(UteisExt.toJson(ingresso)) // Save ingresso in API
                        // Only id, custo and preco come from the saved result; descricao, qrCode
                        // and idCliente are kept from the input.
                        list.add(ProdutoEntrega(descricao = ingresso.descricao, qrCode = ingresso.qrCode, idCliente = ingresso.idCliente).apply {
                            id = response.id
                            custo = response.custo
                            preco = response.preco
                        })
                    } catch (e: Exception) {
                        // A failed item is only logged and dropped, so the Success list can be
                        // shorter than the input and the remaining items still get sent.
                        Log.e("TAG", e.message ?: "Erro ao salvar ingresso na API")
                    }
                }
            }
            emit(Resource.Loading(false)) // Stop loading
            emit(Resource.Success(list)) // Emit success state with the data
        } catch (e: Exception) {
            val msg = when (e) {
                is ConnectException, is IOException -> "Falha de conexão"
                else -> e.message ?: "Erro desconhecido ao salvar ingressos"
            }
            emit(Resource.Loading(false)) // Stop loading
            // On failure this emits an empty list rather than null, unlike salvaProduto.
            emit(Resource.Error(emptyList(), msg)) // Emit error state
        }
    }
}
