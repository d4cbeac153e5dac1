/*
 * Runs a background loop that processes pending real-time sends and syncs product quantity and
 * inactive data. Two workers call the same processing step: one reacts to requests emitted on
 * gatilho, and the other wakes every 30 seconds. A mutex makes their runs take turns. start, or
 * any request, launches whichever worker is not active, and start cancels both workers when the
 * service is disabled. Each worker restarts itself 5 seconds after an unexpected exception, while
 * cancellation is rethrown.
 */
package br.com.melvavia.ccontrole.model.sincronizar

import android.util.Log
import br.com.melvavia.ccontrole.base.app
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.isInternetAvailable
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.model.adm.AdmRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Executa o sincronismo em tempo real em background.
 * Usa um gatilho reativo + reavaliação periódica, reiniciando os workers após falha.
 */
class SincronismoTempoRealService(
    private val admRepository: AdmRepository,
    private val sincronizarRepository: SincronizarRepository
) {

    /**
     * SupervisorJob keeps a failure in one worker from cancelling the other worker or the scope,
     * and the IO dispatcher runs the work off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * One buffered slot lets tryEmit succeed without suspending, so requests that arrive while a
     * run is in progress collapse into at most one pending run. The slot is the replay slot, so it
     * also keeps a request made before the collector subscribes.
     */
    private val gatilho = MutableSharedFlow<Unit>(replay = 1)
    private val mutex = Mutex()

    /**
     * A null or inactive job means the worker has to be launched again. The iniciar methods check
     * this first, so repeated calls don't start duplicate workers.
     */
    private var consumoJob: Job? = null
    private var agendamentoJob: Job? = null
    /**
     * A value of zero makes the next product sync run whatever time has passed, because the
     * current clock minus zero is far above the 20-second minimum.
     */
    private var ultimaSincronizacaoProdutoEmMs: Long = 0L

    fun start() {
        if (!servicoHabilitado()) {
            pararWorkers()
            return
        }
        iniciarConsumo()
        iniciarAgendamento()
        // Emits one request so the queue is processed right away, not after the first 30-second
        // wait.
        solicitarEnvio()
    }

    fun solicitarEnvio() {
        if (!servicoHabilitado()) return
        iniciarConsumo()
        iniciarAgendamento()
        gatilho.tryEmit(Unit)
    }

    fun solicitarAtualizacaoProduto() {
        if (!servicoHabilitado()) return
        // Clearing the timestamp lets the product sync skip its 20-second throttle on the next
        // run.
        ultimaSincronizacaoProdutoEmMs = 0L
        solicitarEnvio()
    }

    private fun iniciarConsumo() {
        val processo = consumoJob
        if (processo != null && processo.isActive) return

        consumoJob = scope.launch {
            while (isActive) {
                try {
                    // collect on a SharedFlow never completes normally, so the outer loop repeats
                    // only after an exception. The new collector then receives the replayed last
                    // request and processes the queue once more.
                    gatilho
                        .collect {
                            processarFila()
                        }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e("SincTempoReal", "Worker de gatilho reiniciado por falha", e)
                    // The pause keeps a failure that persists from being retried in a tight loop.
                    delay(5_000L)
                }
            }
        }
    }

    private fun iniciarAgendamento() {
        val processo = agendamentoJob
        if (processo != null && processo.isActive) return

        agendamentoJob = scope.launch {
            while (isActive) {
                try {
                    // The inner loop keeps the 30-second cadence, and the outer loop restarts it
                    // after a failure.
                    while (isActive) {
                        // Reavaliação periódica da fila a cada 30 segundos
                        delay(30_000L)
                        processarFila()
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e("SincTempoReal", "Worker agendado reiniciado por falha", e)
                    delay(5_000L)
                }
            }
        }
    }

    private fun pararWorkers() {
        consumoJob?.cancel()
        consumoJob = null
        agendamentoJob?.cancel()
        agendamentoJob = null
    }

    private suspend fun processarFila() {
        try {
            // The lock serializes runs from both workers, so the repository work never overlaps. A
            // return inside withLock still releases the lock.
            mutex.withLock {
                // Enablement and connectivity are checked on every run, so a request made while
                // offline is dropped until the next trigger or periodic tick.
                if (!servicoHabilitado()) return
                if (!isInternetAvailable(app())) return

                processarEnvioTempoReal()
                processarProdutoQuantidadeInativo()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("SincTempoReal", "Falha ao processar sincronismo em tempo real", e)
        }
    }

    private suspend fun processarEnvioTempoReal() {
        if (!admRepository.envioTempoRealHabilitado()) return
        // This failure is caught here so that the product sync after it still runs.
        try {
            admRepository.processarPendenciasTempoReal()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("SincTempoReal", "Falha ao processar envio em tempo real", e)
        }
    }

    private suspend fun processarProdutoQuantidadeInativo() {
        if (!sincronizarRepository.produtoQuantidadeInativoHabilitada()) return

        val agoraMs = System.currentTimeMillis()
        // With the last sync at 100_000 ms and now at 115_000 ms, the 15_000 ms gap is below
        // 20_000, so the sync is skipped.
        if (agoraMs - ultimaSincronizacaoProdutoEmMs < INTERVALO_MINIMO_SINC_PRODUTO_MS) {
            return
        }
        // The timestamp is stored before the call, so a failed sync also waits the full interval
        // before it is retried.
        ultimaSincronizacaoProdutoEmMs = agoraMs

        try {
            sincronizarRepository.sincronizarProdutoQuantidadeInativo()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("SincTempoReal", "Falha ao sincronizar quantidade/inativo dos produtos", e)
        }
    }

    /**
     * Both flags must be true. start, the request methods and every processing run check this.
     */
    private fun servicoHabilitado(): Boolean = offLine && emitente.ccontroleonline

    companion object {
        private const val INTERVALO_MINIMO_SINC_PRODUTO_MS = 20_000L
    }
}
