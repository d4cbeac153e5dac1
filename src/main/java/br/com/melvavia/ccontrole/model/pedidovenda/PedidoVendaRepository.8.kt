package br.com.melvavia.ccontrole.model.pedidovenda

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class PedidoVendaRepository(
    private val api: PedidoVendaService,
    private val db: CControleDB) {

    // Saves the order's installments (in the local database when offline, otherwise through the API)
    // and emits loading, success or error.
    fun salvarParcelas(
        pedido:PedidoVenda,
        parcelas:ArrayList<PgtoPedidoImportacao>):
            Flow<Resource<List<PgtoPedidoImportacao>>> = flow {
        suspend fun TrataExcessao(e:Exception){
            var mensagemerro: String?
            when (e) {
                is SocketTimeoutException -> {
                    mensagemerro =  "Tempo de comunicação com o servidor esgotado"
                }
                is ConnectException -> {
                    mensagemerro =  "Sem conexão com o servidor"
                }
                is HttpException -> {
                    // For HTTP failures the server's error body text becomes the message, with a
                    // generic fallback when there is no body.
                    mensagemerro = e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else ->{
                    mensagemerro = e.message ?: "Unknown error"
                }
            }

            // Loading is switched off before the error is emitted, so a collector clears its
            // progress state and then shows the message.
            this.emit(Resource.Loading(false))
            this.emit(Resource.Error(null, mensagemerro))
        }

        this.emit(Resource.Loading(true))
        var retorno:List<PgtoPedidoImportacao>
        try{
            // Offline saves are keyed by the local idapp; online saves use idnuvem and
            // codpedidovenda and send the installments as JSON.
            if(offLine)
                retorno = db.getPgtoPedidoImportacaoDao().salvarParcelas(pedido.idapp, parcelas)
            else
                retorno = api.salvarParcelas(
                    pedido.idnuvem,
                    pedido.codpedidovenda,
                    UteisExt.toJson(parcelas))
            // Same order as the error path: loading ends, then the result.
            this.emit(Resource.Loading(false))
            this.emit(Resource.Success(retorno))
        }catch (e:Exception){
            return@flow TrataExcessao(e)
        }
    }
}
