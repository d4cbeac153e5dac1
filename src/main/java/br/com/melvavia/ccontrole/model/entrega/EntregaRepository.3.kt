package br.com.melvavia.ccontrole.model.entrega

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import br.com.melvavia.ccontrole.model.dashboardmovimento.DashboardMovimentoRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException

class EntregaRepository(
   private val api: EntregaService,
   private val db: CControleDB,
   private val dashboardMovimentoRepository: DashboardMovimentoRepository
) {

   fun salvar(entrega: Entrega): Flow<Resource<Entrega>> = flow {
      emit(Resource.Loading(true))
      try {
         // Offline: grava no banco local; caso contrário, transmite ao servidor pela API.
         val isOffLine = offLine
         // offLine is read once into isOffLine so the save branch and the queueing below always
         // agree, even if the flag changes while the flow runs.
         val entregaSalva = if (isOffLine) {
            prepararReenvioTempoReal(entrega)
            db.entregaDao.salvar(entrega)
         } else {

            val json = entrega.toJson()
            api.salvar(json)
         }

         // This runs on both paths, combining the stored or returned entity with the original
         // input.
         val entregaFinal = sincronizaCamposLocais(entregaSalva, entrega)

         // Only offline saves are queued for the dashboard and real-time send.
         if (isOffLine) {
            dashboardMovimentoRepository.enfileirarEntrega(
               entrega = entregaFinal,
               origem = "FINALIZACAO"
            )

            // Solicita o envio em tempo real da entrega, se necessário.
            solicitarEnvioTempoRealSeNecessario(entregaFinal)
         }

         emit(Resource.Loading(false))
         emit(Resource.Success(entregaFinal))
      } catch (e: Exception) {
         val message = when (e) {
            is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
            is ConnectException -> "Sem conexão com o servidor"
            is HttpException -> {
               // The server's raw error body becomes the message, with a generic text when it is
               // absent.
               val error = e.response()?.errorBody()?.string()
               error ?: "Unknown HTTP error"
            }
            else -> e.message ?: "Unknown error"
         }
         // Loading(false) comes before Error, as before Success, so collectors always leave the
         // loading state.
         emit(Resource.Loading(false))
         emit(Resource.Error(null, message))
      }
   }
}
