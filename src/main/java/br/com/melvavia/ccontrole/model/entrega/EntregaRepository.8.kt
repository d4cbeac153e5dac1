package br.com.melvavia.ccontrole.model.entrega

import br.com.melvavia.ccontrole.base.CabecalhoDetalhe
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcial
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class EntregaRepository(private val api: EntregaService, private val db: CControleDB) {

    // Saves the payment (locally when offline, on the server otherwise) and reloads the
    // payments of the delivery, emitting loading, then success or a translated error.
    fun addPagamento(pagamento: PagamentoParcial): Flow<Resource<CabecalhoDetalhe<PagamentoParcial, PagamentoParcial>>> = flow {

        emit(Resource.Loading(true))
        try {
            val cabDet = CabecalhoDetalhe(PagamentoParcial(), arrayListOf<PagamentoParcial>())

            cabDet.cabecalho = if (offLine) {
                db.pagamentoParcialDao.salva(pagamento)
            } else {
                api.addPagamento(UteisExt.toJson(pagamento))
            }

            // The description shown comes from the submitted payment, replacing whatever the saved
            // or returned record holds.
            cabDet.cabecalho.descformapgto = pagamento.descformapgto

            cabDet.detalhe = (if (offLine) {
                // Offline payments are looked up by the app-side delivery key codentregaapp, while
                // the server lookup uses codentrega sent as text.
                db.pagamentoParcialDao.pagamentosEntrega(pagamento.codentregaapp)
            } else {
                api.pagamentosEntrega(pagamento.codentrega.toString())
            }) as ArrayList<PagamentoParcial>

            emit(Resource.Loading(false))
            emit(Resource.Success(cabDet))

        } catch (e: Exception) {
            val erro: String = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading is cleared before the error so the caller leaves its loading state on both
            // paths.
            emit(Resource.Loading(false))
            emit(Resource.Error<CabecalhoDetalhe<PagamentoParcial, PagamentoParcial>>(null, erro))
        }
    }


}
