/*
 * Backs the main screen by turning repository flows into callbacks and observable state. Most
 * public methods collect a Resource flow in viewModelScope and pass Success data to a caller
 * callback. They copy Error, Loading and Message payloads into the inherited erro, loading and
 * mensagem values. A polling job refreshes two StateFlows every five seconds until it is
 * cancelled, and validaPapelPos reads stored paper state in sequence to pick one of three
 * continuations.
 */
package br.com.melvavia.ccontrole.ui.principal

import android.content.Context

import androidx.lifecycle.viewModelScope

import br.com.melvavia.ccontrole.api.AuthInterceptor
import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.isPos
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.versaoApp
import br.com.melvavia.ccontrole.model.adm.AdmRepository
import br.com.melvavia.ccontrole.model.adm.AdmSincronismoTempoRealResumo
import br.com.melvavia.ccontrole.model.config.ConfigRepository
import br.com.melvavia.ccontrole.model.configlocal.ConfigLocalRepository
import br.com.melvavia.ccontrole.model.dashboardmovimento.DashboardMovimentoRepository
import br.com.melvavia.ccontrole.model.dashboardmovimento.DashboardMovimentoStatusResumo
import br.com.melvavia.ccontrole.model.funcionario.FuncionarioRepository
import br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumuladoRepository
import br.com.melvavia.ccontrole.model.update.Projeto
import br.com.melvavia.ccontrole.model.update.UpdateRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PrincipalViewModel(
    private val repUpdate: UpdateRepository,
    internal val configApi: AuthInterceptor,
    private val repMovimentoAcumulado: MovimentoAcumuladoRepository,
    private val configRepository: ConfigRepository,
    private val repFuncionario: FuncionarioRepository,
    internal val repConfigLocal: ConfigLocalRepository,
    private val repAdm: AdmRepository,
    private val repDashboardMovimento: DashboardMovimentoRepository
) : BaseViewModel() {
    /**
     * Holds the polling coroutine. While it is non-null and active, iniciarMonitorDashboardStatus
     * does nothing, so repeated calls never start a second loop.
     */
    private var dashboardStatusJob: Job? = null
    /**
     * The default-constructed value is both the initial state and the value written back whenever
     * the feature is disabled.
     */
    private val _dashboardStatus = MutableStateFlow(PrincipalDashboardStatusUi())
    val dashboardStatus: StateFlow<PrincipalDashboardStatusUi> = _dashboardStatus.asStateFlow()
    private val _envioTempoRealStatus =
        MutableStateFlow(PrincipalEnvioTempoRealStatusUi())
    val envioTempoRealStatus: StateFlow<PrincipalEnvioTempoRealStatusUi> =
        _envioTempoRealStatus.asStateFlow()

    fun verificaAtualizacao(
        callback: (sucess: Boolean, projeto: Projeto?) -> Unit
    ): Job {
        // The flow is obtained synchronously, but it is only collected inside the launched
        // coroutine.
        val flow = repUpdate.gerProjeto()

        return viewModelScope.launch {
            flow.collect {
                when (it) {
                    is Resource.Success -> {
                        // A Success is expected to carry a project, and the !! throws inside the
                        // coroutine if its data is null.
                        val projeto = it.data!!

                        // The comparison is strict: a remote versao of 12 against a versaoApp of
                        // 12 reports no update, while 13 reports true along with the project.
                        if (projeto.versao > versaoApp) {
                            callback(true, projeto)
                        } else {
                            callback(false, null)
                        }

                        // configuraApi runs on both Success and Error, so the API is configured
                        // whatever the update check returns. On success it runs after the
                        // callback.
                        configApi.configuraApi()
                    }

                    is Resource.Error -> {
                        // A null error message is stored as an empty string.
                        erro.value = it.error ?: ""
                        configApi.configuraApi()
                    }

                    is Resource.Loading -> loading.value = it.isLoading

                    is Resource.Message -> mensagem.value = it.message ?: ""
                }
            }
        }
    }

    fun caixaLiberado(
        callback: (boolean: Boolean) -> Unit
    ): Job {
        val flow = repMovimentoAcumulado.caixaLiberado()

        return viewModelScope.launch {
            flow.collect {
                when (it) {
                    is Resource.Success -> {
                        val liberado = it.data!!

                        // The callback fires once per Success emission. On Error it is never
                        // called, so the caller gets no answer and only erro changes.
                        callback(liberado)
                    }

                    is Resource.Error -> erro.value = it.error ?: ""

                    is Resource.Loading -> loading.value = it.isLoading

                    is Resource.Message -> mensagem.value = it.message ?: ""
                }
            }
        }
    }

    fun carregaConfigMSitef(
        callback: (boolean: Boolean) -> Unit
    ): Job {
        val flow = configRepository.carregaConfigMSitef()

        return viewModelScope.launch {
            flow.collect {
                when (it) {
                    is Resource.Success -> {
                        val value = it.data!!

                        // As with caixaLiberado, a failure reaches only erro and never this
                        // callback.
                        callback(value)
                    }

                    is Resource.Error -> erro.value = it.error ?: ""

                    is Resource.Loading -> loading.value = it.isLoading

                    is Resource.Message -> mensagem.value = it.message ?: ""
                }
            }
        }
    }

    fun validaSenhaAdm(
        context: Context,
        somenteComVendedor: Boolean = false,
        callback: (boolean: Boolean, idFuncionario: Int?, idUsuario: Int?) -> Unit
    ): Job {
        // Forwards to the overload that also takes a FuncionarioRepository, supplying this
        // ViewModel's repFuncionario.
        return validaSenhaAdm(
            repFuncionario,
            context,
            somenteComVendedor,
            callback
        )
    }

    /**
     * Returns the launched Job. The Success value is discarded, so only failures and progress
     * reach the shared state.
     */
    fun liberaBloqueioVendeuSemPapel() = repConfigLocal.liberaBloqueioVendeuSemPapel().let {
        viewModelScope.launch {
            it.collect {
                when (it) {
                    is Resource.Success -> it.data!!

                    is Resource.Error -> erro.value = it.error ?: ""

                    is Resource.Loading -> loading.value = it.isLoading

                    is Resource.Message -> mensagem.value = it.message ?: ""
                }
            }
        }
    }

    /**
     * Resetting the counter to 0 puts it below any positive threshold, so validaPapelPos stops
     * asking for a roll change.
     */
    fun zerarCentimetroImpressos() = repConfigLocal.setCentimetrosImpressos(0).let {
        viewModelScope.launch {
            it.collect {
                when (it) {
                    is Resource.Success -> it.data!!

                    is Resource.Error -> erro.value = it.error ?: ""

                    is Resource.Loading -> loading.value = it.isLoading

                    is Resource.Message -> mensagem.value = it.message ?: ""
                }
            }
        }
    }

    fun iniciarMonitorDashboardStatus() {
        // Once the job has completed or been cancelled, isActive is false and a new loop may
        // start.
        if (dashboardStatusJob?.isActive == true) {
            return
        }

        // Atualiza os status a cada 5 segundos enquanto o job estiver ativo
        dashboardStatusJob = viewModelScope.launch {
            // Both refreshes run one after the other before the wait, so a slow repository call
            // also delays the next round. Cancellation takes effect at the isActive check or
            // during delay.
            while (isActive) {
                atualizarDashboardStatus()
                atualizarEnvioTempoRealStatus()
                delay(5_000L)
            }
        }
    }

    fun pararMonitorDashboardStatus() {
        // Clearing the reference drops the cancelled job, so the next start check sees no running
        // monitor.
        dashboardStatusJob?.cancel()
        dashboardStatusJob = null
    }

    fun validaPapelPos(
        continua: () -> Unit,
        solicitaTrocaBobina: () -> Unit,
        solicitaLiberacao: () -> Unit
    ) {
        // The checks run in a fixed order, and each branch returns after invoking exactly one of
        // the three callbacks.
        viewModelScope.launch {
            if (!isPos()) {
                continua()
                return@launch
            }

            // A threshold of zero or less turns off the paper check entirely.
            if (config2.app_solicita_troca_bobina_apos_cm <= 0) {
                continua()
                return@launch
            }

            var liberado = false

            // join waits for execute2's job, so the flag is set before it is read. If onSucesso
            // never fires, liberado stays false.
            repConfigLocal.getBloqueadoVendeuSemPapel().execute2(
                onSucesso = { liberado = it }
            ).join()

            if (liberado) {
                solicitaLiberacao()
                return@launch
            }

            var centimetros = 0

            repConfigLocal.getCentimetrosImpressos().execute2(
                onSucesso = { centimetros = it }
            ).join()

            // For example, with a threshold of 500, a count of 500 continues and 501 asks for a
            // roll change. A failed read leaves 0 and continues.
            if (centimetros > config2.app_solicita_troca_bobina_apos_cm) {
                solicitaTrocaBobina()
                return@launch
            }

            continua()
        }
    }

    private suspend fun atualizarDashboardStatus() {
        // The status is shown only when offLine is true and the dashboard is enabled. Otherwise it
        // resets to the default value.
        if (!offLine || !repDashboardMovimento.dashboardHabilitado()) {
            _dashboardStatus.value = PrincipalDashboardStatusUi()
            return
        }

        // Reading the summary inside the loop makes each round reflect the current queue.
        val resumo = repDashboardMovimento.getResumoStatus()
        _dashboardStatus.value = PrincipalDashboardStatusUi(
            true,
            formatarDashboardStatus(resumo)
        )
    }

    private suspend fun atualizarEnvioTempoRealStatus() {
        if (!repAdm.envioTempoRealHabilitado()) {
            _envioTempoRealStatus.value = PrincipalEnvioTempoRealStatusUi()
            return
        }

        val resumo = repAdm.getResumoEnvioTempoReal()
        _envioTempoRealStatus.value = PrincipalEnvioTempoRealStatusUi(
            true,
            formatarEnvioTempoRealStatus(resumo)
        )
    }

    private fun formatarDashboardStatus(resumo: DashboardMovimentoStatusResumo): String {
        // Items still being sent count as pending, so 3 pendentes plus 2 enviando shows
        // "Dashboard: pendente 5".
        return "Dashboard: pendente ${resumo.pendentes + resumo.enviando}"
    }

    private fun formatarEnvioTempoRealStatus(resumo: AdmSincronismoTempoRealResumo): String {
        // Sums the four pending queues, so 1 movimento, 2 suprimentos, 0 sangrias and 4 entregas
        // show "Tempo real: pendente 7".
        val totalPendente = resumo.movimentosPendentes +
            resumo.suprimentosPendentes +
            resumo.sangriasPendentes +
            resumo.entregasPendentes
        return "Tempo real: pendente $totalPendente"
    }
}
