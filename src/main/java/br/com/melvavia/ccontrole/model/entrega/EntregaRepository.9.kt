package br.com.melvavia.ccontrole.model.entrega

import br.com.melvavia.ccontrole.base.CabecalhoDetalhe
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcial
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.net.ConnectException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * Emits Loading(true), then always Loading(false) followed by exactly one Success or Error, so the
 * caller can close any progress indicator on every path.
 */
class EntregaRepository (private val api: EntregaService, private val db: CControleDB) {
    fun atualizaPagamento(pagamento: PagamentoParcial): Flow<Resource<CabecalhoDetalhe<PagamentoParcial, PagamentoParcial>>> =
        flow {
            emit(Resource.Loading(true))
            try {
                val objetoResposta = CabecalhoDetalhe(PagamentoParcial(), arrayListOf<PagamentoParcial>())
                // The offLine flag picks the local database or the API for both steps; offline
                // lists by codentregaapp, online by codentrega.
                objetoResposta.cabecalho = if (offLine)  db.getPagamentoParcialDao().atualiza(pagamento) else api.atualizaPagamento(pagamento.toJson())
                objetoResposta.detalhe = if (offLine) db.getPagamentoParcialDao().pagamentosEntrega(pagamento.codentregaapp) as java.util.ArrayList<PagamentoParcial> else api.pagamentosEntrega(pagamento.codentrega.toString()) as java.util.ArrayList<PagamentoParcial>
                // copia o nome da forma de pagamento para o retorno
                objetoResposta.cabecalho.descformapgto = pagamento.descformapgto
                emit(Resource.Loading(false))
                emit(Resource.Success(objetoResposta))
            } catch (e: Exception) {
                emit(Resource.Loading(false))
                emit(
                    Resource.Error(
                        null, when (e) {
                            is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                            is ConnectException -> "Sem conexão com o servidor"
                            is HttpException -> {
                                // For HTTP failures the server's error body text is shown to the
                                // user as is.
                                e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                            }
                            else -> {
                                e.message ?: "Unknown error"
                            }
                        }
                    )
                )
            }
        }
}
