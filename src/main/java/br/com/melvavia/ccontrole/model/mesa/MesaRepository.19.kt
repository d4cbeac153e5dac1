package br.com.melvavia.ccontrole.model.mesa

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcial
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class MesaRepository(private val api: MesaService) {

    // Sends a partial payment for a table and emits its loading, success and error states.
    fun addPagamento(codMesa: Int, pagamentoMesa: PagamentoParcial): Flow<Resource<AcaoMesa>> = flow {
        emit(Resource.Loading(true))
        try {
            val jsonInput = UteisExt.toJson(pagamentoMesa)
            val buscaStatusPagamentoMesa = api.addPagamento(codMesa, jsonInput)

            if (buscaStatusPagamentoMesa.acao == "Pagamento Adicionado") {
                // A null mesa here throws, and the catch below turns it into an error with no
                // result. The payment from this request is matched on sequenciaapp plus imei and
                // stays null if none match.
                val pagamentoParcialAdicionado = buscaStatusPagamentoMesa.mesa!!.pedido.pagamentos.firstOrNull { pagamentoParcial ->
                    pagamentoParcial.sequenciaapp == pagamentoMesa.sequenciaapp && pagamentoParcial.imei == pagamentoMesa.imei
                }
                // Keeps the description that was sent, replacing whatever came back.
                pagamentoParcialAdicionado?.descformapgto = pagamentoMesa.descformapgto
                buscaStatusPagamentoMesa.pagamentoAdicionado = pagamentoParcialAdicionado
            } else {
                buscaStatusPagamentoMesa.pagamentoAdicionado = null
            }

            emit(Resource.Loading(false))
            emit(Resource.Success(buscaStatusPagamentoMesa))

        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading is cleared before the error, just as before success, so collectors always
            // stop loading.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

}
