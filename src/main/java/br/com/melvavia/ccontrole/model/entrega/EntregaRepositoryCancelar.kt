package br.com.melvavia.ccontrole.model.entrega

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Cancela a entrega: no modo offline salva localmente e enfileira o evento de cancelamento
 * no painel de movimento; no modo online envia o cancelamento ao servidor.
 */
suspend fun FlowCollector<Resource<Boolean>>.cancelar(entrega: Entrega, repository: EntregaRepository) {
    emit(Resource.Loading(true))
    try {
        // Marked cancelled before either branch, so both the local save and the JSON sent to the
        // server carry that state.
        entrega.setCancelada()

        // o modo offline é lido uma única vez e vale para toda a operação
        val isOffLine = offLine
        val entregaSaved = if (isOffLine) {
            repository.prepararReenvioTempoReal(entrega)
            repository.db.entregaDao.salvar(entrega)
        } else {
            val json = entrega.toJson()
            repository.api.cancelar(json)
        }

        if (isOffLine) {
            // The queued event takes fresh copies of the passed entrega's produtos and pagamentos
            // lists, not the saved result's.
            repository.dashboardMovimentoRepository.enfileirarEntrega(
                entregaSaved.copy(
                    produtos = ArrayList(entrega.produtos),
                    pagamentos = ArrayList(entrega.pagamentos)
                ),
                "CANCELAMENTO"
            )
            repository.solicitarEnvioTempoRealSeNecessario(entregaSaved)
        }
        // Success reports the returned entity's state, which may differ from the local mark.
        val cancelada = entregaSaved.isCancelada()
        emit(Resource.Loading(false))
        emit(Resource.Success(cancelada))
    } catch (e: Exception) {
        val errorMessage = when (e) {
            is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
            is ConnectException -> "Sem conexão com o servidor"
            is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
            else -> e.message ?: "Unknown error"
        }
        // Loading is cleared before the error on this path too.
        emit(Resource.Loading(false))
        emit(Resource.Error(null, errorMessage))
    }
}
