package br.com.melvavia.ccontrole.model.entrega

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class EntregaRepository {

    fun salvaIngressos(ingressos: List<ProdutoEntrega>): Flow<Resource<List<ProdutoEntrega>>> = flow {
        emit(Resource.Loading(true))
        try {
            val finalList = mutableListOf<ProdutoEntrega>()
            for (ing in ingressos) {
                // offLine is read for each item, so one call can split a list between the local
                // database and the API.
                val salvo = if (offLine) {
                    db.getProdutoEntregaDao().salva(ing)
                } else {
                    api.salvaProduto(ing.toJson())
                }
                // Copies the caller's descricao and aplicacao onto the saved item, whatever the
                // save returned for them.
                salvo.descricao = ing.descricao
                salvo.aplicacao = ing.aplicacao
                finalList.add(salvo)
            }
            emit(Resource.Loading(false))
            emit(Resource.Success(finalList))
        } catch (ex: java.lang.Exception) {
            var errorMsg: String = ""
            when (ex) {
                is SocketTimeoutException -> {
                    errorMsg = "Tempo de comunicação com o servidor esgotado"
                }
                is ConnectException -> {
                    errorMsg = "Sem conexão com o servidor"
                }
                is HttpException -> {
                    errorMsg = (ex as HttpException).response()?.errorBody()?.string()
                        ?: "Unknown HTTP error"
                }
                else -> {
                    errorMsg = ex.message ?: "Unknown error"
                }
            }
            // Loading(false) always comes before Success or Error.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMsg))
        }
    }
}
