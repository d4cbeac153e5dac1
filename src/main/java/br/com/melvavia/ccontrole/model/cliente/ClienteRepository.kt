/*
 * Wraps the client, city, CEP and CNPJ operations in cold flows that report progress and outcome
 * as Resource values. Each function reads the shared offLine value when its flow is collected,
 * then sends the request to a DAO of CControleDB or to one of the injected services. The CEP and
 * CNPJ lookups always call their external service first and only then resolve the city, locally or
 * remotely. Every flow emits Loading(true), then Loading(false) followed by one Success or Error.
 * Failures become Portuguese messages for timeouts and refused connections, and an HTTP error
 * passes on the server's error body text.
 */
package br.com.melvavia.ccontrole.model.cliente

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.cidade.Cidade
import br.com.melvavia.ccontrole.model.cidade.CidadeService
import br.com.melvavia.ccontrole.model.consultacnpj.ConsultaCnpjService
import br.com.melvavia.ccontrole.model.viacep.ViaCepService
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import br.com.melvavia.ccontrole.base.PesqCliente
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.PesqClienteEntrega
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import br.com.melvavia.ccontrole.model.viacep.ViaCep
import br.com.melvavia.ccontrole.base.onlyNumber
import br.com.melvavia.ccontrole.model.consultacnpj.ConsultaCnpj
import br.com.melvavia.ccontrole.base.cnpj as configCnpj

/**
 * The class keeps no mutable state of its own, so the mode and company used by each call come from
 * the base values read inside the flows; api, db and cnpjApi are public properties, while cepApi
 * and apiCidade are private.
 */
class ClienteRepository(
    val api: ClienteService,
    private val cepApi: ViaCepService,
    val db: CControleDB,
    private val apiCidade: CidadeService,
    val cnpjApi: ConsultaCnpjService
) {
    // Loads the cities of the clients, from the local database when offline or from the
    // service otherwise, and reports loading, success or an error message.
    fun getCidadeClientes(clienteporvendedor: Boolean, codVendedor:Int): Flow<Resource<List<Cidade>>> = flow() {
        emit(Resource.Loading(true))
        try {
            // offLine is read when the flow is collected, not when it is built, so a flow created
            // while online but collected after the value changes goes to the database. Only the
            // offline branch passes the company cnpj from base; the service call receives just the
            // seller filter.
            val response = when (offLine) {
                true -> {
                    db.clienteDao.cidadesCliente(cnpj,clienteporvendedor,codVendedor)
                    }

                false -> {
                    api.cidadesCliente(clienteporvendedor,codVendedor)
                }
            }
            // Loading(false) always comes before the final Success or Error, so a collector can
            // hide its progress indicator before handling the outcome.
            emit(Resource.Loading(false))
            emit(Resource.Success(response))

        } catch (e: Exception) {
            // Any failure from either source lands here: timeouts and refused connections get
            // fixed messages, an HTTP error forwards the server's error body text, and anything
            // else uses the exception message. The same mapping is repeated in every flow below.
            val errormessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errormessage))
        }

    }

    // getCliente builds the flow that loads the client list: it emits a loading state,
    // then either the list or an error message, taken from the API when online and from
    // the local database otherwise.
    // Get Resource
    fun getCliente(
        tipoPesquisa: PesqCliente,
        ordenacao: String = "",
        pesquisa: String = "",
        clienteporvendedor: Boolean,
        codVendedor: Int,
    ): Flow<Resource<List<Cliente>>> = flow {
        emit(Resource.Loading(true))
        try {
            // The server receives the search type as its enum name string, while the DAO receives
            // the PesqCliente value itself. The parameters arrive as ordenacao then pesquisa, but
            // both back ends are called with pesquisa before ordenacao.
            val list = if (!offLine) {
                api.pesquisa(
                    tipoPesquisa.name,
                    pesquisa,
                    ordenacao,
                    clienteporvendedor,
                    codVendedor
                )
            } else {
                db.clienteDao.pesquisa(
                    tipoPesquisa,
                    pesquisa,
                    ordenacao,
                    clienteporvendedor,
                    codVendedor)
            }
            emit(Resource.Loading(false))
            emit(Resource.Success<List<Cliente>>(list))
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> {
                    "Tempo de comunicação com o servidor esgotado"
                }

                is ConnectException -> {
                    "Sem conexão com o servidor"
                }

                is HttpException -> {
                    // Extract error message from the response body if available
                    val errorBody = e.response()?.errorBody()?.string()
                    errorBody ?: "Unknown HTTP error"
                }

                else -> {
                    // General fallback for other errors
                    e.message ?: "Unknown error"
                }
            }
            emit(Resource.Loading(false))
            // Emit the error resource with the custom error message
            emit(Resource.Error<List<Cliente>>(null, errorMessage))
        }
    }

    // Emits a loading state, then either the client or an error message.
    fun getCliente(codCLiente: Int): Flow<Resource<Cliente>> {
        return flow {
            emit(Resource.Loading(true))

            try {
                // emitente is read once into a local, so the ccontroleonline check and the cnpjcpf
                // filter use the same emitente value.
                val empresa = emitente

                val c =
                    // se offline pega do database
                    if (offLine) {
                        // Offline, the lookup depends on the emitter: with ccontroleonline set,
                        // the code goes to getById, otherwise to getByCodCliente. Both widen it to
                        // Long and restrict the result to the emitter's cnpjcpf, while the server
                        // gets the plain Int code.
                        if (empresa.ccontroleonline) {
                            db.clienteDao.getById(codCLiente.toLong(), empresa.cnpjcpf)
                        } else {
                            db.clienteDao.getByCodCliente(codCLiente.toLong(), empresa.cnpjcpf)
                        }
                    } else {
                        // pega on line no servidor
                        api.getCliente(codCLiente)
                    }

                emit(Resource.Loading(false))
                emit(Resource.Success(c))

            } catch (e: Exception) {
                val erro: String = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }

                emit(Resource.Loading(false))
                emit(Resource.Error(null, erro))
            }
        }
    }

    /**
     * Makes the same api and DAO calls as the list overload of getCliente with the same arguments,
     * except that ordenacao and pesquisa must be given here instead of defaulting to empty.
     */
    fun pesquisa(
        tipoPesquisa: PesqCliente,
        ordenacao: String,
        pesquisa: String,
        clienteporvendedor: Boolean,
        codVendedor: Int
    ): Flow<Resource<List<Cliente>>> = flow {
        emit(Resource.Loading(true))

        try {
            // Online: query the server; offline: query the local database
            val response = if (!offLine) {
                api.pesquisa(
                    tipoPesquisa.name,
                    pesquisa,
                    ordenacao,
                    clienteporvendedor,
                    codVendedor
                )
            } else {
                db.clienteDao.pesquisa(
                    tipoPesquisa,
                    pesquisa,
                    ordenacao,
                    clienteporvendedor,
                    codVendedor
                )
            }

            emit(Resource.Loading(false))
            emit(Resource.Success(data = response))
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

    // City search that emits loading, success and error states from the local database or the API.
    fun pesquisaCidade(pesquisa: String) : Flow<Resource<List<Cidade>>>  = flow {
        emit(Resource.Loading(true))
        try {
            // The local city table is searched offline and the city service online; the search
            // text is passed unchanged to both.
            val list = if (offLine)
                db.cidadeDao.pesquisa(pesquisa)
            else
                apiCidade.pesquisa(pesquisa)
            emit(Resource.Loading(false))
            emit(Resource.Success(list))
        } catch (e: Exception) {
            val msg = when (e) {
                is SocketTimeoutException ->
                    "Tempo de comunicação com o servidor esgotado"
                is ConnectException ->
                    "Sem conexão com o servidor"
                is HttpException ->
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, msg))
        }
    }

    fun pesquisaCpfCnpj(cpfCNPj: String): Flow<Resource<Cliente>> = flow {
        emit(Resource.Loading(true))
        try {
            // Offline, the check looks in the local client table restricted to the configured
            // company cnpj from base, while online the server searches by the given document. A
            // missing client is not an error, because item may be null and is still emitted as
            // Success.
            val item: Cliente? = if (offLine) {
                db.clienteDao.cnpjExiste(cpfCNPj, cnpj)
            } else {
                api.pesquisaCpfCnpj(cpfCNPj)
            }

            emit(Resource.Loading(false))
            emit(Resource.Success(item))
        } catch (e: Exception) {
            val message = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }

            emit(Resource.Loading(false))
            emit(Resource.Error(null, message))
        }
    }

    // Delivery search: from the local database when offline, otherwise from the server
    fun pesquisaEntrega(tipoPesquisa: PesqClienteEntrega, pesquisa: String): Flow<Resource<List<Cliente>>> = flow {
        emit(Resource.Loading(true))
        try {
            // The DAO gets the PesqClienteEntrega value and the server gets its name string;
            // unlike the client search, there is no seller filter or ordering here.
            val item = if (offLine) {
                db.clienteDao.pesquisaEntrega(tipoPesquisa,pesquisa)
            } else {
                api.pesquisaEntrega(tipoPesquisa.name,pesquisa)
        }
            emit(Resource.Loading(false))
            emit(Resource.Success(item))
        } catch (e: Exception) {
            val message = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }

            emit(Resource.Loading(false))
            emit(Resource.Error(null, message))
        }
    }

    // Creates a new delivery client, either locally or through the remote service,
    // and reports loading, success and error states as a flow.
    fun novoEntrega(novo: Cliente): Flow<Resource<Cliente>> {
        return flow {
            emit(Resource.Loading(true))
            try {
                // Unlike salvar, cnpj_emitente is not set here, and online nothing is written
                // locally. The emitted Cliente is whatever the DAO or the server returned.
                val cliente: Cliente = if (offLine)
                    db.clienteDao.salvar(novo)
                else
                    api.novoEntrega(novo.toJson())
                emit(Resource.Loading(false))
                emit(Resource.Success(cliente))
            } catch (e: Exception) {
                val message = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(null, message))
            }
        }
    } //novoEntrega

    /**
     * Looks up a postal code (CEP) and its city,
     * emitting loading, success and error states as a flow.
     */
    fun consultaCep(cep: String): Flow<Resource<ViaCep>> = flow {
        // Initial state
        emit(Resource.Loading(true))
        try {
            // The CEP service is called even offline; only the city resolution below depends on
            // offLine, so an offline call can still fail with a connection error here.
            val retorno = cepApi.getAddress(cep)
            // Only an explicit erro of true is rejected. In that case the Error is emitted and the
            // flow completes without touching the city tables.
            if (retorno.erro == true){
                emit(Resource.Loading(false))
                emit(Resource.Error(errorMessage = "CEP inválido"))
            }else {
                // localizar o id da cidade
                if (offLine) {
                    // O acesso ao web service esta desativado
                    val cidade = db.cidadeDao.localizaIbge(retorno.ibge!!) ?: Cidade()
                    // Offline, a match is judged by codigomunicipio and codcidade is set to 0
                    // instead of a server id; online, the match is judged by the server's
                    // codcidade and that id is kept. Without a match, the city name and UF are
                    // blanked but the IBGE code from the CEP service stays.
                    if (cidade.codigomunicipio > 0) {
                        retorno.municipio = cidade.nomecidade
                        retorno.uf = cidade.uf
                        retorno.codcidade = 0 // offLine
                        // ibge is rewritten from the matched city's codigomunicipio as a decimal
                        // string.
                        retorno.ibge = "${cidade.codigomunicipio}"
                    } else {
                        retorno.municipio = ""
                        retorno.uf = ""
                    }
                } else {
                    // online
                    val cidade = apiCidade.localizaIbge(retorno.ibge!!)
                    if (cidade.codcidade > 0) {
                        retorno.municipio = cidade.nomecidade
                        retorno.uf = cidade.uf
                        retorno.codcidade = cidade.codcidade
                        retorno.ibge = "${cidade.codigomunicipio}"
                    } else {
                        retorno.municipio = ""
                        retorno.uf = ""
                    }
                }
                // enviar o dados do endereco
                emit(Resource.Loading(false))
                emit(Resource.Success(retorno))
            }
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(errorMessage = errorMessage))
        }
    }

    // Emits loading and result states while querying the CNPJ service and resolving the city.
    fun consultaCNPJ(cnpj: String): Flow<Resource<ConsultaCnpj>> = flow {
        emit(Resource.Loading(true))
        try {
            var consultaCnpj: ConsultaCnpj? = null

            try {
                // The argument passes through onlyNumber before the query. Any failure of this
                // call, network errors included, is caught here and reported as CNPJ não
                // localizado, so the outer timeout and connection messages never apply to the CNPJ
                // request itself; return@flow ends the flow after that Error.
                consultaCnpj = cnpjApi.consultaCNPJ(cnpj.onlyNumber())
            } catch (e: Exception) {
                emit(Resource.Loading(false))
                emit(Resource.Error(msg = "CNPJ não localizado"))
                return@flow
            }

            // A null result that did not throw is treated the same as a failed call.
            if (consultaCnpj == null) {
                emit(Resource.Loading(false))
                emit(Resource.Error(msg = "CNPJ não localizado"))
                return@flow
            }

            with(consultaCnpj) {
                // status!! throws when status is absent, and the outer catch reports that with the
                // exception message. A status of ERROR in any letter case stops here, using the
                // service's message when present. return@flow is allowed inside with because with
                // is inline.
                if (status!!.uppercase() == "ERROR") {
                    var msg = "CNPJ não localizado"; message?.let { msg = it }
                    emit(Resource.Loading(false))
                    emit(Resource.Error(msg = msg))
                    return@flow
                }
                // Only dots are removed, so 12.345-678 becomes 12345-678 and the hyphen is kept.
                cep = cep!!.replace(".", "")
                // Localiza a Cidade pelo nome e UF e atualiza o código da Cidade e o IBGE.
                var mun = municipio!!
                // Inside with, the local uf shadows the property, which is why the blanking
                // branches write this.uf. municipio!! and uf!! throw into the outer catch when the
                // service omits them.
                var uf = uf!!
                val cidade: Cidade
                if (offLine) {
                    cidade = db.cidadeDao.localizaNomeUf(mun, uf) ?: Cidade()
                    if (cidade.codigomunicipio > 0) {
                        // This follows the same rule as consultaCep: an offline match sets
                        // codcidade to 0 and ibge from codigomunicipio, while online the server's
                        // positive codcidade is kept. An unmatched city blanks municipio and uf
                        // and leaves ibge untouched.
                        codcidade = 0; ibge = cidade.codigomunicipio.toString()
                    } else {
                        municipio = ""; this.uf = ""
                    }
                } else {
                    cidade = apiCidade.localizaNomeUf(mun, uf)
                    if (cidade.codcidade > 0) {
                        codcidade = cidade.codcidade; ibge = cidade.codigomunicipio.toString()
                    } else {
                        municipio = ""; this.uf = ""
                    }
                }
            }
            emit(Resource.Loading(false))
            // consultaCnpj is the object changed inside with, so the emitted value carries the
            // cleaned CEP and the resolved city fields.
            emit(Resource.Success(data = consultaCnpj))
        } catch (e: Exception) {
            val msg = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(msg = msg))
        }
    }

    /**
     * Each operation reads the offLine flag once per call and uses either the local database or the
     * server API, never both, except salvar.
     */
    // -----------------------------------------------------------------------------------
    // region Endpoint check cnpjExiste
    // -----------------------------------------------------------------------------------
    /*
        Verifica se o cnpj já existe na base de dados do servidor ou, offline, no banco local
     */
    fun cnpjExiste(cnpj: String): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            // The parameter cnpj shadows the imported base cnpj, so the configCnpj alias is what
            // passes the company filter to the DAO. The server is asked only about the given
            // document.
            val response = if (offLine) db.clienteDao.cnpjExiste(cnpj, configCnpj)
                else api.cnpjExiste(cnpj)
            var cnpjExiste = false
            // A client exists only when a record comes back and its cnpjcpf is not empty: a null
            // response gives false, and a record with any non-empty cnpjcpf gives true.
            if (response != null) if(response.cnpjcpf != "") cnpjExiste = true
            emit(Resource.Loading(false))
            emit(Resource.Success(cnpjExiste))
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }
    // endregion Check cnpj existe

    // -----------------------------------------------------------------------------------
    // region Endpoint chave Primária
    // -----------------------------------------------------------------------------------
    fun chaveprimaria() = flow {
        emit(Resource.Loading(true))
        try {
            // The elvis applies only to the server branch, so a null key from the service becomes
            // 0, while db.alterId() is used as returned. The flow's element type is inferred from
            // these two branches.
            val chaveprimaria = if (offLine) db.alterId()
                else api.chaveprimaria() ?: 0
            emit(Resource.Loading(false))
            emit(Resource.Success(chaveprimaria))
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }
    // endregion Chave primária ========================================================

    // -----------------------------------------------------------------------------------
    // region Salvar cliente - salvar
    // -----------------------------------------------------------------------------------

    fun salvar(cliente: Cliente) = flow<Resource<Cliente>> {
        emit(Resource.Loading(true))

        try {
            // The local copy is read back by the current company, so it is stamped with it first.
            cliente.cnpj_emitente = configCnpj
            // Online, the client is posted to the server first and saved locally only after that
            // call returns. If the server call throws, nothing is stored locally and the error is
            // emitted. In both modes the emitted value is the DAO's result, and the server's
            // response is discarded.
            val response = if(offLine) {
                    db.clienteDao.salvar(cliente)
                } else {
                    api.salvar(cliente.toJson())
                    db.clienteDao.salvar(cliente)
                }
            emit(Resource.Loading(false))
            emit(Resource.Success(response))

        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

    // endregion Salvar cliente -  Salvar
}
