/*
 * Runs background coroutines that send pending dashboard movements through the repository when
 * signalled, every 30 seconds, or after a requested delay. Signals travel through a one-slot
 * shared flow to a consumer loop, and a mutex lets only one processarFila body run at a time
 * across both loops. Each public entry checks dashboardHabilitado first, and start cancels every
 * worker when it is false.
 */
package br.com.melvavia.ccontrole.model.dashboardmovimento

import android.util.Log
import br.com.melvavia.ccontrole.base.app
import br.com.melvavia.ccontrole.base.isInternetAvailable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DashboardMovimentoSyncService(
    private val repository: DashboardMovimentoRepository
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The extra slot lets tryEmit succeed without suspending while one signal is pending; further
     * signals are dropped until the collector takes it.
     */
    private val gatilho = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val mutex = Mutex()
    private var consumoJob: Job? = null
    private var agendamentoJob: Job? = null
    private var proximoRetryJob: Job? = null
    /**
     * Wall-clock time at which the active delayed job will fire, compared against each new
     * agendarEnvio request.
     */
    private var proximoRetryEmMs: Long? = null

    fun start() {
        if (!repository.dashboardHabilitado()) {
            pararWorkers()
            return
        }

        iniciarConsumo()
        iniciarAgendamento()
        solicitarEnvio()
    }

    fun solicitarEnvio() {
        if (!repository.dashboardHabilitado()) return
        startWorkersIfNeeded()
        gatilho.tryEmit(Unit)
    }

    fun agendarEnvio(delayMs: Long) {
        if (!repository.dashboardHabilitado()) return
        startWorkersIfNeeded()

        val atraso = delayMs.coerceAtLeast(0L)
        val proximaExecucao = System.currentTimeMillis() + atraso
        val retryAtual = proximoRetryJob
        // Keeps the earliest deadline: with a retry due at 10000 ms, a request for 12000 returns
        // unchanged, while one for 8000 cancels it and takes its place.
        if (retryAtual?.isActive == true) {
            val agendadoPara = proximoRetryEmMs
            if (agendadoPara != null && agendadoPara <= proximaExecucao) return
            retryAtual.cancel()
        }

        proximoRetryEmMs = proximaExecucao
        proximoRetryJob = scope.launch {
            try {
                delay(atraso)
                gatilho.emit(Unit)
            } finally {
                // Clears the fields only if this coroutine is still the registered job, so a
                // replaced job's finally block does not erase its successor.
                if (proximoRetryJob === coroutineContext[Job]) {
                    proximoRetryEmMs = null
                    proximoRetryJob = null
                }
            }
        }
    }

    private suspend fun processarFila() {
        try {
            mutex.withLock {
                if (!repository.dashboardHabilitado()) return
                val context = app()
                if (!isInternetAvailable(context)) return

                repository.processarPendentes()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("DashboardMov", "Falha ao processar fila do dashboard", e)
        }
    }

    private fun startWorkersIfNeeded() {
        if (!repository.dashboardHabilitado()) return
        iniciarConsumo()
        iniciarAgendamento()
    }

    private fun pararWorkers() {
        consumoJob?.cancel()
        consumoJob = null
        agendamentoJob?.cancel()
        agendamentoJob = null
        proximoRetryJob?.cancel()
        proximoRetryJob = null
        proximoRetryEmMs = null
    }

    private fun iniciarConsumo() {
        if (consumoJob?.isActive == true) return
        // UNDISPATCHED subscribes right away, before the caller's tryEmit, since a signal emitted
        // with no subscriber is lost.
        consumoJob = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // A failed collection is logged and restarted after a five-second pause.
            while (isActive) {
                try {
                    gatilho.collect {
                        processarFila()
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e("DashboardMov", "Worker de gatilho do dashboard reiniciado por falha", e)
                    delay(5000)
                }
            }
        }
    }

    private fun iniciarAgendamento() {
        if (agendamentoJob?.isActive == true) return
        agendamentoJob = scope.launch {
            while (isActive) {
                try {
                    // The wait comes first, so the first timed run happens 30 seconds after the
                    // worker starts.
                    delay(30000)
                    processarFila()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e("DashboardMov", "Worker agendado do dashboard reiniciado por falha", e)
                    delay(5000)
                }
            }
        }
    }
}
