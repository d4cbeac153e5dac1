package br.com.melvavia.ccontrole.model.pedidovenda

import br.com.melvavia.ccontrole.base.FiltroData
import br.com.melvavia.ccontrole.base.FiltroPedidoVenda
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class PedidoVendaRepository(private val api: PedidoVendaService, private val db: CControleDB) {

    // Lists sales orders from the server, or from the local database when offline,
    // reporting loading, success and error states.
    fun lista(pesquisa: String = "", filtroData: FiltroData, filtroPedidoVenda: FiltroPedidoVenda): Flow<Resource<List<PedidoVenda>>> = flow {
        emit(Resource.Loading(true))
        try {
            // Read once so the offline query and the server call filter by the same employee, even
            // if the global changes meanwhile.
            val funcionarioAtual = funcionario
            val list = (if (offLine) {
                db.pedidoVendaDao.lista(
                    pesquisa,
                    filtroData,
                    funcionarioAtual.codvendedor,
                    funcionarioAtual.usuario_id,
                    filtroPedidoVenda
                )
            } else {
                // Online, the date filter is sent as JSON and the ids as strings;
                // filtroPedidoVenda is applied only by the local query.
                api.lista(
                    pesquisa,
                    filtroData.toJson(),
                    funcionarioAtual.codvendedor.toString(),
                    funcionarioAtual.usuario_id.toString()
                )
            }) as List<PedidoVenda>
            // Loading(false) always comes before the result, so collectors can hide progress
            // first.
            emit(Resource.Loading(false))
            emit(Resource.Success(list))
        } catch (e: Exception) {
            val message = when (e) {
                is SocketTimeoutException -> {
                    "Tempo de comunicação com o servidor esgotado"
                }

                is ConnectException -> {
                    "Sem conexão com o servidor"
                }

                is HttpException -> {
                    e.response().let {
                        // response() may be null; string() consumes the error body, so it is read
                        // once.
                        it?.errorBody()?.string() ?: "Unknown HTTP error"
                    }
                }
                else -> {
                    e.message ?: "Unknown error"
                }
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, message))
        }
    }
}
