/*
 * Wraps the delivery operations in cold Flows: creating, saving and cancelling deliveries,
 * assigning couriers, handling products and partial payments, and listing. Apart from cancelar,
 * each one reads the shared offLine flag when the flow is collected and then uses either the
 * CControleDB DAOs or the EntregaService API, which receives the toJson form of the object. Each
 * of these emits Resource.Loading(true), then Loading(false) followed by Success or Error.
 * Failures are caught inside the flow and turned into a message: fixed texts for a timeout or a
 * refused connection, the HTTP error body, or the exception's own message. Offline saves of a
 * delivery also fill in movement codes, mark the delivery for resending, queue a dashboard event
 * and may ask the real-time sync service to send.
 */
package br.com.melvavia.ccontrole.model.entrega

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.dashboardmovimento.DashboardMovimentoRepository
import android.util.Log
import br.com.melvavia.ccontrole.extensoes.UteisExt
import java.io.IOException
import br.com.melvavia.ccontrole.base.CabecalhoDetalhe
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcial
import br.com.melvavia.ccontrole.base.TipoEntrega
import br.com.melvavia.ccontrole.model.dispositivo.Dispositivos
import br.com.melvavia.ccontrole.base.app
import br.com.melvavia.ccontrole.base.dispositivo
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.movimento

/**
 * The class keeps no state of its own beyond its three dependencies. The offline or online choice
 * comes from the shared offLine flag, read each time a flow runs.
 */
class EntregaRepository(
    val api: EntregaService,
    val db: CControleDB,
    val dashboardMovimentoRepository: DashboardMovimentoRepository
) {

    /**
     * Saves each ticket product in order, one call per item. The input's descricao and aplicacao
     * are copied onto each returned record before it joins the result list. If any save throws,
     * the loop stops, items saved earlier stay saved, and the flow emits an Error with no data
     * instead of the partial list.
     */
    fun salvaIngressos(ingressos: List<ProdutoEntrega>): Flow<Resource<List<ProdutoEntrega>>> = flow {
        emit(Resource.Loading(true))
        try {
            val finalList = mutableListOf<ProdutoEntrega>()
            for (ing in ingressos) {
                // offLine is read again for every item, so a change of the flag during the loop
                // sends later items to the other store.
                val salvo = if (offLine) {
                    db.produtoEntregaDao.salva(ing)
                } else {
                    api.salvaProduto(ing.toJson())
                }
                salvo.descricao = ing.descricao
                salvo.aplicacao = ing.aplicacao
                finalList.add(salvo)
            }
            emit(Resource.Loading(false))
            emit(Resource.Success(finalList))
        } catch (ex: java.lang.Exception) {
            // Maps the failure to a message. A timeout or refused connection gets a fixed text, an
            // HTTP error returns the server's error body, and anything else returns its own
            // message. English fallbacks are used when those are null.
            var errorMsg: String = ""
            when (ex) {
                is SocketTimeoutException -> {
                    errorMsg = "Tempo de comunicação com o servidor esgotado"
                }
                is ConnectException -> {
                    errorMsg = "Sem conexão com o servidor"
                }
                is HttpException -> {
                    errorMsg = ex.response()?.errorBody()?.string()
                        ?: "Unknown HTTP error"
                }
                else -> {
                    errorMsg = ex.message ?: "Unknown error"
                }
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMsg))
        }
    }

    /**
     * Creates a delivery. Offline, the movement codes are filled onto the input object first, so
     * the DAO insert stores them. Online, the object is sent as JSON unchanged and the delivery
     * the server returns is emitted.
     */
    fun nova(nova: Entrega): Flow<Resource<Entrega>> =
        flow {
            emit(Resource.Loading(true))
            try {
                val novaEntrega = if (offLine) {
                    preencherCodMovimentoDaNovaEntrega(nova)
                    db.entregaDao.nova(nova)
                } else {
                    api.nova(nova.toJson())
                }
                emit(Resource.Loading(false))
                emit(Resource.Success(novaEntrega))
            } catch (e: Exception) {
                val mensagemErro = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> {
                        e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    }
                    else -> {
                        e.message ?: "Unknown error"
                    }
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(data = null, mensagemErro))
            }
        }

    /**
     * The flow body calls a cancelar that takes the collector as receiver and this repository as
     * argument, so the states this flow emits are decided there.
     */
    fun cancelar(entrega: Entrega): Flow<Resource<Boolean>> =
        // Offline saves the mark and queues the event; online the server cancels (EntregaRepositoryCancelar).
        flow { this.cancelar(entrega, this@EntregaRepository) }

   /**
    * Saves a delivery and emits the stored version, with its local-only fields restored by
    * sincronizaCamposLocais.
    */
   fun salvar(entrega: Entrega): Flow<Resource<Entrega>> = flow {
      emit(Resource.Loading(true))
      try {
         // Offline: grava no banco local; caso contrário, transmite ao servidor pela API.
         val isOffLine = offLine
         val entregaSalva = if (isOffLine) {
            // This must run before the insert so that the cleared enviado flag is what gets
            // stored.
            prepararReenvioTempoReal(entrega)
            db.entregaDao.salvar(entrega)
         } else {

            // Online, the delivery returned by the server replaces the input as the result.
            val json = entrega.toJson()
            api.salvar(json)
         }

         // The local or server copy may lack codpedidoapp, cnpj_emitente, tipo, produtos and
         // pagamentos; these are taken from the input.
         val entregaFinal = sincronizaCamposLocais(entregaSalva, entrega)

         if (isOffLine) {
            // Only offline saves queue a dashboard event tagged FINALIZACAO and may trigger an
            // immediate real-time send.
            dashboardMovimentoRepository.enfileirarEntrega(
               entrega = entregaFinal,
               operacao = "FINALIZACAO"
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
               val error = e.response()?.errorBody()?.string()
               error ?: "Unknown HTTP error"
            }
            else -> e.message ?: "Unknown error"
         }
         emit(Resource.Loading(false))
         emit(Resource.Error(null, message))
      }
   }

    // Assigns the courier to the delivery, locally when offline or through the service otherwise
    fun setEntregador(
        entrega: Entrega,
        codfuncionario: Int,
        nomefuncionario: String
    ): Flow<Resource<Entrega>> = flow {
        emit(Resource.Loading(true))
        try {
            // Offline, a copy carrying the new courier code and name is stored and the caller's
            // object is left untouched. Online, only the delivery and employee codes go to the
            // API, which returns the updated delivery.
            var result = if (offLine) {
                val entrega = entrega.copy(
                    codfuncionarioentrega = codfuncionario,
                    entregador = nomefuncionario)
                db.entregaDao.salvar(entrega)
            } else {
                api.setEntregador(
                    codentrega = entrega.codentrega,
                    codfuncionario = codfuncionario
                )
            }
            // Here entrega is the parameter again, because the copy above is scoped to the if
            // block, so the local fields come from the caller's original.
            result = sincronizaCamposLocais(result, entrega)
            emit(Resource.Loading(false))
            emit(Resource.Success(result))
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> {
                    // Erro de timeout
                    "Tempo de comunicação com o servidor esgotado"
                }
                is ConnectException -> {
                    // Erro de conexão
                    "Sem conexão com o servidor"
                }
                is HttpException -> {
                    // Erro de resposta HTTP (por exemplo, código 404)
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else -> {
                    // Outros erros
                    e.message ?: "Unknown error"
                }
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

    // Removes the delivery person from the delivery: locally when offline, through the API otherwise
    fun limparEntregador(entrega: Entrega) : Flow<Resource<Entrega>> = flow {
        emit(Resource.Loading(true))
        try {
            // Offline stores a copy with both courier fields set to null; online the server clears
            // them by delivery code.
            val resultado = if (offLine) {
                db.entregaDao.salvar(entrega.copy(codfuncionarioentrega = null, entregador = null))
            } else {
                api.limparEntregador(entrega.codentrega)
            }
            val entregaRetornado = sincronizaCamposLocais(resultado, entrega)
            emit(Resource.Loading(false))
            // Emita o resultado apenas na conclusão do Flow
            emit(Resource.Success(entregaRetornado))
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    val errorBody = e.response()?.errorBody()?.string()
                    errorBody ?: "Unknown HTTP error"
                }
                else -> {
                    e.message ?: "Unknown error"
                }
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

    /**
     * Saves one product of a delivery and copies the input's descricao onto the stored or server
     * record, so the emitted record shows the description the caller had.
     */
    fun salvaProduto(produtoEntrega: ProdutoEntrega): Flow<Resource<ProdutoEntrega>> = flow {
        emit(Resource.Loading(true)) // Indicate loading state
        try {
            val entrega = if (offLine) {
                db.produtoEntregaDao.salva(produtoEntrega) // Save entrega directly
            } else {
                api.salvaProduto(produtoEntrega.toJson()) // Save product in API
            }
            entrega.descricao = produtoEntrega.descricao
            emit(Resource.Loading(false)) // Stop loading
            emit(Resource.Success(entrega)) // Emit success state with the data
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

    // **********************************************
    // Cancela produto da entrega (local ou no servidor)
    // **********************************************
    fun cancelaProduto(produtoEntrega: ProdutoEntrega): Flow<Resource<Boolean>> {
        // The DAO or API result is not read, so success is reported as true once the call returns
        // without throwing.
        return flow {
            emit(Resource.Loading(true))
            try {
                if (offLine) {
                    db.produtoEntregaDao.cancela(produtoEntrega)
                } else {
                    val json = produtoEntrega.toJson()
                    api.cancelaProduto(json)
                }
                // Indicando ao fluxo que a atualização está fechada
                emit(Resource.Loading(false))
                emit(Resource.Success(true))
            } catch (e: Exception) {
                // Each exception branch emits Loading(false) before its Error, in the same order
                // as the success path.
                when (e) {
                    is SocketTimeoutException -> {
                        val message = "Tempo de comunicação com o servidor esgotado"
                        emit(Resource.Loading(false))
                        emit(Resource.Error(data = null, message = message))
                    }

                    is ConnectException -> {
                        val message = "Sem conexão com o servidor"
                        emit(Resource.Loading(false))
                        emit(Resource.Error(data = null, message = message))
                    }

                    is HttpException -> {
                        val errorMessage = e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                        emit(Resource.Loading(false))
                        emit(Resource.Error(data = null, message = errorMessage))
                    }

                    else -> {
                        val errorMessage = e.message ?: "Unknown error"
                        emit(Resource.Loading(false))
                        emit(Resource.Error(data = null, message = errorMessage))
                    }
                }
            }
        }
    }

    // Saves the payment (locally when offline, on the server otherwise) and reloads the
    // payments of the delivery, emitting loading, then success or a translated error.
    fun addPagamento(pagamento: PagamentoParcial): Flow<Resource<CabecalhoDetalhe<PagamentoParcial, PagamentoParcial>>> = flow {

        emit(Resource.Loading(true))
        try {
            // Starts with an empty header and an empty list; both are replaced below, so this only
            // provides the container.
            val cabDet = CabecalhoDetalhe(PagamentoParcial(), arrayListOf<PagamentoParcial>())

            cabDet.cabecalho = if (offLine) {
                db.pagamentoParcialDao.salva(pagamento)
            } else {
                api.addPagamento(pagamento.toJson())
            }

            // The header is the record returned by the save, not the input, so it gets the
            // payment-method description from the input for display.
            cabDet.cabecalho.descformapgto = pagamento.descformapgto

            // Reloads all payments of the delivery after the save, so the list includes the new
            // one. Offline they are keyed by codentregaapp, online by codentrega sent as text. The
            // list is cast to ArrayList to fit the detail field.
            cabDet.detalhe = (if (offLine) {
                db.pagamentoParcialDao.pagamentosEntrega(pagamento.codentregaapp)
            } else {
                api.pagamentosEntrega(pagamento.codentrega.toString())
            }) as ArrayList<PagamentoParcial>

            emit(Resource.Loading(false))
            emit(Resource.Success(cabDet))

        } catch (e: Exception) {
            val erro: String = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error<CabecalhoDetalhe<PagamentoParcial, PagamentoParcial>>(null, erro))
        }
    }

    /**
     * Updates an existing payment and returns it together with the refreshed payment list of its
     * delivery, using the same keys as addPagamento. The description is copied onto the header
     * only after both loads.
     */
    fun atualizaPagamento(pagamento: PagamentoParcial): Flow<Resource<CabecalhoDetalhe<PagamentoParcial, PagamentoParcial>>> =
        flow {
            emit(Resource.Loading(true))
            try {
                val objetoResposta = CabecalhoDetalhe(PagamentoParcial(), arrayListOf<PagamentoParcial>())
                objetoResposta.cabecalho = if (offLine)  db.pagamentoParcialDao.atualiza(pagamento) else api.atualizaPagamento(pagamento.toJson())
                objetoResposta.detalhe = if (offLine) db.pagamentoParcialDao.pagamentosEntrega(pagamento.codentregaapp) as java.util.ArrayList<PagamentoParcial> else api.pagamentosEntrega(pagamento.codentrega.toString()) as java.util.ArrayList<PagamentoParcial>
                // copia o nome da forma de pagamento para o retorno
                objetoResposta.cabecalho.descformapgto = pagamento.descformapgto
                emit(Resource.Loading(false))
                emit(Resource.Success(objetoResposta))
            } catch (e: Exception) {
                // Emits Loading(false) and then the Error, with the message built inline by the
                // same mapping the other operations use.
                emit(Resource.Loading(false))
                emit(
                    Resource.Error(
                        null, when (e) {
                            is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                            is ConnectException -> "Sem conexão com o servidor"
                            is HttpException -> {
                                e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                            }
                            else -> {
                                e.message ?: "Unknown error"
                            }
                        }
                    )
                )
            }
        }

    // Streams the payments of a delivery: a loading state, then either the list or an error.
    fun pagamentos(entrega: Entrega): Flow<Resource<List<PagamentoParcial>>> = flow {

        emit(Resource.Loading(true))

        try {
            // Offline looks payments up by the delivery's codpedidoapp; online by codentrega sent
            // as text.
            val entregas = if (offLine) {
                db.pagamentoParcialDao.pagamentosEntrega(entrega.codpedidoapp)
            } else {
                api.pagamentosEntrega(entrega.codentrega.toString())
            }

            emit(Resource.Loading(false))
            emit(Resource.Success(entregas))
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

    // Loads the delivery list from the local database when offline, otherwise from the server,
    // emitting loading states, the list on success, or an error message on failure.
    fun listaEntregas(dispositivos: Dispositivos, tipo: TipoEntrega
    ): Flow<Resource<List<Entrega>>> = flow {
        emit(Resource.Loading(true))
        try {
            // Offline filters the local list by the device's codmovimentoapp, online the server
            // filters by codmovimentoacumulado; both use the given tipo.
            val entregas = if(offLine) {
                db.entregaDao.listaEntregas(dispositivos.codmovimentoapp, tipo )
            } else { // Online
                api.listaEntregas(dispositivos.codmovimentoacumulado, tipo)
            }
            emit(Resource.Loading(false))
            emit((Resource.Success(entregas)))
        } catch (e: Exception) {
            val errorMessage = when(e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

    // Loads the deliveries matching the filter, from the local database when offline
    // or from the server otherwise, emitting loading, success or error states.
    fun listaEntregasFiltro(filtro: EntregaListaFiltro): Flow<Resource<List<Entrega>>> {
        return flow {
            emit(Resource.Loading(true))
            try {
                // Offline uses only the filter's codmovimento and tipo; online sends the whole
                // filter to listaEntregas2 as JSON.
                val response: List<Entrega> =
                    if (offLine) {
                        db.entregaDao.listaEntregas(filtro.codmovimento, filtro.tipo)
                    } else {
                        api.listaEntregas2(filtro.toJson())
                    }
                emit(Resource.Loading(false))
                emit(Resource.Success(response))
            } catch (e: Exception) {
                val error =
                    when (e) {
                        is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                        is ConnectException -> "Sem conexão com o servidor"
                        is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                        else -> e.message ?: "Unknown error"
                    }
                emit(Resource.Loading(false))
                emit(Resource.Error(null, error))
            }
        }
    }

    fun getProdutos(entrega: Entrega): Flow<Resource<List<ProdutoEntrega>>> = flow {
        emit(Resource.Loading(true))
        try {
            // Offline looks products up by codpedidoapp; online by codentrega.
            val lprodutos = if (offLine) {
                db.produtoEntregaDao.getProdutos(entrega.codpedidoapp)
            } else {
                api.getProdutos(entrega.codentrega)
            }
            emit(Resource.Loading(false))
            emit(Resource.Success(lprodutos))
        } catch (ex: Exception) {
            val msg = when (ex) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> ex.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> ex.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, msg))
        }
    }

    /**
     * Fills fields on the returned delivery from the caller's copy and returns that same mutated
     * object. codpedidoapp is taken only when the result's is zero or negative, and cnpj_emitente
     * and tipo only when blank; produtos and pagamentos are always replaced. Example: a result
     * with codpedidoapp 0 and a blank tipo, against an input with 15 and a set tipo, ends with 15
     * and the input's tipo.
     */
    private fun sincronizaCamposLocais(resultado: Entrega, entrega: Entrega): Entrega {
        if (resultado.codpedidoapp <= 0) {
            resultado.codpedidoapp = entrega.codpedidoapp
        }
        if (resultado.cnpj_emitente.isBlank()) {
            resultado.cnpj_emitente = entrega.cnpj_emitente
        }
        if (resultado.tipo.isBlank()) {
            resultado.tipo = entrega.tipo
        }
        resultado.produtos = entrega.produtos
        resultado.pagamentos = entrega.pagamentos
        return resultado
    }

    /**
     * Clears enviado on deliveries that take part in real-time sending, so they are sent again
     * after the local save; other deliveries are left unchanged.
     */
    internal fun prepararReenvioTempoReal(entrega: Entrega) {
        if (participaEnvioTempoReal(entrega)) {
            entrega.enviado = false
        }
    }

    /**
     * Asks the app's real-time sync service to send only when the delivery takes part in real-time
     * sending and estaAberta() is false.
     */
    internal fun solicitarEnvioTempoRealSeNecessario(entrega: Entrega) {
        if (participaEnvioTempoReal(entrega) && !entrega.estaAberta()) {
            app().sincronismoTempoRealService.solicitarEnvio()
        }
    }

    /**
     * True only when offline, the emitter has ccontroleonline set, and fichaapp or ingressoapp is
     * true on the delivery.
     */
    private fun participaEnvioTempoReal(entrega: Entrega): Boolean {
        return offLine && emitente.ccontroleonline && (entrega.fichaapp || entrega.ingressoapp)
    }

    /**
     * Fills the movement codes of a new delivery before an offline insert. It reads the shared
     * dispositivo and movimento once, so every check below works on the same values.
     */
    private fun preencherCodMovimentoDaNovaEntrega(entrega: Entrega) {
        val dispositivo = dispositivo
        val movimento = movimento

        // Example: codmovimentoapp 0 with a device value of 7 becomes 7; with a device value of 0
        // it takes movimento.codapp.
        if (entrega.codmovimentoapp <= 0) {
            entrega.codmovimentoapp =
                when {
                    dispositivo.codmovimentoapp > 0 -> dispositivo.codmovimentoapp
                    else -> movimento.codapp
                }
        }

        // Stops when the accumulated code is already set, or when no positive app code was found,
        // for instance when movimento.codapp is also 0.
        if (entrega.codmovimentoacumulado > 0 || entrega.codmovimentoapp <= 0) {
            return
        }

        when {
            // Sources are tried in order: the device's accumulated code, then the current
            // movement's code if that movement has the same app code, then a database lookup by
            // app code.
            dispositivo.codmovimentoacumulado > 0 -> entrega.codmovimentoacumulado = dispositivo.codmovimentoacumulado
            movimento.codapp == entrega.codmovimentoapp && movimento.codmovimentoacumulado > 0 ->
                entrega.codmovimentoacumulado = movimento.codmovimentoacumulado
            else -> {
                // A failing lookup becomes null through runCatching, so codmovimentoacumulado
                // stays unchanged instead of the exception reaching the insert.
                val movimentoAcumulado = runCatching {
                    db.movimentoAcumuladoDao.get(entrega.codmovimentoapp.toLong())
                }.getOrNull()

                // A record found with a zero or negative accumulated code is ignored as well.
                if (movimentoAcumulado != null && movimentoAcumulado.codmovimentoacumulado > 0) {
                    entrega.codmovimentoacumulado = movimentoAcumulado.codmovimentoacumulado
                }
            }
        }
    }
}
