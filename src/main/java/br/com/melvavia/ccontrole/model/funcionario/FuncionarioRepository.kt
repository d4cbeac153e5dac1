/*
 * Logs a user in and looks up employees and their balances, turning each request into a Flow of
 * Resource values: Loading(true), then Loading(false) followed by one Success or Error. The
 * offLine flag chooses the source for login and the administrative and delivery lists: the
 * Retrofit services online, or the CControleDB DAOs offline. Login gathers emitente, employee,
 * device, both configurations, movement and caixa from that one source, validates them, and only
 * then writes them to the shared app values. The offline employee lists read emitente.cnpjcpf from
 * that shared state, so they depend on an earlier successful login. All six methods map exceptions
 * to a message the same way.
 */
package br.com.melvavia.ccontrole.model.funcionario

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.ModalidadeApp
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.caixa
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.configuracao
import br.com.melvavia.ccontrole.base.configuracao2
import br.com.melvavia.ccontrole.base.dispositivo
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.movimento
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.salvarLogo
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.caixa.Caixa
import br.com.melvavia.ccontrole.model.caixa.CaixaService
import br.com.melvavia.ccontrole.model.configuracao.Configuracao
import br.com.melvavia.ccontrole.model.configuracao.ConfiguracaoService
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2Service
import br.com.melvavia.ccontrole.model.dispositivo.Dispositivos
import br.com.melvavia.ccontrole.model.dispositivo.DispositivosService
import br.com.melvavia.ccontrole.model.emitente.Emitente
import br.com.melvavia.ccontrole.model.emitente.EmitenteService
import br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumulado
import br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumuladoService
import java.math.BigDecimal
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * Keeps no state of its own beyond its constructor dependencies; results exist only in the emitted
 * Resources and, after a successful login, in the shared app values such as funcionario,
 * dispositivo and caixa.
 */
class FuncionarioRepository(
    private val apiFuncionario: FuncionarioService,
    private val apiDispositivos: DispositivosService,
    private val apiEmitente: EmitenteService,
    private val apiConfiguracao: ConfiguracaoService,
    private val apiConfiguracao2: Configuracao2Service,
    private val apiMovimento: MovimentoAcumuladoService,
    private val apiCaixa: CaixaService,
    private val db: CControleDB
) {

    // Login
    fun login(usuario: String, senha: String): Flow<Resource<Boolean>> = flow {
        // Progress is signalled before any I/O, and every exit path below emits Loading(false)
        // before its Error or Success, so a collector can always clear its progress indicator.
        emit(Resource.Loading(true))
        try {

            // The first three locals are assigned on every path that continues. The last four
            // start as empty defaults, so a branch that skips a fetch still leaves a value; for
            // example, a device with codcaixa 0 keeps the empty Caixa().
            var emitenteApp: Emitente
            var funcionarioApp: Funcionario?
            var dispositivoApp: Dispositivos
            var configuracaoApp = Configuracao()
            var configuracaoApp2 = Configuracao2()
            var movimentoApp = MovimentoAcumulado()
            var caixaApp = Caixa()

            if (!offLine) {
                emitenteApp = apiEmitente.get()
                // A somentebanco emitente is rejected before apiFuncionario.login runs, so the
                // credentials are never sent in that case.
                if (emitenteApp.somentebanco) {
                    emit(Resource.Loading(false))
                    emit(Resource.Error(message = "CNPJ / CPF não habilitado para trabalhar on-line"))
                    return@flow
                }
                funcionarioApp = apiFuncionario.login(usuario, senha)
                dispositivoApp = apiDispositivos.get()
                configuracaoApp = apiConfiguracao.get()
                configuracaoApp2 = apiConfiguracao2.get()
                if (emitenteApp.ccontroleonline) {
                    movimentoApp = apiMovimento.getMovimentoCControleOnline(funcionarioApp.codfuncionario)
                    // With ccontroleonline the movement is looked up by employee, and its id
                    // overwrites the one the device reported; the caixa is still the device's.
                    dispositivoApp.codmovimentoacumulado = movimentoApp.codmovimentoacumulado
                    if (dispositivoApp.codcaixa > 0) {
                        caixaApp = apiCaixa.getCaixaApp(dispositivoApp.codcaixa)
                    }
                } else {
                    // Without ccontroleonline, the caixa determines the movement. The caixa's
                    // codmovimentoacumulado overwrites the device's, and the movement is fetched
                    // only when that id is positive. Example: codcaixa 5 whose caixa has movement
                    // 12 fetches movement 12; codcaixa 0 with device movement 0 leaves the empty
                    // MovimentoAcumulado().
                    if (dispositivoApp.codcaixa > 0) {
                        caixaApp = apiCaixa.getCaixaApp(dispositivoApp.codcaixa)
                        dispositivoApp.codmovimentoacumulado = caixaApp.codmovimentoacumulado
                    }
                    if (dispositivoApp.codmovimentoacumulado > 0) {
                        movimentoApp = apiMovimento.getMovimento(dispositivoApp.codmovimentoacumulado)
                    }
                }
            } else {
                // Offline, the emitente is looked up by the shared cnpj value; a missing row ends
                // the flow with an error before any employee lookup.
                val emitenteDb = db.emitenteDao.getSelecionado(cnpj)
                if (emitenteDb == null) {
                    emit(Resource.Loading(false))
                    emit(Resource.Error(message = "CNPJ / CPF não localizado"))
                    return@flow
                }
                emitenteApp = emitenteDb
                // Credentials are checked against locally stored employees; a null result is
                // handled by the validation chain below rather than here.
                funcionarioApp = db.funcionarioDao.login(usuario, senha)
                val dispositivoDb = db.dispositivosDao.getUnico(cnpj)
                if (dispositivoDb == null) {
                    emit(Resource.Loading(false))
                    emit(Resource.Error(message = "Dispositivo não localizado"))
                    return@flow
                }
                dispositivoApp = dispositivoDb
                // When no local configuration row exists, the empty Configuracao() default is
                // kept; configuracao2 takes the DAO result directly.
                configuracaoApp = db.configuracaoDao.get(emitenteApp.cnpjcpf) ?: configuracaoApp
                configuracaoApp2 = db.configuracao2Dao.get(emitenteApp.cnpjcpf)
                // Offline, the movement is keyed by codmovimentoapp rather than
                // codmovimentoacumulado, and no caixa is read, so caixaApp stays the default
                // Caixa() on this path.
                if (dispositivoApp.codmovimentoapp > 0) {
                    movimentoApp = db.movimentoAcumuladoDao.get(dispositivoApp.codmovimentoapp.toLong())
                }
            }

            // Checks run in order: missing employee or code 0, then inactive user, then a PDV
            // device without a caixa. The first failing check decides the message.
            if (funcionarioApp == null || funcionarioApp.codfuncionario == 0) {
                val message = getTexto(R.string.usuario_invalido)
                emit(Resource.Loading(false))
                emit(Resource.Error(message = message))
            } else if (funcionarioApp.codfuncionario == 0) {
                val message = getTexto(R.string.usuario_invalido)
                emit(Resource.Loading(false))
                emit(Resource.Error(message = message))
            } else if (!funcionarioApp.app_ativo) {
                val message = "Usuário Inativo"
                emit(Resource.Loading(false))
                emit(Resource.Error(message = message))
            } else if (dispositivoApp.modalidadeapp == ModalidadeApp.PDV.text && caixaApp.codmodeloserie == 0){
                val message = "Dispositivo não vinculado a um caixa"
                emit(Resource.Loading(false))
                emit(Resource.Error(message = message))
            } else {
                // The shared values are written only after every check passes, so a rejected login
                // leaves the previous session's values in place. They are assigned before Success
                // is emitted, so a collector reacting to Success already sees them.
                funcionario = funcionarioApp
                dispositivo = dispositivoApp
                caixa = caixaApp
                emitente = emitenteApp
                configuracao = configuracaoApp
                configuracao2 = configuracaoApp2
                // The logo is saved only online, from configuracao2 and the emitente's cnpjcpf; an
                // exception here lands in the catch after the shared values were already assigned.
                if (!offLine) salvarLogo(configuracaoApp2,emitenteApp.cnpjcpf)
                movimento = movimentoApp
                emit(Resource.Loading(false))
                emit(Resource.Success(true))
            }
        } catch (e: Exception) {
            // Timeouts and refused connections get fixed messages. An HTTP error shows the
            // server's error body. Anything else shows the exception's own message, with a generic
            // fallback when that is null.
            val message = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is java.net.ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    // The error body is read as a string once; a missing response or body yields
                    // "Unknown HTTP error".
                    val errorBody = e.response()?.errorBody()?.string()
                    errorBody ?: "Unknown HTTP error"
                }
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(message = message))
        }
    }

    // Obter a lista de funcionarios do Emitente atual
    fun getFuncionariosADM(): Flow<Resource<List<Funcionario>>> = flow {
        emit(Resource.Loading(true))
        try {
            val funcionarioList =
                if (offLine)
                    // Offline, the list is scoped by the logged-in emitente's cnpjcpf; online, the
                    // service call takes no argument.
                    db.funcionarioDao.getFuncionariosADM(emitente.cnpjcpf)
                else
                    apiFuncionario.getFuncionariosADM()
            emit(Resource.Loading(false))
            emit(Resource.Success(funcionarioList))
        } catch (e: Exception) {
            val message = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is java.net.ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    val errorBody = e.response()?.errorBody()?.string()
                    errorBody ?: "Unknown HTTP error"
                }
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(message = message))
        }
    }

    // Obter a lista de entregadores ativos do Emitente atual
    fun getFuncionarioEntregador(): Flow<Resource<List<Funcionario>>> = flow {
        emit(Resource.Loading(true))
        try {
            val funcionarioList =
                if (offLine)
                    // Offline, the administrative query is reused and filtered in memory to active
                    // delivery employees; online, apiFuncionario.getFuncionarioEntregador() is
                    // called with no filtering applied here.
                    db.funcionarioDao.getFuncionariosADM(emitente.cnpjcpf)
                        .filter { it.app_ativo && it.entregador }
                else
                    apiFuncionario.getFuncionarioEntregador()
            emit(Resource.Loading(false))
            emit(Resource.Success(funcionarioList))
        } catch (e: Exception) {
            val message = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is java.net.ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    val errorBody = e.response()?.errorBody()?.string()
                    errorBody ?: "Unknown HTTP error"
                }
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(message = message))
        }
    }

    // Obter a lista de atendentes do modulo restaurante
    fun getFuncionariosRestaurante(): Flow<Resource<List<Funcionario>>> = flow {
        emit(Resource.Loading(true))
        try {
            // The restaurant list always comes from the server, even when offLine is set.
            val funcionarioList = arrayListOf<Funcionario>()
            val garcom = apiFuncionario.getAtendenteMesa()
            // A default Funcionario() is placed at index 0 ahead of the attendants; for example,
            // three attendants from the service give a list of four.
            funcionarioList.add(Funcionario())
            funcionarioList.addAll(garcom)
            emit(Resource.Loading(false))
            emit(Resource.Success(funcionarioList))
        } catch (e: Exception) {
            val message = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is java.net.ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    val errorBody = e.response()?.errorBody()?.string()
                    errorBody ?: "Unknown HTTP error"
                }
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(message = message))
        }
    }
    // Obter o saldo offLine do Funcionario
    fun getSaldooDcOffline(codFuncionario: Int): Flow<Resource<BigDecimal>> = flow {
        emit(Resource.Loading(true))
        try {
            // A missing row or a null saldo_dc both produce a zero balance rather than an error.
            val saldo = db.funcionarioDao.getSaldooDcOffline(codFuncionario)?.saldo_dc
                ?: BigDecimal.valueOf(0L)
            emit(Resource.Loading(false))
            emit(Resource.Success(saldo))
        } catch (e: Exception) {
            val message = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is java.net.ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    val errorBody = e.response()?.errorBody()?.string()
                    errorBody ?: "Unknown HTTP error"
                }
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(message = message))
        }
    }

    // Obter o saldo Nuvem do Funcionario
    fun getSaldooDcNuvem(codFuncionario: Int): Flow<Resource<BigDecimal>> = flow {
        emit(Resource.Loading(true))
        try {
            // The server balance is written to the local database before being emitted, so a later
            // getSaldooDcOffline for the same code returns it.
            val funcionario = apiFuncionario.getFuncionario(codFuncionario)
            // If this local write throws, an Error is emitted even though the remote fetch
            // succeeded.
            db.funcionarioDao.setSaldoDcOffline(codFuncionario, funcionario.saldo_dc)
            emit(Resource.Loading(false))
            emit(Resource.Success(funcionario.saldo_dc))
        } catch (e: Exception) {
            val message = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is java.net.ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    val errorBody = e.response()?.errorBody()?.string()
                    errorBody ?: "Unknown HTTP error"
                }
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(message = message))
        }
    }
}
