/*
 * Keeps a local queue of delivery movement snapshots and pushes them to the dashboard API, doing
 * nothing while the trimmed dashboard API key is empty. Snapshots enter through enfileirarEntrega,
 * are stored by the DAO, and a send is requested from the sync service; processarPendentes later
 * drains them in batches. Each row moves to ENVIANDO before its request, then to ENVIADO on
 * success or to ERRO with a delayed retry. Rows left in ENVIANDO too long are requeued first.
 */
package br.com.melvavia.ccontrole.model.dashboardmovimento

import android.util.Log
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.app
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.configuracao2
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJsonGzip
import br.com.melvavia.ccontrole.model.entrega.Entrega
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DashboardMovimentoRepository(
    private val api: DashboardMovimentoService,
    private val db: CControleDB
) {

    private val dao: DashboardMovimentoDao
        get() = db.dashboardMovimentoDao

    suspend fun enfileirarEntrega(entrega: Entrega, operacao: String) {
        if (!dashboardHabilitado()) return
        salvarSnapshot(DashboardMovimentoFactory.fromEntrega(entrega, operacao))
    }

    fun dashboardHabilitado(): Boolean = dashboardApiKey.isNotEmpty()

    suspend fun getResumoStatus(): DashboardMovimentoStatusResumo =
        withContext(Dispatchers.IO) { dao.getResumoStatus(cnpj) }

    /**
     * Returns only the number sent successfully; failed items are not counted and are rescheduled
     * by marcarErro. limite caps how many rows one call handles.
     */
    suspend fun processarPendentes(limite: Int = 20): Int {
        if (dashboardApiKey.isEmpty()) return 0

        val agora = DateUtils.getCurrentDate()
        // Runs before the query so rows stranded by an interrupted earlier run are back in the
        // queue before it is read.
        reativarEnviosTravados(agora)

        val pendentes = dao.getPendentes(agora, limite)

        var enviados = 0
        for (p in pendentes) {
            val mov = p.movimento
            val agora2 = DateUtils.getCurrentDate()
            try {
                // Marking ENVIANDO before the request means a crash mid-send leaves a row that
                // reativarEnviosTravados can later requeue.
                dao.updateMovimento(
                    mov.copy(
                        statusEnvio = DashboardMovimentoStatusEnvio.ENVIANDO,
                        ultimaTentativaEm = agora2,
                        atualizadoEm = agora2
                    )
                )

                val json = p.toEnvioDto().toJsonGzip()
                val resposta = api.enviarMovimento(json)
                // A non-success status such as 500 stores "HTTP 500" as the error and moves to the
                // next item without counting it.
                if (!resposta.isSuccessful) {
                    marcarErro(mov, "HTTP ${resposta.code()}")
                    continue
                }

                dao.updateMovimento(
                    mov.copy(
                        statusEnvio = DashboardMovimentoStatusEnvio.ENVIADO,
                        proximaTentativaEm = null,
                        enviadoEm = DateUtils.getCurrentDate(),
                        atualizadoEm = DateUtils.getCurrentDate(),
                        ultimoErro = ""
                    )
                )
                enviados++
            } catch (e: Exception) {
                marcarErro(mov, e.message ?: "Falha ao enviar movimento")
            }
        }

        return enviados
    }

    private suspend fun salvarSnapshot(snapshot: DashboardMovimentoPersistencia) {
        if (!dashboardHabilitado()) return
        withContext(Dispatchers.IO) {
            // Failures are logged, not rethrown, so a caller enqueueing a delivery is not
            // interrupted by the dashboard queue.
            runCatching {
                    dao.salvarCompleto(snapshot)
                    app().dashboardMovimentoSyncService.solicitarEnvio()
                }
                .onFailure { erro -> Log.e("DashboardMov", "Falha ao enfileirar snapshot", erro) }
        }
    }

    // Items stuck in ENVIANDO for longer than the limit are put back in the queue
    private fun reativarEnviosTravados(agora: Date) {
        // With the 2-minute limit, an agora of 10:05:00 gives a cutoff of 10:03:00.
        val limite = Date(agora.time - LIMITE_ENVIO_TRAVADO_MS)
        dao.reativarEnviosTravados(
            limite = limite,
            agora = agora,
            mensagem = "Envio anterior interrompido; item recolocado na fila"
        )
    }

    // Linear backoff of 15 s per attempt, capped at 300 s
    private fun marcarErro(mov: DashboardMovimentoEntity, erro: String) {
        // Counts from the row as it was loaded, e.g. 2 earlier tries give 3 tries and a 45 s
        // delay; the 300 s cap applies from the 20th try.
        val tentativas = mov.tentativas + 1
        val atraso = (RETRY_BASE_SEGUNDOS * tentativas).coerceAtMost(300)
        val agora = DateUtils.getCurrentDate()
        dao.updateMovimento(
            mov.copy(
                statusEnvio = DashboardMovimentoStatusEnvio.ERRO,
                tentativas = tentativas,
                ultimaTentativaEm = DateUtils.getCurrentDate(),
                atualizadoEm = DateUtils.getCurrentDate(),
                proximaTentativaEm = Date(agora.time + atraso * 1000L),
                ultimoErro = erro.take(500)
            )
        )
        app().dashboardMovimentoSyncService.agendarEnvio(atraso * 1000L)
    }

    private val dashboardApiKey: String
        get() = configuracao2.apikeydashboard.trim()

    companion object {
        private const val LIMITE_ENVIO_TRAVADO_MS = 2 * 60 * 1000L
        private const val RETRY_BASE_SEGUNDOS = 15
    }
}
