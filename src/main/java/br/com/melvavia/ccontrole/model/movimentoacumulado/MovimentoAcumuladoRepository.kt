/*
 * Opens and closes an operator's cash session, records cash supplies (Suprimento) and withdrawals
 * (Sangria), checks whether the till may be used, and fetches closing reports and past sessions.
 * Each public method returns a cold Flow that emits Loading(true), then calls either the local
 * database DAOs (when the global offLine flag is set) or the remote api, then emits Loading(false)
 * followed by Success or Error. The methods share global state: emitente, funcionario, dispositivo
 * and movimento. Opening writes the session ids onto dispositivo, closing resets them to zero, and
 * caixaLiberado reads them back. After each successful write, offline changes may trigger a
 * real-time sync request.
 */
package br.com.melvavia.ccontrole.model.movimentoacumulado

import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.FiltroData
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.app
import br.com.melvavia.ccontrole.base.controlaCaixaObrigatoriamente
import br.com.melvavia.ccontrole.base.dispositivo
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.base.movimento
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import br.com.melvavia.ccontrole.model.dispositivo.Dispositivos
import br.com.melvavia.ccontrole.model.funcionario.Funcionario
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class MovimentoAcumuladoRepository(
    private val api: MovimentoAcumuladoService,
    private val db: CControleDB
) {
    /**
     * Builds a new session with status 0 from the current emitente, funcionario and device. The
     * ids stored afterwards come from the returned record move1, not from the built one, because
     * the DAO or server assigns them. Success carries false; the useful result is the updated
     * global state.
     */
    fun abrirOperador(): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            // dispositivo and offLine are read once, so the persistence branch and the later
            // updates work on the same snapshot.
            val disp = dispositivo
            val isOffLine = offLine
            val move = MovimentoAcumulado().apply {
                cnpj_emitente = emitente.cnpjcpf
                status = 0
                codfuncionario = funcionario.codfuncionario
                nome = funcionario.nome
                datainicial = DateUtils.getCurrentDate()
                imei = disp.imei
                codcaixa = disp.codcaixa
            }

            val move1 = if (isOffLine) {
                db.movimentoAcumuladoDao.abrirOperador((move))
            } else {
                api.abrirOperador(move.toJson())
            }

            // Only offline: the local device row records the app-side id (codapp), so later
            // offline checks see an open session.
            if (isOffLine) {
                db.dispositivosDao.atualizaCodMovimento(
                    move1.codapp,
                    disp.imei,
                    emitente.cnpjcpf
                )
            }

            movimento = move1
            disp.codmovimentoacumulado = move1.codmovimentoacumulado
            disp.codmovimentoapp = move1.codapp
            // Reassigning dispositivo after changing disp makes the new ids visible through the
            // global property that caixaLiberado reads later.
            dispositivo = disp
            solicitarSincronismoTempoRealSeNecessario()
            emit(Resource.Loading(false))
            emit(Resource.Success(false))
        } catch (exception: Exception) {
            // Timeouts and refused connections get fixed user messages, HTTP failures show the
            // server's error body, and anything else shows its own message. The same mapping is
            // repeated in every public method.
            val msg = when (exception) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> exception.response()?.errorBody()?.string()
                    ?: "Unknown HTTP error"
                else -> exception.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(msg = msg, data = null))
        }
    }

    /**
     * Returns the saved record from the DAO or the api, not the input, so the caller gets any ids
     * filled in by the store.
     */
    fun salvaSuprimento(sup: Suprimento): Flow<Resource<Suprimento>> = flow {
        emit(Resource.Loading(true))
        try {
            val s = if (offLine) {
                db.suprimentoDao.salvar(sup)
            } else {
                api.salvaSuprimento(sup.toJson())
            }
            solicitarSincronismoTempoRealSeNecessario()
            emit(Resource.Loading(false))
            emit(Resource.Success(s))
        } catch (exception: Exception) {
            val msg = when (exception) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> exception.response()?.errorBody()?.string()
                    ?: "Unknown HTTP error"
                else -> exception.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(msg = msg, data = null))
        }
    }

    /**
     * Works the same way as salvaSuprimento, but for a withdrawal.
     */
    fun salvaSangria(sang: Sangria): Flow<Resource<Sangria>> = flow {
        emit(Resource.Loading(true))
        try {
            val s = if (offLine) {
                db.sangriaDao.salvar(sang)
            } else {
                api.salvaSangria(sang.toJson())
            }
            solicitarSincronismoTempoRealSeNecessario()
            emit(Resource.Loading(false))
            emit(Resource.Success(s))
        } catch (exception: Exception) {
            val msg = when (exception) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> exception.response()?.errorBody()?.string()
                    ?: "Unknown HTTP error"
                else -> exception.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(msg = msg, data = null))
        }
    }

    /**
     * Decision order: when somentebanco is set, the till always passes. Otherwise offline mode
     * checks the local app id, online with ccontroleonline asks the server, and plain online
     * checks the device's codmovimentoacumulado. On failure, a validator emits its own
     * Loading(false) and Error before returning false. The collector then sees Loading(false),
     * Error, Loading(false), Success(false).
     */
    fun caixaLiberado(): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            val pass = if (emitente.somentebanco) {
                true
            } else {
                val func = funcionario
                val disp = dispositivo
                if (offLine) {
                    validaCaixaOffLine(disp)
                } else {
                    if (emitente.ccontroleonline)
                        validaCaixaCcontroleonline(func, disp)
                    else validaCaixa(disp)
                }
            }
            emit(Resource.Loading(false))
            emit(Resource.Success(pass))
        } catch (exception: Exception) {
            val msg = when (exception) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> exception.response()?.errorBody()?.string()
                    ?: "Unknown HTTP error"
                else -> exception.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(msg = msg, data = null))
        }
    }

    /**
     * A zero codmovimentoacumulado blocks the till only when controlaCaixaObrigatoriamente holds
     * for the device; otherwise the check always passes.
     */
    private suspend fun FlowCollector<Resource<Boolean>>.validaCaixa(dispositivos: Dispositivos): Boolean {
        if (controlaCaixaObrigatoriamente(dispositivos)) {
            if (dispositivos.codmovimentoacumulado == 0) {
                emit(Resource.Loading(false))
                emit(Resource.Error(msg = "Realize a abertura do operador", data = null))
                return false
            }
        }
        return true
    }


    /**
     * The server's current session for the employee decides the result. A nonzero id is copied
     * onto the device and the session becomes the global movimento. Network exceptions from the
     * api call reach the catch block in caixaLiberado.
     */
    private suspend fun FlowCollector<Resource<Boolean>>.validaCaixaCcontroleonline(
        funcionario: Funcionario,
        dispositivos: Dispositivos
    ): Boolean {
        val m = api.getMovimentoCControleOnline(funcionario.codfuncionario)
        if (m.codmovimentoacumulado == 0) {
            emit(Resource.Loading(false))
            emit(Resource.Error(msg = "Realize a abertura do operador", data = null))
            return false
        }
        dispositivos.codmovimentoacumulado = m.codmovimentoacumulado
        movimento = m
        dispositivo = dispositivos
        return true
    }

    /**
     * The offline variant tests codmovimentoapp, the local id that abrirOperador writes, instead
     * of the server id.
     */
    private suspend fun FlowCollector<Resource<Boolean>>.validaCaixaOffLine(dispositivos: Dispositivos): Boolean {
        if (controlaCaixaObrigatoriamente(dispositivos)) {
            if (dispositivos.codmovimentoapp == 0) {
                emit(Resource.Loading(false))
                emit(Resource.Error(msg = "Realize a abertura do operador", data = null))
                return false
            }
        }
        return true
    }

    /**
     * Offline, this closes the session locally and writes 0 as the device's session code in the
     * local database. Online, only the api is called. In both cases the global session becomes a
     * blank MovimentoAcumulado and both device ids are set to 0. After that, caixaLiberado fails
     * where control is mandatory until a new opening.
     */
    fun fecharOperador(mov: MovimentoAcumulado): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            val isOffLine = offLine
            val disp = dispositivo
            if (isOffLine) {
                db.movimentoAcumuladoDao.fecharOperador(mov)
                db.dispositivosDao.atualizaCodMovimento(
                    0,
                    disp.imei,
                    emitente.cnpjcpf
                )
            } else {
                api.fecharOperador(mov.toJson())
            }
            movimento = MovimentoAcumulado()
            disp.codmovimentoacumulado = 0
            disp.codmovimentoapp = 0
            dispositivo = disp
            solicitarSincronismoTempoRealSeNecessario()
            emit(Resource.Loading(false))
            emit(Resource.Success(false))
        } catch (exception: Exception) {
            val msg = when (exception) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> exception.response()?.errorBody()?.string()
                    ?: "Unknown HTTP error"
                else -> exception.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(msg = msg, data = null))
        }
    }

    fun relFechamento(mov: MovimentoAcumulado): Flow<Resource<RelatorioFechamento>> = flow {
        emit(Resource.Loading(true))
        try {
            val isOffLine = offLine
            // The two modes use different keys for the same session: codapp locally and
            // codmovimentoacumulado on the server.
            val relatorio = if (isOffLine) {
                db.relatorioFechamentoDao.rel(mov.codapp)
            } else {
                api.relFechamento(mov.codmovimentoacumulado)
            }
            emit(Resource.Loading(false))
            emit(Resource.Success(relatorio))
        } catch (exception: Exception) {
            val msg = when (exception) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> exception.response()?.errorBody()?.string()
                    ?: "Unknown HTTP error"
                else -> exception.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(msg = msg, data = null))
        }
    }


    fun pesquisaMovimentos(filtroData: FiltroData): Flow<Resource<List<MovimentoAcumulado>>> =
        flow {
            emit(Resource.Loading(true))
            try {
                val isOffLine = offLine
                // Online queries send the filter as JSON together with the global imei; the
                // offline DAO receives the filter object directly.
                val moves = if (isOffLine) db.movimentoAcumuladoDao.pesquisaMovimentos(filtroData)
                else api.pesquisaMovimentos(filtroData.toJson(), imei)

                emit(Resource.Loading(false))
                emit(Resource.Success(moves))
            } catch (exception: Exception) {
                val msg = when (exception) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> exception.response()?.errorBody()?.string()
                        ?: "Unknown HTTP error"
                    else -> exception.message ?: "Unknown error"
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(msg = msg, data = null))
            }
        }

    /**
     * Called only after writes (open, supply, withdrawal, close), never after reads. It fires only
     * when working offline and emitente.ccontroleonline is set, so that local changes are pushed.
     */
    private fun solicitarSincronismoTempoRealSeNecessario() {
        if (offLine && emitente.ccontroleonline) {
            app().sincronismoTempoRealService.solicitarEnvio()
        }
    }

}
